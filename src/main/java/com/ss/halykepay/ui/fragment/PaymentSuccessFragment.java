/*
 * Shows the payment confirmation screen. It reads the amount, currency, invoice id, description,
 * merchant and payment result from the activity-scoped PaymentViewModel, fills the layout with
 * them, then colors the views from the view model's theme color strings. The close button sends an
 * EpayActivityResult carrying the payment reference and card id back to the calling activity and
 * finishes it. For invoices with a recurrence frequency, a switch reveals a button that creates an
 * auto payment and navigates on. Every view lookup goes through findCachedView, whose map is
 * cleared in onDestroyView.
 */
package com.ss.halykepay.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.ss.halykepay.data.model.EpayActivityResult;
import com.ss.halykepay.data.model.Invoice;
import com.ss.halykepay.data.model.PaymentResponseBody;
import com.ss.halykepay.data.model.RequestStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import payment.PaymentViewModel;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import app.pay.wallet.MoneyFormatKt;
import app.pay.wallet.SingleEvent;

public class PaymentSuccessFragment extends Fragment {

    /**
     * Holds no state; the private constructor means this static instance is the only one.
     */
    public static final Companion Companion = new Companion();

    /**
     * Assigned in onViewCreated only when the fragment has an activity, yet every later step of
     * onViewCreated dereferences it, so it must be set by then.
     */
    public PaymentViewModel viewModel;
    /**
     * Maps a view id to the View found under the current getView(); entries belong to one view
     * hierarchy only.
     */
    public Map viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here makes the next onViewCreated look them up again in the
        // new hierarchy instead of reusing views of the destroyed one.
        this.clearViewCache();
    }

    /**
     * Loads the close-button background, wraps it with DrawableCompat so the tint also applies on
     * older platform versions, tints the wrapped copy and sets it as the view's background;
     * requireNonNull throws if the resource cannot be loaded.
     */
    private final void applyTint(int color, View view) {
        Drawable unwrappedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.requireContext(), DrawableIds.closeButtonBackground);
        Objects.requireNonNull(unwrappedDrawable);
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        view.setBackground(wrappedDrawable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentPaymentSuccess, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Scoping the view model to the activity shares one instance with the other fragments
            // of that activity, which is how the invoice data and payment result reach this
            // screen.
            this.setViewModel((PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class));
        }

        ((TextView)this.findCachedView(ViewIds.amountTextView)).setText(MoneyFormatKt.formatAmount(this.viewModel.getAmount())+" "+viewModel.getCurrency());
        ((TextView)this.findCachedView(ViewIds.invoiceIdTextView)).setText(this.getString(StringIds.invoiceIdFormat, new Object[]{this.viewModel.getInvoiceId()}));
        TextView descriptionView = (TextView)this.findCachedView(ViewIds.descriptionTextView);
        String description = this.viewModel.getDescription();
        // A null description falls back to the defaultDescription string, so the view never shows
        // an empty text because of a missing value.
        if (description == null) {
            description = getString(StringIds.defaultDescription);
        }
        descriptionView.setText(description);

        // peekContent reads the event without consuming it; data ends up null when there is no
        // result, no status, or a status without data.
        SingleEvent res = (SingleEvent) this.viewModel.getPaymentResult().getValue();
        RequestStatus status;
        PaymentResponseBody data;
        if (res != null && (status = (RequestStatus)res.peekContent()) != null) {
            data = (PaymentResponseBody)status.getData();
        } else {
            data = null;
        }
        // Without data the reference view keeps its layout text.
        if (data != null) {
            ((TextView)this.findCachedView(ViewIds.referenceTextView)).setText(this.getString(StringIds.referenceFormat, new Object[]{data.getReference()}));
        }
        // A final copy lets the anonymous listeners capture it; it is a snapshot taken at view
        // creation, so results delivered later are not seen by the listeners.
        final PaymentResponseBody body = data;

        TextView textView = (TextView)this.findCachedView(ViewIds.commissionTextView);

        // The commission is always shown as zero followed by the view model's currency.
        textView.setText("0"+" "+viewModel.getCurrency());
        textView = (TextView)this.findCachedView(ViewIds.merchantNameTextView);

        textView.setText(this.viewModel.getMerchantName());
        textView = (TextView)this.findCachedView(ViewIds.closeButtonTextView);
        textView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The first constructor argument is true and the reference and card id come from
                // body, both null when no payment result was present.
                Intent intent = new Intent();
                // 12 marks the third and fourth arguments as defaulted
                intent.putExtra("result", new EpayActivityResult(true, body != null ? body.getReference() : null, null, null, body != null ? body.getCardID() : null));
                Activity activity = PaymentSuccessFragment.this.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK; the result is set before finish so the caller
                    // receives it.
                    activity.setResult(-1, intent);
                }

                // Read again and null-checked because the fragment may be detached by the time of
                // the click.
                Activity currentActivity = PaymentSuccessFragment.this.getActivity();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
            }
        });
        // Only in this case do the auto-payment views get shown and receive listeners; otherwise
        // they keep their layout state.
        if (viewModel.isRecurrentWithFrequency()) {
            ((LinearLayout)this.findCachedView(ViewIds.autoPaymentLayout)).setVisibility(View.VISIBLE);
            ((Switch)this.findCachedView(ViewIds.autoPaymentSwitch)).setChecked(false);
            ((Switch)this.findCachedView(ViewIds.autoPaymentSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Checked shows the auto-payment button and unchecked makes it GONE so it takes no
                // space; the switch is unchecked before the listener is attached, so that
                // setChecked call triggers nothing.
                public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        ((TextView)PaymentSuccessFragment.this.findCachedView(ViewIds.autoPaymentButtonTextView)).setVisibility(View.VISIBLE);
                    } else {
                        ((TextView)PaymentSuccessFragment.this.findCachedView(ViewIds.autoPaymentButtonTextView)).setVisibility(View.GONE);
                    }
                }
            });
            TextView frequencyView = (TextView)this.findCachedView(ViewIds.autoPaymentFrequencyTextView);
            // Stays empty when there is no frequency or when its ordinal maps to 0 in
            // WhenMappings.
            String frequencyText = "";
            Invoice.AutoPaymentFrequency frequency = viewModel.getAutoPaymentFrequency();
            if (frequency != null) {
                // The case numbers come from the WhenMappings table, not from enum declaration
                // order; for example MONTHLY maps to 2 and selects frequencyMonthly.
                switch (PaymentSuccessFragment.WhenMappings.$SwitchMap$com$ss$halykepay$data$model$Invoice$AutoPaymentFrequency[frequency.ordinal()]) {
                    case 1:
                        frequencyText = PaymentSuccessFragment.this.getString(StringIds.frequencyWeekly);
                        break;
                    case 2:
                        frequencyText = PaymentSuccessFragment.this.getString(StringIds.frequencyMonthly);
                        break;
                    case 3:
                        frequencyText = PaymentSuccessFragment.this.getString(StringIds.frequencyQuarterly);
                        break;
                }
            }

            frequencyView.setText(frequencyText);
            TextView autoPaymentButton = (TextView)this.findCachedView(ViewIds.autoPaymentButtonTextView);
            autoPaymentButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // body is null-checked here, as in the close button handler, so a tap without
                    // a delivered payment result does nothing.
                    if (body == null) {
                        return;
                    }
                    // The auto payment is requested with the payment id before navigating, so the
                    // request is issued while this fragment is still current.
                    viewModel.createAutoPayment(body.getId());
                    FragmentKt.findNavController(PaymentSuccessFragment.this).navigate(ViewIds.autoPaymentAction);

                }
            });
        }

        ((LinearLayout)this.findCachedView(ViewIds.infoToggleLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                int wasVisible;
                View layoutInfo = PaymentSuccessFragment.this.findCachedView(ViewIds.layoutInfo);
                // 0 is View.VISIBLE, so INVISIBLE and GONE both count as collapsed and lead to
                // expanding.
                if (layoutInfo.getVisibility() == 0) {
                    wasVisible = 1;
                } else {
                    wasVisible = 0;
                }

                // wasVisible is 0 when the details are collapsed, so the icon switches to expanded
                // and the layout becomes VISIBLE; otherwise it collapses to GONE.
                if (wasVisible == 0) {
                    ((ImageView)PaymentSuccessFragment.this.findCachedView(ViewIds.infoArrowImageView)).setImageResource(DrawableIds.infoExpandedIcon);
                } else {
                    ((ImageView)PaymentSuccessFragment.this.findCachedView(ViewIds.infoArrowImageView)).setImageResource(DrawableIds.infoCollapsedIcon);
                }

                LinearLayout infoLayout = (LinearLayout)PaymentSuccessFragment.this.findCachedView(ViewIds.layoutInfo);
                infoLayout.setVisibility(wasVisible != 0 ? View.GONE : View.VISIBLE);
            }
        });
        // color2 is placed first, so with TR_BL it sits at the top-right and color1 at the
        // bottom-left; Color.parseColor throws IllegalArgumentException on an unparsable string,
        // so bad theme values fail view creation.
        int[] colors = new int[]{Color.parseColor(this.viewModel.getBgGradient().getColor2()), Color.parseColor(this.viewModel.getBgGradient().getColor1())};
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
        ((ScrollView)this.findCachedView(ViewIds.rootScrollView)).setBackground((Drawable)background);
        ((TextView)this.findCachedView(ViewIds.successTitleTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView)this.findCachedView(ViewIds.invoiceIdTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView)this.findCachedView(ViewIds.referenceTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView)this.findCachedView(ViewIds.amountTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView)this.findCachedView(ViewIds.autoPaymentFrequencyTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((ImageView)this.findCachedView(ViewIds.infoArrowImageView)).setColorFilter(Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView)this.findCachedView(ViewIds.descriptionTextView)).setTextColor(Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView)this.findCachedView(ViewIds.detailsLabelTextView)).setTextColor(Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView)this.findCachedView(ViewIds.merchantLabelTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView)this.findCachedView(ViewIds.commissionLabelTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView)this.findCachedView(ViewIds.merchantNameTextView)).setTextColor(Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView)this.findCachedView(ViewIds.commissionTextView)).setTextColor(Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView)this.findCachedView(ViewIds.autoPaymentButtonTextView)).setBackgroundColor(Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView)this.findCachedView(ViewIds.closeButtonTextView)).setTextColor(Color.parseColor(this.viewModel.getButtonsColor()));
        // The same buttons color that colors the texts also tints the close button's background
        // drawable.
        int buttonsColor = Color.parseColor(this.viewModel.getButtonsColor());
        TextView closeButtonTextView = (TextView)this.findCachedView(ViewIds.closeButtonTextView);
        this.applyTint(buttonsColor, (View)closeButtonTextView);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view, or looks the id up in the current view and caches a hit; it returns
     * null when there is no view or no match, and nulls are not cached, so a later call tries
     * again.
     */
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        Object cached = cache.get(id);
        if (cached == null) {
            View view = this.getView();
            if ((view = view != null ? view.findViewById(id) : null) != null) {
                cache.put(id, view);
                cached = (Object)view;
            } else {
                cached = null;
            }
        }

        return (View)cached;
    }

    public final PaymentViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Called from onViewCreated with the activity-scoped instance.
     */
    public final void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Maps each AutoPaymentFrequency ordinal to the case number used by the switch in
     * onViewCreated.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$ss$halykepay$data$model$Invoice$AutoPaymentFrequency;

        static {
            // Sized to the enum's constant count; every slot starts at 0, which matches no case.
            int[] mapping = new int[Invoice.AutoPaymentFrequency.values().length];
            try {
                // Each entry has its own try, so a constant missing at run time leaves only its
                // own slot at 0 and the other mappings are still filled.
                mapping[Invoice.AutoPaymentFrequency.WEEKLY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Invoice.AutoPaymentFrequency.MONTHLY.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Invoice.AutoPaymentFrequency.QUARTERLY.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$ss$halykepay$data$model$Invoice$AutoPaymentFrequency = mapping;
        }
    }
}
