// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.SamsungPay (the vendor SDK is served by no registry).
// No Samsung Pay app is on the device: the status answered (on the main thread, as the SDK does) is
// SPAY_NOT_READY unless a test has set another with setStatus.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SamsungPay extends SpaySdk {
    private static volatile int status = SPAY_NOT_READY;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
    }

    /**
     * For tests only: the status that getSamsungPayStatus answers from now on.
     */
    public static void setStatus(int newStatus) {
        status = newStatus;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        final int answer = status;
        // Always an empty bundle, where the SDK adds an error reason to a not-ready status.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(answer, new Bundle()));
    }
}
