// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served
// here). There is no Google Pay sheet: a request ends as cancelled by the user (ApiException with status
// CANCELED) unless a test has called approveNextPayment, which makes the next request deliver that
// payment data once.
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static String approvedPaymentDataJson;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
    }

    /**
     * For tests only: the next loadPaymentData succeeds with this PaymentData JSON.
     */
    public static synchronized void approveNextPayment(String paymentDataJson) {
        approvedPaymentDataJson = paymentDataJson;
    }

    private static synchronized String takeApproval() {
        String json = approvedPaymentDataJson;
        approvedPaymentDataJson = null;
        return json;
    }

    /**
     * Ignores the request and shows no sheet; the outcome rests only on approveNextPayment, unlike
     * Google Pay, which shows its payment sheet.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = takeApproval();
        if (json == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(json));
    }
}
