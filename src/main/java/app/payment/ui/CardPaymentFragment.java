/*
 * Shows a card payment screen whose submit button starts an in-app payment through the SpaySdk
 * custom-sheet flow and whose cancel button finishes the hosting activity. Amount, currency,
 * description, merchant and invoice details all come from an activity-scoped PaymentViewModel
 * fetched in onViewCreated, so every builder and callback here needs onViewCreated to have run
 * with an activity attached. startPayment builds the partner info and the sheet, stores a new
 * PaymentManager and opens the sheet. The listener then sends the sheet back on card changes,
 * hands a parsed credential to the view model and navigates to the result screen on success, or
 * re-enables the submit button on failure.
 */
package app.payment.ui;

import com.google.gson.Gson;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountConstants;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.PlainTextControl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import model.PaymentCredential;

import java.util.LinkedHashMap;
import java.util.Map;

import payment.PaymentViewModel;

public final class CardPaymentFragment extends Fragment {

    /**
     * Shared factory; its createFragment returns a new fragment on each call.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Set in onViewCreated only when an activity is attached; the Intrinsics check before each use
     * throws while it is still unset.
     */
    private PaymentViewModel viewModel;

    /**
     * Replaced by each startPayment call; the listener reaches it through getPaymentManager when a
     * card change needs the sheet updated.
     */
    private PaymentManager paymentManager;

    /**
     * Maps view ids to views found in the current hierarchy; emptied in onDestroyView so views of
     * a destroyed hierarchy are not handed out after the view is recreated.
     */
    public Map viewCache = new LinkedHashMap<>();

    /**
     * Static accessor the listener below uses to read the manager field of the given fragment.
     */
    public static final PaymentManager getPaymentManager(CardPaymentFragment fragment) {
        return fragment.paymentManager;
    }

    public static final PaymentViewModel getViewModel(CardPaymentFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * One listener instance receives the callbacks of every payment this fragment starts.
     */
    private final PaymentManager.CustomSheetTransactionInfoListener paymentCallback = new PaymentManager.CustomSheetTransactionInfoListener() {
        @Override
        public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {
            Intrinsics.checkNotNullParameter(selectedCardInfo, "selectedCardInfo");
            Intrinsics.checkNotNullParameter(customSheet, "customSheet");

            // Sends the SDK's updated sheet back through the current manager; an
            // IllegalStateException or NullPointerException from the SDK or from an unset manager
            // is printed and swallowed.
            try {
                PaymentManager paymentManager = getPaymentManager(CardPaymentFragment.this);
                if (paymentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentManager");
                    paymentManager = null;
                }
                paymentManager.updateSheet(customSheet);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(CustomSheetPaymentInfo response, String paymentCredential, Bundle extraPaymentData) {
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(paymentCredential, "paymentCredential");
            Intrinsics.checkNotNullParameter(extraPaymentData, "extraPaymentData");

            try {
                // Gson maps the JSON credential string onto PaymentCredential; a
                // NullPointerException anywhere in this block skips navigation and re-enables the
                // submit button so another attempt can start.
                PaymentCredential credential = new Gson().fromJson(paymentCredential, PaymentCredential.class);
                PaymentViewModel viewModel = getViewModel(CardPaymentFragment.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                // The credential goes to the gateway; the result screen reads the outcome from the
                // shared view model.
                viewModel.payWithSamsungPay(credential);
                NavHostFragment.findNavController(CardPaymentFragment.this).navigate(ViewIds.resultNavigationId);
            } catch (NullPointerException e) {
                e.printStackTrace();
                ((ImageView) CardPaymentFragment.this.findViewCached(ViewIds.submitButton)).setEnabled(true);
            }

        }

        @Override
        public void onFailure(int errorCode, Bundle errorData) {
            Intrinsics.checkNotNullParameter(errorData, "errorData");
            ImageView submitButton = (ImageView)CardPaymentFragment.this.findViewCached(ViewIds.submitButton);
            if (submitButton != null) {
                submitButton.setEnabled(true);
            }
        }
    };

    /**
     * Builds the sheet's amount box with one line item and a total, both set to the view model's
     * amount in its currency. For example, with amount 250.0 and no description, the item reads
     * the purchase string at 250.0 and the total shows 250.0 in the total-price-only format.
     */
    private final AmountBoxControl createAmountControl() {
        PaymentViewModel currencySource = this.viewModel;
        if (currencySource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currencySource = null;
        }

        String currencyUnit = currencySource.getCurrency();
        AmountBoxControl amountControl = new AmountBoxControl("AMOUNT_CONTROL_ID", currencyUnit);

        PaymentViewModel descriptionSource = this.viewModel;

        if (descriptionSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            descriptionSource = null;
        }

        String description = descriptionSource.getDescription();
        // A null description from the view model is replaced by the purchase string resource, so
        // the item label is never null.
        if (description == null) {
            description = getString(StringIds.purchaseString);
            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.purchase)");
        }

        PaymentViewModel itemSource = this.viewModel;

        if (itemSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            itemSource = null;
        }

        amountControl.addItem("PRODUCT_ITEM_ID", description, itemSource.getAmount(), null);

        PaymentViewModel totalSource = this.viewModel;
        if (totalSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            totalSource = null;
        }

        amountControl.setAmountTotal(totalSource.getAmount(), AmountConstants.FORMAT_TOTAL_PRICE_ONLY);
        return amountControl;
    }

    /**
     * Assembles the request passed to startInAppPayWithCustomSheet: a custom sheet holding the
     * text control and then the amount box, plus merchant id, merchant name and the invoice id as
     * order number. The 3DS protocol, no address in the sheet, cardholder name on and recurring
     * off are fixed for every request.
     */
    private final CustomSheetPaymentInfo createPaymentRequest() {
        CustomSheet customSheet = new CustomSheet();
        customSheet.addControl(this.createPlainTextControl());
        customSheet.addControl(this.createAmountControl());

        CustomSheetPaymentInfo.Builder builder = new CustomSheetPaymentInfo.Builder();

        PaymentViewModel merchantIdSource = this.viewModel;
        if (merchantIdSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            merchantIdSource = null;
        }
        CustomSheetPaymentInfo.Builder withMerchantId = builder.setMerchantId(merchantIdSource.getMerchantId());

        PaymentViewModel merchantNameSource = this.viewModel;
        if (merchantNameSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            merchantNameSource = null;
        }
        CustomSheetPaymentInfo.Builder withMerchantName = withMerchantId.setMerchantName(merchantNameSource.getMerchantName());

        PaymentViewModel invoiceSource = this.viewModel;
        if (invoiceSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            invoiceSource = null;
        }
        return withMerchantName.setOrderNumber(invoiceSource.getInvoiceId())
                .setPaymentProtocol(CustomSheetPaymentInfo.PaymentProtocol.PROTOCOL_3DS)
                .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW)
                .setCardHolderNameEnabled(true)
                .setRecurringEnabled(false)
                .setCustomSheet(customSheet)
                .build();
    }

    /**
     * Text control carrying the merchant name and the invoice id, both read from the view model.
     */
    private final PlainTextControl createPlainTextControl() {
        PlainTextControl plainTextControl = new PlainTextControl("PLAIN_TEXT_CONTROL_ID");
        PaymentViewModel merchantNameSource = this.viewModel;
        if (merchantNameSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            merchantNameSource = null;
        }

        String merchantName = merchantNameSource.getMerchantName();

        PaymentViewModel invoiceSource = this.viewModel;
        if (invoiceSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            invoiceSource = null;
        }

        plainTextControl.setText(merchantName, invoiceSource.getInvoiceId());
        return plainTextControl;
    }

    /**
     * Disables submit before starting, so repeated taps cannot open a second sheet while one is
     * pending; onFailure and the onSuccess error path turn it back on.
     */
    private static final void onSubmitClick(CardPaymentFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ImageView)this$0.findViewCached(ViewIds.submitButton)).setEnabled(false);
        this$0.startPayment();
    }

