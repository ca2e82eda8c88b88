/*
 * Holds fixed strings for the epay gateway. Client id, client secret, merchant id and merchant
 * name are assigned once in the static block, next to two URL constants.
 */
package kz.pritaza.bilet.ktjbilets.utils.epay;

public class Epay2Constants {
    public static final String CLIENT_ID;
    public static final String CLIENT_SECRET;
    public static final String MERCHANT_ID;
    public static final String MERCHANT_NAME;
    public static final String POST_LINK = "https://booking.example/api/v1/banking/epay/gate";
    public static final String BACK_LINK = "https://booking.example/transaction/information/epay";
    static {
        CLIENT_ID     = "YOUR_CLIENT_ID";
        CLIENT_SECRET = "YOUR_CLIENT_SECRET";
        MERCHANT_ID   = "YOUR_MERCHANT_ID";
        MERCHANT_NAME = "booking.example";
    }
}
