package app.payment.ui;

import parsing.PaymentRequestBuilder;

import partner.PartnerServiceType;
import partner.PaymentRequestData;

import checkout.PaymentManager;
import checkout.PaymentResponse;
import checkout.SelectedCardInfo;

import controls.AmountControl;
import controls.CustomSheet;
import controls.PlainTextControl;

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
import androidx.lifecycle.d0_2;

import support.DefaultConstructorMarker;
import support.Intrinsics;

import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import model.PaymentCredential;

import java.util.LinkedHashMap;
import java.util.Map;

import payment.PaymentViewModel;

/**
 * Starts a card payment through PaymentManager and re-enables the submit button when the attempt
 * ends.
 */
public final class CardPaymentFragment extends Fragment {

    public static final Factory factory = new Factory(null);

    /**
     * Set in onViewCreated only when an activity is attached; every reader throws if it is still
     * unset.
     */
    private PaymentViewModel viewModel;

    /**
     * Created anew on each startPayment, so a card selection before any payment attempt throws.
     */
    private PaymentManager paymentManager;

    /**
     * Maps view ids to found views; it is cleared in onDestroyView so views of a destroyed layout
     * are not reused.
     */
    public Map viewCache = new LinkedHashMap<>();

    /**
     * Static accessor that lets the callback object read the private field.
     */
    public static final PaymentManager getPaymentManager(CardPaymentFragment fragment) {
        return fragment.paymentManager;
    }

