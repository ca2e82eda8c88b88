// Stand-in for the Samsung Pay SDK's com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager (the vendor SDK is served by no
// registry). There is no Samsung Pay sheet: a payment ends (on the main thread) as cancelled by the user
// unless a test has called approveNextPayment, which makes the next payment select a card and succeed
// once with that payment credential.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class PaymentManager extends SpaySdk {
    private static String approvedCredential;

    private CustomSheet sheet;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
    }

    /**
     * For tests only: the next payment succeeds with this payment credential (Samsung Pay's JSON).
     */
    public static synchronized void approveNextPayment(String paymentCredential) {
        approvedCredential = paymentCredential;
    }

    private static synchronized String takeApproval() {
        String credential = approvedCredential;
        approvedCredential = null;
        return credential;
    }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        final String credential = takeApproval();
        sheet = info.getCustomSheet();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (credential == null) {
                listener.onFailure(ERROR_USER_CANCELED, new Bundle());
                return;
            }
            // onSuccess follows at once, whether or not updateSheet was called; in the SDK the
            // sheet waits for the partner's updateSheet after a card is chosen.
            listener.onCardInfoUpdated(new CardInfo(), sheet);
            listener.onSuccess(info, credential, new Bundle());
        });
    }

    /**
     * Takes the sheet the partner changed after a card was chosen.
     */
    public void updateSheet(CustomSheet customSheet) {
        sheet = customSheet;
    }

    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
