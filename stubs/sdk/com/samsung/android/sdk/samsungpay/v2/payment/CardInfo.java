// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.CardInfo (the vendor SDK is served by no registry):
// the card chosen in the payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment;

/**
 * Holds no card data, unlike the SDK's CardInfo, which gives the card's brand.
 */
public class CardInfo {
}
