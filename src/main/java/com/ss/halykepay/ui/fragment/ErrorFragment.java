/*
 * Shows an error page whose title, description and back-button label come from the fragment
 * arguments "error_title", "error_description" and "back_btn_name", falling back to string
 * resources when a key is absent. onCreateView inflates the binding. onViewCreated fills the
 * texts, decides whether the back button and invoice line appear, wires the buttons and, when the
 * shared PaymentViewModel holds a public profile, recolours the page from it. Back pops the
 * navigation stack to a fixed destination. Close hands an EpayActivityResult built from the
 * arguments to the host activity and finishes it. The view model is obtained at activity scope, so
 * it is the same instance the other payment screens in that activity use.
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
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.ss.halykepay.data.model.EpayActivityResult;

import databinding.FragmentErrorBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import payment.PaymentViewModel;

import res.DrawableIds;
import res.StringIds;
import res.ViewIds;

/**
 * A [Fragment] that displays a full-page error message with back and close buttons.
 */
public final class ErrorFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView and read throughout onViewCreated; every access null-checks it before
     * reaching a child view.
     */
    private FragmentErrorBinding binding;
    /**
     * Activity-scoped view model shared with the activity's other fragments; it supplies the
     * invoice id, the public profile and the profile colours used below.
     */
    private PaymentViewModel viewModel;
    public Map viewCache = new LinkedHashMap<>();

    /**
     * Loads the common background drawable, wraps it with DrawableCompat so the tint works the
     * same on every API level, tints it with the ARGB colour i and installs it as the view's
     * background. Both buttons go through here with the profile's buttons colour; the tint
     * recolours the drawable while keeping its shape.
     */
    private final void tintBackground(int i, View view) {
        Drawable unwrapped = AppCompatResources.getDrawable(requireContext(), DrawableIds.background);
        Drawable wrapped = DrawableCompat.wrap(unwrapped);
        DrawableCompat.setTint(wrapped, i);
        view.setBackground(wrapped);
    }

    private static final void onBackClicked(ErrorFragment errorFragment, View view) {
        // The false flag is not inclusive, so the named destination stays on the stack and the
        // user lands on that screen, not on the one before it.
        Navigation.findNavController(errorFragment.requireView()).popBackStack(ViewIds.popBackDestination, false);
    }

    private static final void finishWithError(ErrorFragment errorFragment, View view) {
        Intent intent = new Intent();
        Bundle arguments = errorFragment.getArguments();
        // Bundle.getInt returns 0 for a missing key. The code is therefore 0 when arguments exist
        // without "error_code", and null only when the fragment has no arguments at all.
        Integer errorCode = arguments != null ? Integer.valueOf(arguments.getInt("error_code")) : null;
        Bundle descriptionArguments = errorFragment.getArguments();
        String string = descriptionArguments != null ? descriptionArguments.getString("error_description") : null;
        if (string == null) {
            // Uses the same key and fallback as the description text shown on screen, so the
            // reported description matches what the user read.
            string = errorFragment.getString(StringIds.defaultErrorDescription);
        }
        // The result object travels under the "result" extra; only the code and description slots
        // are filled from this screen, the first flag is false and the other slots are null.
        intent.putExtra("result", new EpayActivityResult(false, null, errorCode, string, null));
        Activity activity = errorFragment.getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK, so the activity result itself reports normal completion
            // and the error details travel inside the extra.
            activity.setResult(-1, intent);
        }
        Activity activityToFinish = errorFragment.getActivity();
        if (activityToFinish != null) {
            // setResult must come before finish, otherwise the result would not reach the calling
            // activity.
            activityToFinish.finish();
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentErrorBinding inflate = FragmentErrorBinding.inflate(inflater, container, false);
        this.binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }
        FragmentErrorBinding titleBinding = this.binding;
        TextView textView = titleBinding != null ? titleBinding.titleText : null;
        if (textView != null) {
            Bundle arguments = getArguments();
            String string = arguments != null ? arguments.getString("error_title") : null;
            if (string == null) {
                string = getString(StringIds.defaultErrorTitle);
            }
            textView.setText(string);
        }
        FragmentErrorBinding descriptionBinding = this.binding;
        TextView descriptionView = descriptionBinding != null ? descriptionBinding.descriptionText : null;
        if (descriptionView != null) {
            Bundle descriptionArguments = getArguments();
            String description = descriptionArguments != null ? descriptionArguments.getString("error_description") : null;
            if (description == null) {
                description = getString(StringIds.defaultErrorDescription);
            }
            descriptionView.setText(description);
        }
        Bundle backArguments = getArguments();
        String backButtonName = backArguments != null ? backArguments.getString("back_btn_name") : null;
        // The back-button label switches between two layouts. With a label, the button shows it,
        // pops back on click and the invoice line shows the invoice id. Without one, the back
        // button is hidden and taken out of interaction, and the invoice line is removed.
        // IntroFragment's request-error path always passes this key.
        if (backButtonName != null) {
            FragmentErrorBinding backTextBinding = this.binding;
            TextView backTextView = backTextBinding != null ? backTextBinding.backButton : null;
            if (backTextView != null) {
                backTextView.setText(backButtonName);
            }
            FragmentErrorBinding backClickBinding = this.binding;
            TextView backButton;
            if (!(backClickBinding == null || (backButton = backClickBinding.backButton) == null)) {
                backButton.setOnClickListener(clicked -> onBackClicked(this, clicked));
            }
            FragmentErrorBinding invoiceBinding = this.binding;
            TextView invoiceView = invoiceBinding != null ? invoiceBinding.invoiceText : null;
            if (invoiceView != null) {
                int invoiceFormat = StringIds.invoiceIdFormat;
                PaymentViewModel paymentViewModel = this.viewModel;
                // Fills the invoice format string with the invoice id held by the shared view
                // model.
                invoiceView.setText(getString(invoiceFormat, paymentViewModel.getInvoiceId()));
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout; disabling it and
            // making it unclickable and unfocusable also keeps it out of touch and keyboard
            // navigation.
            FragmentErrorBinding hiddenBinding = this.binding;
            TextView hiddenBackButton = hiddenBinding != null ? hiddenBinding.backButton : null;
            if (hiddenBackButton != null) {
                hiddenBackButton.setVisibility(View.INVISIBLE);
            }
            FragmentErrorBinding disabledBinding = this.binding;
            TextView disabledBackButton = disabledBinding != null ? disabledBinding.backButton : null;
            if (disabledBackButton != null) {
                disabledBackButton.setEnabled(false);
            }
            FragmentErrorBinding unclickableBinding = this.binding;
            View unclickableBackButton = unclickableBinding != null ? unclickableBinding.backButton : null;
            if (unclickableBackButton != null) {
                unclickableBackButton.setClickable(false);
            }
            FragmentErrorBinding unfocusableBinding = this.binding;
            View unfocusableBackButton = unfocusableBinding != null ? unfocusableBinding.backButton : null;
            if (unfocusableBackButton != null) {
                unfocusableBackButton.setFocusable(false);
            }
            FragmentErrorBinding hiddenInvoiceBinding = this.binding;
            View hiddenInvoiceView = hiddenInvoiceBinding != null ? hiddenInvoiceBinding.invoiceText : null;
            if (hiddenInvoiceView != null) {
                // GONE also gives up the invoice line's space, unlike the hidden back button.
                hiddenInvoiceView.setVisibility(View.GONE);
            }
        }
        FragmentErrorBinding closeBinding = this.binding;
        TextView closeButton;
        if (!(closeBinding == null || (closeButton = closeBinding.closeButton) == null)) {
            // The close button is wired whichever branch ran above, so the screen always has a way
            // out.
            closeButton.setOnClickListener(clicked -> finishWithError(this, clicked));
        }
        // The colours below come from the public profile; when it has not loaded (the token
        // request failed) the layout's own colours stay.
        if (this.viewModel.getPublicProfile() == null) return;
        // The gradient runs from top-right to bottom-left, starting with color2 and ending with
        // color1. Each colour string must be parseable by Color.parseColor, for example "#RRGGBB";
        // otherwise parseColor throws IllegalArgumentException.
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TR_BL;
        PaymentViewModel gradientViewModel = this.viewModel;
        int parseColor = Color.parseColor(gradientViewModel.getBgGradient().getColor2());
        PaymentViewModel secondGradientViewModel = this.viewModel;
        int[] colors = {parseColor, Color.parseColor(secondGradientViewModel.getBgGradient().getColor1())};
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        FragmentErrorBinding rootBinding = this.binding;
        View root = rootBinding != null ? rootBinding.getRoot() : null;
        if (root != null) {
            root.setBackground(gradientDrawable);
        }
        // Every text element, both buttons included, takes the single text colour from the
        // profile.
        FragmentErrorBinding titleColorBinding = this.binding;
        TextView titleColorView;
        if (!(titleColorBinding == null || (titleColorView = titleColorBinding.titleText) == null)) {
            PaymentViewModel paymentViewModel = this.viewModel;
            titleColorView.setTextColor(Color.parseColor(paymentViewModel.getTextColor()));
        }
        FragmentErrorBinding invoiceColorBinding = this.binding;
        TextView invoiceColorView;
        if (!(invoiceColorBinding == null || (invoiceColorView = invoiceColorBinding.invoiceText) == null)) {
            PaymentViewModel paymentViewModel = this.viewModel;
            invoiceColorView.setTextColor(Color.parseColor(paymentViewModel.getTextColor()));
        }
        FragmentErrorBinding descriptionColorBinding = this.binding;
        TextView descriptionColorView;
        if (!(descriptionColorBinding == null || (descriptionColorView = descriptionColorBinding.descriptionText) == null)) {
            PaymentViewModel paymentViewModel = this.viewModel;
            descriptionColorView.setTextColor(Color.parseColor(paymentViewModel.getTextColor()));
        }
        FragmentErrorBinding backColorBinding = this.binding;
        TextView backColorView;
        if (!(backColorBinding == null || (backColorView = backColorBinding.backButton) == null)) {
            PaymentViewModel paymentViewModel = this.viewModel;
            backColorView.setTextColor(Color.parseColor(paymentViewModel.getTextColor()));
        }
        FragmentErrorBinding closeColorBinding = this.binding;
        TextView closeColorView;
        if (!(closeColorBinding == null || (closeColorView = closeColorBinding.closeButton) == null)) {
            PaymentViewModel paymentViewModel = this.viewModel;
            closeColorView.setTextColor(Color.parseColor(paymentViewModel.getTextColor()));
        }
        // Both buttons get the same buttons colour as a tinted background through tintBackground.
        PaymentViewModel backTintViewModel = this.viewModel;
        int backButtonColor = Color.parseColor(backTintViewModel.getButtonsColor());
        FragmentErrorBinding backTintBinding = this.binding;
        TextView backTintView = backTintBinding != null ? backTintBinding.backButton : null;
        tintBackground(backButtonColor, backTintView);
        PaymentViewModel closeTintViewModel = this.viewModel;
        int closeButtonColor = Color.parseColor(closeTintViewModel.getButtonsColor());
        FragmentErrorBinding closeTintBinding = this.binding;
        TextView closeTintView = closeTintBinding != null ? closeTintBinding.closeButton : null;
        tintBackground(closeButtonColor, closeTintView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache together with the view hierarchy so no cached entry outlives it.
        clearViewCache();
    }

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }
    }
}
