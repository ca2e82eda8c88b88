/*
 * Part of the stand-in for the card-payment gateway that the in-tree payment SDK talks to
 * (com.ss.halykepay.data.network.EpayRepository). It is a billing stand-in: it declines every
 * payment unless a test approves.
 *
 * This file: the cards the gateway sees. It holds the RSA key pair made at start, whose public half
 * the SDK encrypts card data with (payment.PaymentViewModel: RSA/ECB/PKCS1Padding over the JSON
 * {"hpan","expDate","cvc","terminalId"}, Base64 with line breaks), reads such cryptograms, and
 * gives every card it has seen a card ID.
 */
package stubs.gateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import javax.crypto.Cipher;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Cards {
    /** A card as the SDK sent it. */
    record Card(String pan, String expDate, String cvc, String terminalId) {
    }

    private final KeyPair keys;
    private final Map<String, String> idByPan = new HashMap<>();
    private final Map<String, String> panById = new HashMap<>();

    Cards() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** X.509 public key, Base64 without line breaks, as EnvironmentProvider.getPublicKey() gives it. */
    String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** Reads a card cryptogram, or answers 400 when it is not one made with this gateway's key. */
    Card decrypt(String cryptogram) {
        if (cryptogram == null || cryptogram.isBlank()) throw GatewayError.badRequest("Card data missing");
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(cryptogram));
            // the SDK joins the JSON by hand, so it is read leniently
            JsonReader reader = new JsonReader(new StringReader(new String(plain, StandardCharsets.UTF_8)));
            reader.setLenient(true);
            JsonObject card = JsonParser.parseReader(reader).getAsJsonObject();
            String pan = GatewayData.str(card, "hpan");
            return new Card(pan == null ? null : pan.replace(" ", ""), GatewayData.str(card, "expDate"),
                    GatewayData.str(card, "cvc"), GatewayData.str(card, "terminalId"));
        } catch (GeneralSecurityException | IllegalArgumentException | JsonParseException | IllegalStateException e) {
            throw GatewayError.badRequest("Card data unreadable");
        }
    }

    /** The card ID of a PAN; the same PAN keeps its ID. */
    String idOf(String pan) {
        return idByPan.computeIfAbsent(pan, p -> {
            String id = UUID.randomUUID().toString();
            panById.put(id, p);
            return id;
        });
    }

    /** The PAN behind a card ID this gateway gave out, or 404. */
    String panOf(String cardId) {
        String pan = panById.get(cardId);
        if (pan == null) throw GatewayError.notFound("Unknown card ID " + cardId);
        return pan;
    }

    /** "440043******5678". */
    static String mask(String pan) {
        if (pan == null || pan.length() < 10) return pan;
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    static String type(String pan) {
        if (pan == null || pan.isEmpty()) return null;
        if (!pan.matches("\\d{4,}")) return "UNKNOWN";
        if (pan.startsWith("4")) return "VISA";
        int two = Integer.parseInt(pan.substring(0, 2));
        int four = Integer.parseInt(pan.substring(0, 4));
        if (two >= 51 && two <= 55 || four >= 2221 && four <= 2720) return "MASTERCARD";
        return "UNKNOWN";
    }
}
