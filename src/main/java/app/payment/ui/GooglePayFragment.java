/*
 * Runs a Google Pay checkout. The pay button asks the shared PaymentViewModel for payment data,
 * and the returned PaymentData JSON is rebuilt into model objects and sent with the invoice
 * details through payWithGooglePay before navigating to the result screen. A failed task that the
 * API can resolve goes through an activity-result launcher, whose result returns via
 * onActivityResult to the same handler. onViewCreated must run first: it fetches the
 * activity-scoped view model, registers the launcher, tints the amount view and initializes the
 * pay button.
 */
package app.payment.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.wallet.button.ButtonOptions;
import com.google.android.gms.wallet.button.PayButton;
import com.ss.halykepay.data.model.GooglePay;
import com.ss.halykepay.data.model.GooglePayRequest;
import com.ss.halykepay.data.model.GooglePaySms;
import com.ss.halykepay.data.model.Info;
import com.ss.halykepay.data.model.PaymentMethodData;
import com.ss.halykepay.data.model.TokenizationData;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.wallet.PaymentData;

import app.pay.wallet.WalletRequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import payment.PaymentViewModel;

public final class GooglePayFragment extends Fragment {

    /**
     * Shared factory whose createFragment builds a new fragment per call.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Set in onViewCreated only when an activity is attached; every read below throws through
     * Intrinsics while it is unset.
     */
    private PaymentViewModel viewModel;

    /**
     * Registered in onViewCreated; it launches the resolution of a ResolvableApiException, and its
     * result arrives in onActivityResult.
     */
    private ActivityResultLauncher<IntentSenderRequest> resultLauncher;

    public Map viewCache = new LinkedHashMap<>();

    public GooglePayFragment() {
        // Passes the layout id to Fragment, so the base class inflates the view and no
        // onCreateView override is needed.
        super(LayoutIds.googlePayLayout);
    }

    private final void logError(int errorCode, String errorMessage) {
        // Logs under a fixed tag, with the numeric code and the message joined into one line.
        Log.e("Google Pay API error", "Error code: " + errorCode + ", Message: " + errorMessage);
    }

    /**
     * Reads the PaymentData JSON field by field: apiVersion and apiVersionMinor at the top, then
     * description, type, info.cardDetails, info.cardNetwork, tokenizationData.token and
     * tokenizationData.type under paymentMethodData. A missing key or wrong type makes a JSON
     * getter throw JSONException, which is only logged, so no request is sent and no navigation
     * happens.
     */
    private final void handlePaymentData(PaymentData paymentData) {
        String string = paymentData.toJson();
        Intrinsics.checkNotNullExpressionValue(string, "paymentData.toJson()");

        try {
            JSONObject json = new JSONObject(string);
            int apiVersion = json.getInt("apiVersion");
            int apiVersionMinor = json.getInt("apiVersionMinor");
            String description = json.getJSONObject("paymentMethodData").getString("description");
            Intrinsics.checkNotNullExpressionValue(description, "paymentMethodData.getJSO\u2026.getString(\"description\")");
            String cardDetails = json.getJSONObject("paymentMethodData").getJSONObject("info").getString("cardDetails");
            Intrinsics.checkNotNullExpressionValue(cardDetails, "paymentMethodData.getJSO\u2026.getString(\"cardDetails\")");
            String cardNetwork = json.getJSONObject("paymentMethodData").getJSONObject("info").getString("cardNetwork");
            Intrinsics.checkNotNullExpressionValue(cardNetwork, "paymentMethodData.getJSO\u2026.getString(\"cardNetwork\")");
            Info info = new Info(cardDetails, cardNetwork);

            String token = json.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token");
            Intrinsics.checkNotNullExpressionValue(token, "paymentMethodData.getJSO\u2026Data\").getString(\"token\")");

            String type = json.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("type");
            Intrinsics.checkNotNullExpressionValue(type, "paymentMethodData.getJSO\u2026nData\").getString(\"type\")");

            TokenizationData tokenizationData = new TokenizationData(token, type);

            // This is paymentMethodData's own type, distinct from the tokenization type read
            // above.
            String type2 = json.getJSONObject("paymentMethodData").getString("type");
            Intrinsics.checkNotNullExpressionValue(type2, "paymentMethodData.getJSO\u2026dData\").getString(\"type\")");
            PaymentMethodData paymentMethodData = new PaymentMethodData(description, info, tokenizationData, type2);

            GooglePay pay = new GooglePay(apiVersion, apiVersionMinor, paymentMethodData);

            // target and every source read the same view model field; each read throws if it was
            // never set.
            PaymentViewModel target = this.viewModel;
            if (target == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                target = null;
            }

            PaymentViewModel source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            Double amount = source.getAmount();
            source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            String currency = source.getCurrency();
            source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            String invoiceId = source.getInvoiceId();
            String paymentPurpose = "Оплата в интернет магазине";
            source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            String backLink = source.getInvoice().getBackLink();
            source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            String failureBackLink = source.getInvoice().getFailureBackLink();
            source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            String postLink = source.getInvoice().getPostLink();
            source = this.viewModel;
            if (source == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                source = null;
            }

            String failurePostLink = source.getInvoice().getFailurePostLink();
            GooglePaySms sms = new GooglePaySms("", "", "", "", "0001-01-01T00:00:00Z");

            // The request carries amount, currency, invoice id, purpose, the four back and post
            // links from the view model's invoice, the payment type string and the GooglePay
            // object built above; the other positions are passed empty, null or false.
            target.payWithGooglePay(new GooglePayRequest(amount, currency, "", "", invoiceId, paymentPurpose, "", "", "", "", backLink, failureBackLink, postLink, failurePostLink, "", "", "", "", "", "", "","googlePay", null, null, "", null, "", false, false, false, sms, pay, "", ""));

            // Navigation follows the view model call and is skipped when parsing throws.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ViewIds.resultNavigationId);
        } catch (JSONException e) {
            Log.e("handlePaymentSuccess", "Error: " + e);
        }

    }

