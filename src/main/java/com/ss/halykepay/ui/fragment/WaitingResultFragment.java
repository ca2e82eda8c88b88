/*
 * Shows the result screen of a payment and updates it from the status text that a
 * PaymentViewModel, shared through the host activity, publishes. Once the view exists,
 * observeViewModel gets the view model and subscribes two observers. statusObserver redraws the
 * header, icon, texts and button actions for each status, then refills the invoice details and
 * colours. urlObserver prepares the intent that openCabinet later starts. Views are looked up
 * through the cachedViews map, which stays valid only while the fragment's view lives and is
 * emptied in onDestroyView.
 */
package com.ss.halykepay.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import res.DrawableIds;
import res.ViewIds;
import res.LayoutIds;
import res.StringIds;

import java.util.LinkedHashMap;
import java.util.Map;

import app.payment.ui.HelpDialogFragment;

import payment.PaymentViewModel;

import app.pay.wallet.MoneyFormatKt;
import app.pay.wallet.PaymentUtilsKt;

public final class WaitingResultFragment extends Fragment {

    /**
     * Set in observeViewModel from the activity-scoped provider, so it is the same instance other
     * fragments of that activity get; the observers and click handlers all read it.
     */
    private PaymentViewModel viewModel;
    /**
     * Stays null until urlObserver receives true; openCabinet uses null to choose the help dialog
     * instead.
     */
    private Intent cabinetIntent;

    /**
     * Maps a view id, boxed as an Integer key, to the view found for it in the current fragment
     * view.
     */
    public Map cachedViews = new LinkedHashMap();