    public static final PaymentViewModel getViewModel(CardPaymentFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Callbacks can come after the view is gone, and then findViewCached returns null.
     */
    private final PaymentManager.Callback paymentCallback = new PaymentManager.Callback() {
        @Override
        public void onCardSelected(SelectedCardInfo selectedCardInfo, CustomSheet customSheet) {
            Intrinsics.checkParameter(selectedCardInfo, "selectedCardInfo");
            Intrinsics.checkParameter(customSheet, "customSheet");

            // A missing manager or sheet failure is only logged, so card selection never crashes
            // the fragment.
            try {
                PaymentManager paymentManager = getPaymentManager(CardPaymentFragment.this);
                if (paymentManager == null) {
                    Intrinsics.throwUninitialized("paymentManager");
                    paymentManager = null;
                }
                paymentManager.applyCustomSheet(customSheet);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPaymentSuccess(PaymentResponse response, String paymentCredential, Bundle extraPaymentData) {
            Intrinsics.checkParameter(response, "response");
            Intrinsics.checkParameter(paymentCredential, "paymentCredential");
            Intrinsics.checkParameter(extraPaymentData, "extraPaymentData");

            try {
                // Parses the credential first; a parse failure that is not a NullPointerException
                // propagates out of the callback.
                android.support.v4.media.session.b_2.a((new PaymentRequestBuilder()).parseCredential(paymentCredential, PaymentCredential.class));
                PaymentViewModel viewModel = getViewModel(CardPaymentFragment.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitialized("viewModel");
                }
                // raises a NullPointerException, handled below
                throw null;
            } catch (NullPointerException e) {
                e.printStackTrace();
                ((ImageView) CardPaymentFragment.this.findViewCached(ViewIds.submitButton)).setEnabled(true);
            }

        }

        @Override
        public void onPaymentError(int errorCode, Bundle errorData) {
            Intrinsics.checkParameter(errorData, "errorData");
            ((ImageView)CardPaymentFragment.this.findViewCached(ViewIds.submitButton)).setEnabled(true);
        }
    };

    /**
     * Builds the amount control from the view model; viewModel must be set or this throws.
     */
    private final AmountControl createAmountControl() {
        PaymentViewModel currencySource = this.viewModel;
        if (currencySource == null) {
            Intrinsics.throwUninitialized("viewModel");
            currencySource = null;
        }

        String currencyUnit = currencySource.getCurrency();
        AmountControl amountControl = new AmountControl("AMOUNT_CONTROL_ID", currencyUnit);

        PaymentViewModel descriptionSource = this.viewModel;

        if (descriptionSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            descriptionSource = null;
        }

        String description = descriptionSource.getDescription();
        // Falls back to the localized purchase string when the model gives no description.
        if (description == null) {
            description = getString(StringIds.purchaseString);
            Intrinsics.checkExpression(description, "getString(R.string.purchase)");
        }

        PaymentViewModel itemSource = this.viewModel;

        if (itemSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            itemSource = null;
        }

        amountControl.addItem("PRODUCT_ITEM_ID", description, itemSource.getAmount(), null);

        PaymentViewModel totalSource = this.viewModel;
        if (totalSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            totalSource = null;
        }

        // The total shown equals the single item amount; there is only one line item.
        amountControl.setPriceLabel(totalSource.getAmount(), "_price_only_");
        return amountControl;
    }

    /**
     * Builds the request with 3DS, non-recurring, and the plain-text control added before the
     * amount control.
     */
    private final PaymentResponse createPaymentRequest() {
        CustomSheet customSheet = new CustomSheet();
        customSheet.addControl(this.createPlainTextControl());
        customSheet.addControl(this.createAmountControl());

        PaymentResponse.Builder builder = new PaymentResponse.Builder();

        PaymentViewModel merchantIdSource = this.viewModel;
        if (merchantIdSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            merchantIdSource = null;
        }
        PaymentResponse.Builder withMerchantId = builder.setMerchantId(merchantIdSource.getMerchantId());

        PaymentViewModel merchantNameSource = this.viewModel;
        if (merchantNameSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            merchantNameSource = null;
        }
        PaymentResponse.Builder withMerchantName = withMerchantId.setMerchantName(merchantNameSource.getMerchantName());

        PaymentViewModel invoiceSource = this.viewModel;
        if (invoiceSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            invoiceSource = null;
        }
        return withMerchantName.setInvoiceId(invoiceSource.getInvoiceId())
                .setProtocol(PaymentResponse.Protocol.PROTOCOL_3DS)
                .setDisplay(PaymentResponse.Display.DO_NOT_SHOW)
                .setEnabled(true)
                .setRecurring(false)
                .setCustomSheet(customSheet)
                .build();
    }

    private final PlainTextControl createPlainTextControl() {
        PlainTextControl plainTextControl = new PlainTextControl("PLAIN_TEXT_CONTROL_ID");
        PaymentViewModel merchantNameSource = this.viewModel;
        if (merchantNameSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            merchantNameSource = null;
        }

        String merchantName = merchantNameSource.getMerchantName();

        PaymentViewModel invoiceSource = this.viewModel;
        if (invoiceSource == null) {
            Intrinsics.throwUninitialized("viewModel");
            invoiceSource = null;
        }

        plainTextControl.setContent(merchantName, invoiceSource.getInvoiceId());
        return plainTextControl;
    }

    /**
     * Disables submit first so repeated taps cannot start overlapping payments.
     */
    private static final void onSubmitClick(CardPaymentFragment this$0, View it) {
        Intrinsics.checkParameter(this$0, "this$0");
        ((ImageView)this$0.findViewCached(ViewIds.submitButton)).setEnabled(false);
        this$0.startPayment();
    }

    /**
     * Finishes the activity; does nothing if already detached.
     */
    private static final void onCancelClick(CardPaymentFragment this$0, View it) {
        Intrinsics.checkParameter(this$0, "this$0");
        final Activity pActivity = this$0.getActivity();

        if (pActivity != null) {
            pActivity.finish();
         }
    }

    /**
     * Reads the partner service id from manifest metadata; an empty id is used when the key or
     * metadata is absent.
     */
    private final void startPayment() {
     try {
      // Runtime failures here are only logged, which leaves the submit button disabled.
      try {

        String partnerServiceId = "";
        final Bundle bundle = new Bundle();

        bundle.putString("PartnerServiceType", PartnerServiceType.Kind.INAPP_PAYMENT.toString());

        Context context = this.getContext();

        ApplicationInfo appInfo = null;

        if (context != null) {
             PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed, otherwise metaData is null.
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
            PaymentRequestData paymentRequestData = new PaymentRequestData(partnerServiceId, bundle);
            // A fresh manager per attempt replaces any earlier one.
            paymentManager = new PaymentManager(getContext(), paymentRequestData);
            paymentManager.requestPayment(createPaymentRequest(), paymentCallback);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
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
     * Caches only non-null lookups, so a view found missing is looked up again on the next call.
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
        Intrinsics.checkParameter(inflater, "inflater");
        return inflater.inflate(LayoutIds.cardPaymentLayout, container, false);
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after super so the next view lifecycle starts empty.
        super.onDestroyView();

        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();

        if (activity != null) {
            // The model is scoped to the activity, so it is shared with sibling fragments.
            this.viewModel = (PaymentViewModel)(d0_2.b(activity).a(PaymentViewModel.class));
        }

        ((ImageView)this.findViewCached(ViewIds.submitButton)).setOnClickListener((v) -> CardPaymentFragment.onSubmitClick(this,v));
        ((TextView)this.findViewCached(ViewIds.cancelButton)).setOnClickListener((v) -> CardPaymentFragment.onCancelClick(this,v));
    }

    /**
     * Unchecked generic cast that lets a checked Throwable escape without a throws clause.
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
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }


}