    /**
     * Only RESULT_OK (-1) with a non-null intent and non-null PaymentData reaches
     * handlePaymentData; any other result is dropped without logging.
     */
    private static final void onActivityResult(GooglePayFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent;
        PaymentData paymentData;
        if (result.getResultCode() == -1) {
            intent = result.getData();
            if (intent != null) {
                paymentData = PaymentData.getFromIntent(intent);
                if (paymentData != null) {
                    Intrinsics.checkNotNullExpressionValue(paymentData, "getFromIntent(intent)");
                    this$0.handlePaymentData(paymentData);
                }
            }
        }

    }

    private static final void onPayClick(GooglePayFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.requestPayment();
    }

    /**
     * Makes the pay button unclickable until onPaymentTaskComplete restores it. The amount is
     * multiplied by 100 and rounded to a long, so 1500.5 becomes 150050 and 10.125 becomes 1012.5,
     * which Math.round takes up to 1013.
     */
    private final void requestPayment() {
        ((PayButton)this.findViewCached(ViewIds.payButton)).setClickable(false);
        PaymentViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }

        // loadPaymentData receives the rounded value, and the task's completion, success or
        // failure, goes to onPaymentTaskComplete.
        model.loadPaymentData(Math.round(model.getAmount() * 100)).addOnCompleteListener(task -> GooglePayFragment.onPaymentTaskComplete(this, task));
    }

    /**
     * Runs for both outcomes and always ends by making the pay button clickable again, even while
     * a resolution launched here is still pending.
     */
    private static final void onPaymentTaskComplete(GooglePayFragment this$0, Task completedTask) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(completedTask, "completedTask");
        if (completedTask.isSuccessful()) {
            PaymentData paymentData = (PaymentData)completedTask.getResult();
            this$0.handlePaymentData(paymentData);
        } else {
            Exception exception = completedTask.getException();
            // ResolvableApiException extends ApiException, so it must be tested first, or
            // resolvable failures would only be logged; with no launcher set the resolution is
            // skipped.
            if (exception instanceof ResolvableApiException) {
                ActivityResultLauncher<IntentSenderRequest> launcher = this$0.resultLauncher;
                if (launcher != null) {
                    launcher.launch((new IntentSenderRequest.Builder(((ResolvableApiException) exception).getResolution())).build());
                }
            } else if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                this$0.logError(apiException.getStatusCode(), apiException.getMessage());
            } else {
                this$0.logError(8, "Unexpected non API exception when trying to deliver the task result to an activity!");
            }
        }

        ((PayButton)this$0.findViewCached(ViewIds.payButton)).setClickable(true);
    }

    /**
     * Empties the view cache; called from onDestroyView.
     */
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }

        // A new launcher is registered on each onViewCreated and stored for onPaymentTaskComplete;
        // its results are routed to onActivityResult.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> GooglePayFragment.onActivityResult(this, (ActivityResult) result));

        // The background drawable is wrapped by DrawableCompat so setTint can apply the buttons
        // color; checkNotNull throws when the drawable cannot be loaded.
        Drawable unwrappedDrawable = AppCompatResources.getDrawable(this.requireContext(), DrawableIds.amountBackground);

        Intrinsics.checkNotNull(unwrappedDrawable);
        Drawable amountDrawable = DrawableCompat.wrap(unwrappedDrawable);
        Intrinsics.checkNotNullExpressionValue(amountDrawable, "wrap(unwrappedDrawable!!)");
        PaymentViewModel tintSource = this.viewModel;
        if (tintSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            tintSource = null;
        }

        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse; it
        // accepts forms such as #RRGGBB, #AARRGGBB and some color names.
        DrawableCompat.setTint(amountDrawable, Color.parseColor(tintSource.getButtonsColor()));
        ((TextView)this.findViewCached(ViewIds.amountView)).setBackground(amountDrawable);
        TextView amountView = (TextView)this.findViewCached(ViewIds.amountView);
        PaymentViewModel textColorSource = this.viewModel;
        if (textColorSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            textColorSource = null;
        }

        amountView.setTextColor(Color.parseColor(textColorSource.getButtonsColor()));
        PayButton payButton = (PayButton)this.findViewCached(ViewIds.payButton);
        // initialize receives the allowed methods as the JSON text of WalletRequestBuilder's list,
        // and the click listener is attached after initialization.
        ButtonOptions buttonOptions = ButtonOptions.newBuilder().setAllowedPaymentMethods(WalletRequestBuilder.instance.getAllowedPaymentMethods().toString()).build();
        payButton.initialize(buttonOptions);
        ((PayButton)this.findViewCached(ViewIds.payButton)).setOnClickListener((v) -> onPayClick(this,v));
    }

    /**
     * Returns the cached view or finds it in the current root; misses are not cached, so each call
     * made before the view exists looks again.
     */
    public View findViewCached(int viewId) {
        Map cache = viewCache;
        Object cachedElement = cache.get(viewId);
        if (cachedElement == null) {
            View view = getView();
            cachedElement = null;
            if (view != null && (cachedElement = view.findViewById(viewId)) != null ) {
                cache.put(viewId,cachedElement);
            }
        }
        return (View)cachedElement;
    }

    /**
     * A factory class for instance construction.
     */
    public static final class Factory {

        private Factory() {
        }

        public final GooglePayFragment createFragment() {
            return new GooglePayFragment();
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
