/*
 * Unchecked exception whose message is always the same fixed text.
 */
package kz.pritaza.bilet.ktjbilets.custom_exeption;

public class AuthorizationException extends RuntimeException {
    @Override
    public String getMessage() {
        return "Access Token Must Be Refreshed or obtained";
    }
}
