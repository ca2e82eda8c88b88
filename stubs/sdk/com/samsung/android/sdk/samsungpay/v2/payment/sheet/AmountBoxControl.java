// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl (the vendor SDK is served
// by no registry): the amount lines and total of the payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private final List<String> itemIds = new ArrayList<>();
    private double total;
    private String totalFormat;

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void addItem(String id, String title, double price, String extraPrice) {
        // Only the id is kept; the SDK also shows the title and prices.
        itemIds.add(id);
    }

    public void setAmountTotal(double price, String format) {
        this.total = price;
        this.totalFormat = format;
    }
}
