// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.SpaySdk (the vendor SDK is served by no registry):
// the status and error codes and the service type the payment SDK uses.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int ERROR_USER_CANCELED = -7;

    public enum ServiceType {
        INAPP_PAYMENT,
        APP2APP
    }
}
