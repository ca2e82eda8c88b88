/*
 * Checked exception that carries the caller's message, or the fixed message TokenExpire when none
 * is given.
 */
package kz.pritaza.bilet.ktjbilets.custom_exeption;

public class TokenExpireException extends Exception {
    public TokenExpireException(String message) {
        super(message);
    }

    public TokenExpireException() {
        super("TokenExpire");
    }
}
