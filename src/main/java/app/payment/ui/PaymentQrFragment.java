/*
 * Displays a payment QR code, styles its buttons with colors from an activity-scoped
 * PaymentViewModel, and polls the payment status while the view exists. onViewCreated gets the
 * view model, draws the first QR code, wires the two buttons, subscribes statusObserver to the
 * view model's QR status and schedules pollRunnable on handler. Each poll asks the view model to
 * load the status and then reschedules itself. Each status that reaches the observer either
 * redraws the QR code or navigates to a result screen. onDestroyView cancels the pending poll and
 * empties the view cache.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.ss.halykepay.data.model.PaymentQRStatusResponse;
import com.ss.halykepay.data.model.PublicProfileResponseBody;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import payment.PaymentViewModel;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import app.pay.wallet.PaymentUtilsKt;

public final class PaymentQrFragment extends Fragment {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; onViewCreated, pollRunnable and onDestroyView share it.
     */
    private final Handler handler;
    private final Observer statusObserver;
    private PaymentViewModel viewModel;
    /**
     * Assigned in onViewCreated; onDestroyView throws UninitializedPropertyAccessException if it
     * is still null.
     */
    private Runnable pollRunnable;

    public static final Companion Companion = new Companion(null);

    /**
     * Maps a view id to the View found for it; getCachedView fills it lazily, and onDestroyView
     * empties it because a recreated view has new child views.
     */
    public Map viewCache;

    public PaymentQrFragment() {
        super(LayoutIds.fragmentPaymentQr);
        this.viewCache = new LinkedHashMap();
        this.handler = new Handler();
        // Built once per fragment and subscribed again each time a new view is created.
        this.statusObserver = response -> handlePaymentStatus(this, (PaymentQRStatusResponse) response);
    }

    private static final void handlePaymentStatus(PaymentQrFragment paymentQrFragment, PaymentQRStatusResponse paymentQRStatusResponse) {
        Intrinsics.checkNotNullParameter(paymentQrFragment, "this$0");

        if (paymentQRStatusResponse != null) {
            String status = paymentQRStatusResponse.getStatus();

            // A null status is logged as an empty string and then matches no case below.
            if (status == null) {
                status = "";
            }

            Log.e("QR Status", status);

            String status1 = paymentQRStatusResponse.getStatus();

            if (status1 != null) {

                // Statuses other than these five are ignored; BLOCKED and SCANNED lead to the same
                // destination.
                switch (status1) {
                    case "NEW":
                        String qrcode = paymentQRStatusResponse.getQrcode();
                        // A missing code is drawn from an empty string instead of skipping the
                        // redraw.
                        if (qrcode == null) {
                            qrcode = "";
                        }
                        ((ImageView) paymentQrFragment.getCachedView(ViewIds.qrImageView)).setImageBitmap(PaymentUtilsKt.createQrCode(qrcode));
                        break;
                    case "PAID":
                        FragmentKt.findNavController(paymentQrFragment).navigate(ViewIds.paidDestination);
                        break;
                    case "REJECTED":
                        FragmentKt.findNavController(paymentQrFragment).navigate(ViewIds.rejectedDestination);
                        break;
                    case "BLOCKED":
                        FragmentKt.findNavController(paymentQrFragment).navigate(ViewIds.scannedOrBlockedDestination);
                        break;
                    case "SCANNED":
                        FragmentKt.findNavController(paymentQrFragment).navigate(ViewIds.scannedOrBlockedDestination);
                        break;
                }

            }
        }
    }


    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If onViewCreated never ran, pollRunnable is still null and this check throws before any
        // callback is removed.
        if (this.pollRunnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
        }
        // Removing the pending post ends the chain, because pollRunnable reposts itself only when
        // it runs.
        this.handler.removeCallbacks(this.pollRunnable);
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // The view model is scoped to the activity, so other fragments of that activity share
            // it; with no activity attached it stays null and the next check throws.
            this.viewModel = ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }

        ((TextView) getCachedView(ViewIds.payQRButtonTextView)).setOnClickListener(v -> openHomebankLink(PaymentQrFragment.this, v));
        ((TextView) getCachedView(ViewIds.closeButtonTextView)).setOnClickListener(v -> finishActivity(PaymentQrFragment.this, v));

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ((ImageView) getCachedView(ViewIds.qrImageView)).setImageBitmap(PaymentUtilsKt.createQrCode(this.viewModel.getQrCode()));
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ((TextView) getCachedView(ViewIds.titleTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        TextView view2 = (TextView) getCachedView(ViewIds.payQRButtonTextView);
        Intrinsics.checkNotNullExpressionValue(view2, "payQRButtonTextView");
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ViewTintHelper.tintBackground(view2, Color.parseColor(this.viewModel.getButtonsColor()));

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ((TextView) getCachedView(ViewIds.payQRButtonTextView)).setTextColor(Color.parseColor(this.viewModel.getBgGradient().getColor1()));

        // The close button gets the shared button background tinted with the buttons color, while
        // the pay button is tinted through ViewTintHelper.
        Drawable drawable = ContextCompat.getDrawable(this.requireContext(), DrawableIds.buttonBackground);
        Intrinsics.checkNotNull(drawable);
        Drawable wrap = DrawableCompat.wrap(drawable);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(unwrappedDrawable!!)");
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        DrawableCompat.setTint(wrap, Color.parseColor(this.viewModel.getButtonsColor()));
        ((TextView) getCachedView(ViewIds.closeButtonTextView)).setBackground(wrap);

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ((TextView) getCachedView(ViewIds.closeButtonTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((TextView) getCachedView(ViewIds.payQRButtonTextView)).setText("Оплатить в Homebank");
        TextView view3 = (TextView) getCachedView(ViewIds.payQRButtonTextView);
        Intrinsics.checkNotNullExpressionValue(view3, "payQRButtonTextView");
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        PublicProfileResponseBody publicProfile = this.viewModel.getPublicProfile();
        // A null profile, a null link and an empty link all count as missing; 8 and 0 are
        // View.GONE and View.VISIBLE.
        String homebankLink = publicProfile != null ? publicProfile.getHomebankLink() : null;
        // The Homebank button is hidden when there is no link to open
        view3.setVisibility(homebankLink == null || homebankLink.length() == 0 ? 8 : 0);
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        this.viewModel.getQrStatus().observe(getViewLifecycleOwner(), this.statusObserver);

        // Polls the QR payment status every 2 seconds until the view is destroyed
        this.pollRunnable = new Runnable() {
            @Override
            public void run() {
                PaymentViewModel viewModel = PaymentQrFragment.getViewModel(PaymentQrFragment.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                viewModel.loadQrStatus();
                // The runnable reposts itself after each load, so a poll follows every 2000 ms
                // until onDestroyView removes it.
                PaymentQrFragment.getHandler(PaymentQrFragment.this).postDelayed(this, 2000);
            }
        };
        // The first poll waits 2000 ms, and until then the screen shows the code from getQrCode
        // above.
        this.handler.postDelayed(this.pollRunnable, 2000);
    }

    /**
     * Checks the cache first and falls back to findViewById on the fragment's root; it returns
     * null without caching when there is no root view or no view with that id.
     */
    public View getCachedView(int i) {
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();

            if (view2 != null) {
                view = view2.findViewById(i);

                if (view != null) {
                    this.viewCache.put(Integer.valueOf(i), view);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

    /**
     * These static accessors let the anonymous pollRunnable reach the private handler and
     * viewModel fields.
     */
    public static final Handler getHandler(PaymentQrFragment paymentQrFragment) {
        return paymentQrFragment.handler;
    }

    public static final PaymentViewModel getViewModel(PaymentQrFragment paymentQrFragment) {
        return paymentQrFragment.viewModel;
    }

    private static final void openHomebankLink(PaymentQrFragment paymentQrFragment, View view) {
        Intrinsics.checkNotNullParameter(paymentQrFragment, "this$0");
        if (paymentQrFragment.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        PublicProfileResponseBody publicProfile = paymentQrFragment.viewModel.getPublicProfile();
        // The pay button is visible only when the link was non-empty at view creation, so a click
        // normally has a link to parse; any activity that handles ACTION_VIEW opens the URI.
        Uri parse = Uri.parse(publicProfile != null ? publicProfile.getHomebankLink() : null);
        paymentQrFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
    }

    private static final void finishActivity(PaymentQrFragment paymentQrFragment, View view) {
        Intrinsics.checkNotNullParameter(paymentQrFragment, "this$0");
        // Closes the hosting activity, and does nothing once the fragment is detached.
        Activity activity = paymentQrFragment.getActivity();

        if (activity != null) {
            activity.finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments; the screen's data comes from the activity's PaymentViewModel.
         */
        public final PaymentQrFragment newInstance() {
            return new PaymentQrFragment();
        }
    }
}
