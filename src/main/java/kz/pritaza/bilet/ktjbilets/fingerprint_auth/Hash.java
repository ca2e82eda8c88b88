/*
 * Static helper that turns text into a 40-character lower-case hex SHA-1 string; the private
 * constructor keeps it from being instantiated.
 */
package kz.pritaza.bilet.ktjbilets.fingerprint_auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes the PIN code before it is stored or compared with the stored one.
 */
public final class Hash {

    private Hash() {
    }

    /**
     * @return the SHA-1 digest of the UTF-8 bytes of text, as lower-case hex
     */
    public static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // %02x on a byte prints its unsigned value in two digits, so -1 becomes "ff" and
                // 10 becomes "0a"; 20 digest bytes give 40 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
