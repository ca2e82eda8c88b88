/*
 * Waits for a QR payment to complete. Once the view is created it polls the status through the
 * shared PaymentViewModel every two seconds and observes the result, navigating to the success
 * action on AUTH or PAID. When a sixty-second timer ends, it navigates to the timeout action
 * instead. The polling, the timer and the view cache are all torn down in onDestroyView.
 */
package com.ss.halykepay.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.ss.halykepay.data.model.PaymentQRStatusResponse;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import payment.PaymentViewModel;

import res.LayoutIds;
import res.ViewIds;

public final class QRLoadingPayment extends Fragment {
    /**
     * Created in the constructor with the no-argument Handler(), so it posts to the looper of the
     * thread that constructs the fragment.
     */
    private final Handler handler;
    private CountDownTimer countDownTimer;
    private PaymentViewModel viewModel;
    private Runnable runnable;
    /**
     * Logs each status, or an empty string when there is none, and navigates to success only on
     * AUTH or PAID; any other status leaves the polling running.
     */
    private final Observer<PaymentQRStatusResponse> statusObserver = new Observer<PaymentQRStatusResponse>() {
        @Override
        public void onChanged(PaymentQRStatusResponse res) {
            String status;
            if (res != null) {
                status = res.getStatus();
            } else {
                status = null;
            }

            Log.e("QR", status != null ? status : "");
            if (res != null && (Objects.equals(res.getStatus(), "AUTH") || Objects.equals(res.getStatus(), "PAID"))) {
                FragmentKt.findNavController(QRLoadingPayment.this).navigate(ViewIds.qrPaymentSuccessAction);
            }

        }
    };
    public Map viewCache;

    public QRLoadingPayment() {
        // Passing the layout to the Fragment constructor lets Fragment inflate it without an
        // onCreateView override.
        super(LayoutIds.fragmentQrLoading);
        this.handler = new Handler();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }

        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{Color.parseColor(this.viewModel.getBgGradient().getColor2()), Color.parseColor(this.viewModel.getBgGradient().getColor1())});
        ((ConstraintLayout)this.findCachedView(ViewIds.qrRootLayout)).setBackground(background);
        ((TextView)this.findCachedView(ViewIds.qrLoadingTextView)).setTextColor(Color.parseColor(this.viewModel.getTextColor()));
        ((PaymentViewModel)this.viewModel).getQrStatus().observe(this.getViewLifecycleOwner(), this.statusObserver);
        // polls the QR payment status every two seconds
        this.runnable = (Runnable)(new Runnable() {
            // Reposts itself after each load, so polling runs until onDestroyView removes it; the
            // first load happens two seconds after creation, not immediately.
            public final void run() {
                viewModel.loadQrStatus();
                handler.postDelayed((Runnable)this, 2000L);
            }
        });
        this.handler.postDelayed(this.runnable, 2000L);
        // gives up waiting after one minute
        this.countDownTimer = (CountDownTimer)(new CountDownTimer(60000L, 1000L) {
            public void onTick(long millisUntilFinished) {
            }

            // Navigates to the timeout action whatever the last status was; onTick does nothing.
            public void onFinish() {
                FragmentKt.findNavController(QRLoadingPayment.this).navigate(ViewIds.qrTimeoutAction);
            }
        });
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.start();
        }

    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Same lookup as in PaymentSuccessFragment: a miss is not cached, and null is returned when
     * there is no view or no match.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending poll and cancelling the timer keeps them from calling the view
        // model or navigating after the view is gone.
        this.handler.removeCallbacks(this.runnable);
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        // Cleared last, after polling and the timer have stopped, so that nothing still running
        // looks up views of the destroyed hierarchy.
        this.clearViewCache();
    }
}