    /**
     * Each of REJECT, ACCEPT, SCAN and IN_PROGRESS sets its own visibility, texts and close-button
     * action; any other value, null included, skips all four branches because the literal's equals
     * is called. The shared part after the branches runs for every value and refills invoice,
     * amount, description, merchant and colours.
     */
    private final Observer<String> statusObserver = given -> {
        if ("REJECT".equals(given)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getCachedView(ViewIds.layout_header);
            PaymentUtilsKt.setViewVisibility$default(constraintLayout, false, 0, 2, null);

            ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progress_bar);
            PaymentUtilsKt.setViewVisibility$default(progressBar, false, 0, 2, null);

            ProgressBar progressBar2 = (ProgressBar) getCachedView(ViewIds.progress_bar);
            PaymentUtilsKt.setViewVisibility$default(progressBar2, false, 0, 2, null);

            ImageView imageView = (ImageView) getCachedView(ViewIds.image_progress_bar);
            PaymentUtilsKt.setViewVisibility$default(imageView, true, 0, 2, null);

            ((ImageView) getCachedView(ViewIds.image_progress_bar)).setImageResource(DrawableIds.ic_rejected);
            ((TextView) getCachedView(ViewIds.statusTitleTextView)).setText(getString(StringIds.rejected_title));
            ((TextView) getCachedView(ViewIds.statusDescriptionTextView)).setText(getString(StringIds.rejected_description));

            ((TextView) getCachedView(ViewIds.closeButtonTextView)).setText(getString(StringIds.close));
            TextView textView = (TextView) getCachedView(ViewIds.closeButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView, true, 0, 2, null);

            TextView textView2 = (TextView) getCachedView(ViewIds.toMainButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView2, true, 0, 2, null);

            // Only REJECT and ACCEPT stop polling, so SCAN and IN_PROGRESS keep waiting for
            // further status updates.
            viewModel.stopPolling();

            // The listener is set again on each update, replacing the one set for the previous
            // status, so the close button always follows the latest status.
            getCachedView(ViewIds.closeButtonTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCloseClick(view);
                }
            });

        } else if ("ACCEPT".equals(given)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getCachedView(ViewIds.layout_header);
            PaymentUtilsKt.setViewVisibility$default(constraintLayout, false, 0, 2, null);

            ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progress_bar);
            PaymentUtilsKt.setViewVisibility$default(progressBar, false, 0, 2, null);

            ImageView imageView = (ImageView) getCachedView(ViewIds.image_progress_bar);
            PaymentUtilsKt.setViewVisibility$default(imageView, true, 0, 2, null);

            ((ImageView) getCachedView(ViewIds.image_progress_bar)).setImageResource(DrawableIds.ic_accepted);
            ((TextView) getCachedView(ViewIds.statusTitleTextView)).setText(getString(StringIds.accepted_title));
            ((TextView) getCachedView(ViewIds.statusDescriptionTextView)).setText(getString(StringIds.accepted_description));

            ((TextView) getCachedView(ViewIds.closeButtonTextView)).setText(getString(StringIds.close));

            TextView textView = (TextView) getCachedView(ViewIds.closeButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView, true, 0, 2, null);

            TextView textView2 = (TextView) getCachedView(ViewIds.toMainButtonTextView);
            // Unlike REJECT and IN_PROGRESS, an accepted payment hides the retry button, leaving
            // only the close button.
            PaymentUtilsKt.setViewVisibility$default(textView2, false, 0, 2, null);

            viewModel.stopPolling();

            getCachedView(ViewIds.closeButtonTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onDoneClick(view);

                }

            });
        } else if ("SCAN".equals(given)) {
            ((TextView) getCachedView(ViewIds.headerTitleTextView)).setText(getString(StringIds.scan_header_title));
            ((TextView) getCachedView(ViewIds.headerSubtitleTextView)).setText(getString(StringIds.scan_header_subtitle));

            ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progress_bar);
            PaymentUtilsKt.setViewVisibility$default(progressBar, true, 0, 2, null);

            ImageView imageView = (ImageView) getCachedView(ViewIds.image_progress_bar);
            PaymentUtilsKt.setViewVisibility$default(imageView, false, 0, 2, null);

            ((TextView) getCachedView(ViewIds.statusTitleTextView)).setText(getString(StringIds.scan_title));
            ((TextView) getCachedView(ViewIds.statusDescriptionTextView)).setText(getString(StringIds.scan_description));

            ((TextView) getCachedView(ViewIds.closeButtonTextView)).setText(getString(StringIds.close));

            TextView textView = (TextView) getCachedView(ViewIds.closeButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView, true, 0, 2, null);

            TextView textView2 = (TextView) getCachedView(ViewIds.toMainButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView2, false, 0, 2, null);

            getCachedView(ViewIds.closeButtonTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onFinishClick(view);
                }
            });
        } else if ("IN_PROGRESS".equals(given)) {
            ((TextView) getCachedView(ViewIds.headerTitleTextView)).setText(getString(StringIds.in_progress_header_title));

            ((TextView) getCachedView(ViewIds.headerSubtitleTextView)).setText(getString(StringIds.in_progress_header_subtitle));

            ImageView imageView = (ImageView) getCachedView(ViewIds.image_progress_bar);
            PaymentUtilsKt.setViewVisibility$default(imageView, true, 0, 2, null);

            ((ImageView) getCachedView(ViewIds.image_progress_bar)).setImageResource(DrawableIds.ic_in_progress);

            ProgressBar progressBar = (ProgressBar) getCachedView(ViewIds.progress_bar);
            PaymentUtilsKt.setViewVisibility$default(progressBar, false, 0, 2, null);

            ((TextView) getCachedView(ViewIds.statusTitleTextView)).setText(getString(StringIds.in_progress_title));
            ((TextView) getCachedView(ViewIds.statusDescriptionTextView)).setText(getString(StringIds.in_progress_description));

            ((TextView) getCachedView(ViewIds.closeButtonTextView)).setText(getString(StringIds.open_cabinet));

            // In this state the close button opens the cabinet instead of closing the screen.
            getCachedView(ViewIds.closeButtonTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onOpenCabinetClick(view);
                }
            });

            TextView textView = (TextView) getCachedView(ViewIds.closeButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView, true, 0, 2, null);

            TextView textView2 = (TextView) getCachedView(ViewIds.toMainButtonTextView);
            PaymentUtilsKt.setViewVisibility$default(textView2, true, 0, 2, null);
        }

        // Set for every status, even those that hide this button, so it is ready whenever a later
        // status shows it.
        getCachedView(ViewIds.toMainButtonTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onRetryClick(view);
            }
        });

        ((TextView) getCachedView(ViewIds.invoiceTextView)).setText(getString(StringIds.invoice_number, viewModel.getInvoiceId()));

        ((TextView) getCachedView(ViewIds.amountTextView)).setText(MoneyFormatKt.formatAmount(viewModel.getAmount()) + ' ' + viewModel.getCurrency());
        ((TextView) getCachedView(ViewIds.infoAmountTextView)).setText(MoneyFormatKt.formatAmount(viewModel.getAmount()) + ' ' + viewModel.getCurrency());

        // This is the description view; its text colour is set again further down with the buttons
        // colour.
        TextView textView = (TextView) getCachedView(ViewIds.descriptionTextView);

        String description = viewModel.getDescription();
        // A null description shows the no_description string, but an empty string is shown as it
        // is.
        if (description != null) {
            textView.setText(description);
        } else {
            textView.setText(getString(StringIds.no_description));
        }

        ((TextView) getCachedView(ViewIds.merchantTextView)).setText(viewModel.getMerchantName());

        getCachedView(ViewIds.infoHeaderLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onInfoToggleClick(view);
            }
        });

        ImageView imageView = (ImageView) getCachedView(ViewIds.expandIconImageView);

        // Color.parseColor throws IllegalArgumentException if the view model's colour string is
        // not a colour it can parse, so each of these calls needs a valid colour string.
        imageView.setColorFilter(Color.parseColor(viewModel.getButtonsColor()));

        textView.setTextColor(Color.parseColor(viewModel.getButtonsColor()));

        TextView textView2 = (TextView) getCachedView(ViewIds.detailsButtonTextView);

        textView2.setTextColor(Color.parseColor(viewModel.getButtonsColor()));

        TextView textView3 = (TextView) getCachedView(ViewIds.captionTextView);

        textView3.setTextColor(Color.parseColor(viewModel.getTextColor()));

        TextView textView4 = (TextView) getCachedView(ViewIds.infoCaptionTextView);

        textView4.setTextColor(Color.parseColor(viewModel.getTextColor()));

        TextView textView5 = (TextView) getCachedView(ViewIds.merchantTextView);

        textView5.setTextColor(Color.parseColor(viewModel.getButtonsColor()));

        TextView textView6 = (TextView) getCachedView(ViewIds.infoAmountTextView);

        textView6.setTextColor(Color.parseColor(viewModel.getButtonsColor()));
    };

    /**
     * Only true builds the intent; false leaves any intent built earlier in place.
     */
    private final Observer<Boolean> urlObserver = given -> {
        if (given) {
            Context requireContext = requireContext();
            cabinetIntent = PaymentUtilsKt.buildDeepLinkIntent$default("https://bank.example/cabinet/application", requireContext, null, 4, null);
        }
    };

    /**
     * Reached only through the IN_PROGRESS close button; with no prepared intent the user gets the
     * help dialog instead.
     */
    private final void openCabinet(){
        Intent intent = WaitingResultFragment.this.cabinetIntent;
        if (intent != null) {
            startActivity(intent);
        } else {
            showInfoDialog();
        }
    }

    /**
     * The dialog is committed through a transaction on the parent fragment manager under the tag
     * "dialog".
     */
    private final void showInfoDialog(){
        DialogFragment dialog = new HelpDialogFragment();
        FragmentTransaction transaction = WaitingResultFragment.this.getParentFragmentManager().beginTransaction();
        dialog.show(transaction, "dialog");
    }

    private final void onCloseClick(View view){
        requireActivity().finish();
    }

    private final void onDoneClick(View view){
        requireActivity().finish();
    }

    private final void onFinishClick(View view){
        requireActivity().finish();
    }

    /**
     * Finishes the current activity, then starts it again with the same intent that launched it,
     * so the payment flow restarts from its beginning.
     */
    private final void onRetryClick(View view){
        requireActivity().finish();
        requireActivity().startActivity(requireActivity().getIntent());
    }

    private final void onOpenCabinetClick(View view){
        openCabinet();
    }

    /**
     * Toggles the details block: if layoutInfo is VISIBLE it becomes GONE and the icon becomes
     * ic_expand; if it is GONE or INVISIBLE it becomes VISIBLE and the icon becomes ic_collapse.
     */
    private final void onInfoToggleClick(View view){

        int visibility = getCachedView(ViewIds.layoutInfo).getVisibility();
        final boolean expanded = visibility == View.VISIBLE;

        if (!expanded) {
            ((ImageView) getCachedView(ViewIds.expandIconImageView)).setImageResource(DrawableIds.ic_collapse);
        } else {
            ((ImageView) getCachedView(ViewIds.expandIconImageView)).setImageResource(DrawableIds.ic_expand);
        }

        LinearLayout layoutInfo = (LinearLayout) getCachedView(ViewIds.layoutInfo);
        int newVisibility = expanded ? View.GONE : View.VISIBLE;

        layoutInfo.setVisibility(newVisibility);
    }

    /**
     * Passing the layout id makes Fragment inflate fragment_waiting_result itself, so no
     * onCreateView override is needed.
     */
    public WaitingResultFragment() {
        super(LayoutIds.fragment_waiting_result);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observing must wait until here because the observers and getViewLifecycleOwner need a
        // created view.
        observeViewModel();
    }

    /**
     * Called from onDestroyView so a recreated view never gets views cached from the old one.
     */
    public void clearViews() {
        this.cachedViews.clear();
    }

    // Finds a view by id in the fragment's view, caching hits until the view is destroyed.
    public View getCachedView(int id) {
        // A hit comes from the map without a tree search; a miss searches the current root view
        // and caches only non-null results.
        Map map = this.cachedViews;
        View view = (View) map.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        // Before the view is created, or after it is destroyed, this returns null, and the
        // callers' casts and method calls would then fail.
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        if (found != null) {
            map.put(id, found);
        }
        return found;
    }

    /**
     * Needs a non-null viewModel before the two observe calls; if getActivity returns null the
     * field is not assigned here.
     */
    private final void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }
        // The view lifecycle owner removes these observers when the view is destroyed, and
        // LiveData delivers its current value once the owner is started, so the screen draws the
        // latest status right away.
        viewModel.getStatusType().observe(getViewLifecycleOwner(), this.statusObserver);

        viewModel.getInstallmentCheck().observe(getViewLifecycleOwner(), this.urlObserver);
        ((TextView) getCachedView(ViewIds.closeButtonTextView)).setTextColor(Color.parseColor(viewModel.getButtonsColor()));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass call so that no cached view outlives the view it belongs to.
        clearViews();
    }
}
