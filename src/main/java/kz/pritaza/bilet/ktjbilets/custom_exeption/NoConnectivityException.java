/*
 * Checked IOException subtype whose message is always a fixed network-connection text.
 */
package kz.pritaza.bilet.ktjbilets.custom_exeption;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "Network Connection exception";
    }
}
