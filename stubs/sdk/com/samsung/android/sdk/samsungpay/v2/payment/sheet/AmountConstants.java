// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountConstants (the vendor SDK is served by
// no registry): the display formats of the amount total.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public final class AmountConstants {
    public static final String FORMAT_TOTAL_PRICE_ONLY = "FORMAT_TOTAL_PRICE_ONLY";

    private AmountConstants() {
    }
}
