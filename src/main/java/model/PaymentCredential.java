/*
 * Gson binds the credential JSON into these two classes: the "3DS" object maps to threeDS, and
 * only its data string is read, so other keys in it are ignored.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * The payment credential that Samsung Pay hands over after a successful payment (its JSON). The card
 * data the gateway needs travels encrypted in the "3DS" part.
 */
public final class PaymentCredential {
    @SerializedName("3DS")
    private ThreeDS threeDS;

    public ThreeDS getThreeDS() {
        return threeDS;
    }

    public static final class ThreeDS {
        private String data;

        public String getData() {
            return data;
        }
    }
}
