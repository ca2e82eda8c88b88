/*
 * Starts the Epay payment screen from a host activity and turns what that screen sends back into a
 * PaymentResult. Companion.create builds an instance and also hands the environment to
 * EnvironmentProvider. launchEpay passes the stored auth config and the given invoice to
 * EpayActivity under the keys that activity reads. The host must then forward its onActivityResult
 * arguments to getPaymentResult, which maps them onto a success or one of the error codes below.
 */
package com.ss.halykepay;

import android.content.Intent;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.ss.halykepay.data.model.AuthConfig;
import com.ss.halykepay.data.model.EpayActivityResult;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.ui.EpayActivity;

import environment.Environment;
import environment.EnvironmentProvider;

import res.StringIds;

import java.io.Serializable;
import java.util.Objects;

@Keep
public final class HalykEpaySDK {
    private final AppCompatActivity activity;
    private final AuthConfig config;

    /**
     * Error codes that getPaymentResult puts into PaymentResult: 1000 for a request code that is
     * not ours, 1001 when no usable result came back, and 1002 when the screen reported a result
     * without its own code.
     */
    public static final int EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE = 1000;
    public static final int EPAY_SDK_UNKNOWN_ERROR = 1001;
    public static final int EPAY_SDK_PAYMENT_PROCESSING_ERROR = 1002;
    /**
     * launchEpay starts the activity with this request code, and getPaymentResult rejects any
     * other code.
     */
    public static final int EPAY_SDK_REQUEST_CODE = 9999;

    public static final Companion Companion = new Companion();

    /**
     * Private, so instances come only from Companion.create. The environment goes to
     * EnvironmentProvider through a static call instead of a field, so creating another instance
     * replaces it there.
     */
    private HalykEpaySDK(AppCompatActivity activity, AuthConfig config, Environment environment) {
        this.activity = activity;
        this.config = config;
        EnvironmentProvider.setEnvironment(environment);
    }

    /**
     * The extra keys "auth_config" and "invoice" must match the ones EpayActivity.onCreate reads.
     * The outcome arrives later in the host's onActivityResult with EPAY_SDK_REQUEST_CODE.
     */
    public final void launchEpay(Invoice invoice) {
        Intent intent = new Intent(activity, EpayActivity.class);
        intent.putExtra("auth_config", config);
        intent.putExtra("invoice", invoice);
        activity.startActivityForResult(intent, EPAY_SDK_REQUEST_CODE);
    }

    /**
     * A wrong request code gives 1000 without looking at the intent. Only RESULT_OK (-1) with an
     * intent holding an EpayActivityResult under "result" yields the screen's own outcome. Every
     * other case, such as a cancelled result code 0, gives 1001 with the localized unknown-error
     * text.
     */
    public final PaymentResult getPaymentResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != EPAY_SDK_REQUEST_CODE) {
            return new PaymentResult(false, (String) null, EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE, activity.getString(StringIds.errorIncorrectRequestCode), (String) null);
        }
        if (resultCode == -1 && intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("result");
            EpayActivityResult epayActivityResult = null;
            if (serializableExtra instanceof EpayActivityResult) {
                epayActivityResult = (EpayActivityResult) serializableExtra;
            }
            if ((epayActivityResult != null) == true) {
                Integer errorCode = epayActivityResult.getErrorCode();
                // A missing error code becomes 1002, so a report with isSuccessful false and a
                // null code still carries errorCode 1002 alongside the screen's message.
                return new PaymentResult(epayActivityResult.isSuccessful(), epayActivityResult.getPaymentReference(), errorCode != null ? errorCode : 1002, epayActivityResult.getErrorMessage(), epayActivityResult.getCardID());
            }
            return new PaymentResult(false, null, 1001, activity.getString(StringIds.errorUnknown), null);
        }
        return new PaymentResult(false, null, 1001, activity.getString(StringIds.errorUnknown), null);
    }

    /**
     * Immutable outcome of one payment attempt. Equality compares all five fields, with nulls
     * handled by Objects.equals.
     */
    public static final class PaymentResult {
        private final boolean isSuccessful;
        private final String paymentReference;
        private final Integer errorCode;
        private final String errorMessage;
        private final String cardID;

        public PaymentResult(boolean isSuccessful, String paymentReference, Integer errorCode, String errorMessage, String cardID) {
            this.isSuccessful = isSuccessful;
            this.paymentReference = paymentReference;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.cardID = cardID;
        }

        public final String getCardID() { return this.cardID; }
        public final String getErrorMessage() { return this.errorMessage; }
        public final String getPaymentReference() { return this.paymentReference; }
        public final boolean isSuccessful() { return this.isSuccessful; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PaymentResult)) return false;
            PaymentResult paymentResult = (PaymentResult) other;
            if (this.isSuccessful != paymentResult.isSuccessful) return false;
            if (!Objects.equals(this.paymentReference, paymentResult.paymentReference)) return false;
            if (!Objects.equals(this.errorCode, paymentResult.errorCode)) return false;
            if (!Objects.equals(this.errorMessage, paymentResult.errorMessage)) return false;
            return Objects.equals(this.cardID, paymentResult.cardID);
        }

        @Override
        public int hashCode() {
            // Folds the five fields with multiplier 31, counting null as 0 and the boolean as 1 or
            // 0, so objects that are equal under equals hash alike.
            int hashCode = (this.isSuccessful ? 1 : 0) * 31;
            String str = this.paymentReference;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            Integer num = this.errorCode;
            int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
            String str2 = this.errorMessage;
            int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.cardID;
            return hashCode4 + (str3 != null ? str3.hashCode() : 0);
        }

        public String toString() {
            return "PaymentResult(isSuccessful=" + this.isSuccessful + ", paymentReference=" + this.paymentReference + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", cardID=" + this.cardID + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final HalykEpaySDK create(AppCompatActivity activity, AuthConfig config, Environment buildType) {
            return new HalykEpaySDK(activity, config, buildType);
        }
    }
}