    /**
     * Ends the hosting activity; with no activity attached the click does nothing.
     */
    private static final void onCancelClick(CardPaymentFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Activity pActivity = this$0.getActivity();

        if (pActivity != null) {
            pActivity.finish();
         }
    }

    /**
     * Reads the partner service id from the application's manifest metadata, then creates the
     * manager and opens the sheet. The four listed runtime exceptions are printed and the payment
     * is not started; anything else, checked exceptions included, leaves through rethrow.
     */
    private final void startPayment() {
     try {
      try {

        String partnerServiceId = "";
        final Bundle bundle = new Bundle();

        // The partner bundle marks the service type as in-app payment.
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());

        Context context = this.getContext();

        ApplicationInfo appInfo = null;

        // Each step guards against null; the service id keeps its initial value unless the
        // context, package manager, metadata bundle and the metadata key read below are all
        // present.
        if (context != null) {
             PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // getApplicationInfo throws the checked NameNotFoundException for an unknown
                // package; it matches none of the inner catches and reaches the outer one.
                appInfo = packageManager.getApplicationInfo(this.requireContext().getPackageName(), PackageManager.GET_META_DATA);
            }
        }

        if (appInfo != null) {
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                String metaValue = metaData.getString("samsungPayServiceId");

                if (metaValue != null) {
                        partnerServiceId = metaValue;
                }
            }
        }
            PartnerInfo paymentRequestData = new PartnerInfo(partnerServiceId, bundle);
            // The new manager replaces any earlier one and is the one onCardInfoUpdated later
            // updates.
            paymentManager = new PaymentManager(getContext(), paymentRequestData);
            paymentManager.startInAppPayWithCustomSheet(createPaymentRequest(), paymentCallback);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // NumberFormatException is a subclass of IllegalArgumentException, so this catch has
            // to come before the IllegalArgumentException one, or javac rejects it as unreachable.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
     } catch (Throwable thrown) {
         // passes checked exceptions such as NameNotFoundException on unchanged
         throw rethrow(thrown);
     }
    }

    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Returns the cached view, or looks the id up in the current root view and caches a hit. A
     * null from a missing root or an unknown id is not stored, so later calls look again.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutIds.cardPaymentLayout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing after the view is destroyed makes the next onViewCreated find views in the new
        // hierarchy.
        super.onDestroyView();

        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the activity scope, so fragments of the same activity receive
        // the same instance; without an activity it stays unset and its first use throws.
        FragmentActivity activity = this.getActivity();

        if (activity != null) {
            this.viewModel = (PaymentViewModel)(ViewModelProviders.of(activity).get(PaymentViewModel.class));
        }

        ((ImageView)this.findViewCached(ViewIds.submitButton)).setOnClickListener((v) -> CardPaymentFragment.onSubmitClick(this,v));
        ((TextView)this.findViewCached(ViewIds.cancelButton)).setOnClickListener((v) -> CardPaymentFragment.onCancelClick(this,v));
    }

    /**
     * Throws the given throwable unchanged as if it were unchecked: T is erased, so the cast does
     * nothing at run time, and with T inferred as an unchecked type callers need not declare it.
     * The RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
     * that path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A factory class for instance construction.
     */
    public static final class Factory {

        private Factory() {
        }

        public final CardPaymentFragment createFragment() {
            return new CardPaymentFragment();
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one and
         * is what the static factory field calls with null.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }


}
