// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet (the vendor SDK is served by no
// registry): the controls of the custom payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class CustomSheet {
    private final List<SheetControl> controls = new ArrayList<>();

    public void addControl(SheetControl control) {
        controls.add(control);
    }
}
