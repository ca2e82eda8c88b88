// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.sheet.PlainTextControl (the vendor SDK is served
// by no registry): a title and text line of the payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class PlainTextControl extends SheetControl {
    private String title;
    private String text;

    public PlainTextControl(String controlId) {
        super(controlId);
    }

    public void setText(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
