// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo (the vendor SDK is served by
// no registry): the order shown in the custom payment sheet, built with its Builder.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class CustomSheetPaymentInfo {
    private String merchantId;
    private String merchantName;
    private String orderNumber;
    private PaymentProtocol paymentProtocol;
    private AddressInPaymentSheet addressInPaymentSheet;
    private boolean cardHolderNameEnabled;
    private boolean recurringEnabled;
    private CustomSheet customSheet;

    /**
     * Only the sheet can be read back, while the SDK's class also has getters for the merchant and
     * order fields set by the Builder.
     */
    public CustomSheet getCustomSheet() {
        return customSheet;
    }

    public enum PaymentProtocol {
        PROTOCOL_3DS,
        PROTOCOL_EMV
    }

    public enum AddressInPaymentSheet {
        DO_NOT_SHOW,
        NEED_BILLING_AND_SHIPPING
    }

    public static class Builder {
        private final CustomSheetPaymentInfo info = new CustomSheetPaymentInfo();

        public Builder setMerchantId(String merchantId) {
            info.merchantId = merchantId;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            info.merchantName = merchantName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            info.orderNumber = orderNumber;
            return this;
        }

        public Builder setPaymentProtocol(PaymentProtocol protocol) {
            info.paymentProtocol = protocol;
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet address) {
            info.addressInPaymentSheet = address;
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean enabled) {
            info.cardHolderNameEnabled = enabled;
            return this;
        }

        public Builder setRecurringEnabled(boolean enabled) {
            info.recurringEnabled = enabled;
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            info.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return info;
        }
    }
}
