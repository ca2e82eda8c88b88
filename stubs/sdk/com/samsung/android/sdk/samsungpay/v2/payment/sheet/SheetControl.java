// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl (the vendor SDK is served by
// no registry): a control of the custom payment sheet, known by its id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public abstract class SheetControl {
    private final String controlId;

    protected SheetControl(String controlId) {
        this.controlId = controlId;
    }
}
