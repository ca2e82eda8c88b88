/*
 * Shows a loading screen while a payment or request result is pending, then moves to the next
 * screen once the shared PaymentViewModel publishes a result. The constructor wraps two Kotlin
 * Function1 handlers in EventObserver instances. onViewCreated gets the activity-scoped view
 * model, subscribes the payment handler to getPaymentResult and the request handler to
 * getAutoPaymentResult for the view's lifetime, and paints the background gradient and text color
 * from the view model. On success the handlers navigate to the 3-D Secure, P2P success, payment
 * success or request success destination; on failure both open the shared error destination with
 * title, description and back-button strings in a bundle.
 */
package com.ss.halykepay.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ss.halykepay.data.model.PaymentResponseBody;
import com.ss.halykepay.data.model.RequestStatus;

import app.pay.wallet.EventObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import payment.PaymentViewModel;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public final class LoadingFragment extends Fragment {
    public static final Companion companion = new Companion(null);
    private PaymentViewModel viewModel;
    /**
     * Built once in the constructor, so the same observer instances are reused each time the view
     * is re-created and re-subscribed.
     */
    private final EventObserver secureObserver;
    private final EventObserver requestObserver;
    /**
     * Maps view ids to views found under getView(); entries belong to the current view hierarchy
     * only, which is why onDestroyView clears it.
     */
    public Map viewCache = new LinkedHashMap();

    public LoadingFragment() {
        class SecureStatusHandler extends Lambda implements Function1 {
            /**
             * Branch order: a success whose body has a non-null secure3D goes to 3-D Secure; any
             * other success goes to P2P success or payment success; any non-success status goes to
             * the error screen.
             */
            public final void handleStatus(RequestStatus it) {
                if (it.isSuccess()) {
                    PaymentResponseBody data = (PaymentResponseBody) it.getData();
                    Unit result;
                    // result is set to Unit only when the 3-D Secure navigation happens, so a null
                    // result below means no 3-D Secure step and selects a success screen instead.
                    if (data != null && data.getSecure3D() != null) {
                        FragmentKt.findNavController(LoadingFragment.this).navigate(ViewIds.secure3dFragment);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        LoadingFragment fragment = LoadingFragment.this;
                        Bundle arguments = fragment.getArguments();
                        // OCTFragment and P2PFragment put KEY_IS_P2P = true when they navigate
                        // here; missing arguments or a false value select the regular payment
                        // success screen.
                        if (arguments != null && arguments.getBoolean("KEY_IS_P2P")) {
                            FragmentKt.findNavController(fragment).navigate(ViewIds.p2pPaymentSuccess);
                            return;
                        }
                        FragmentKt.findNavController(fragment).navigate(ViewIds.paymentSuccessFragment);
                    }
                    return;
                }
                NavController navController = FragmentKt.findNavController(LoadingFragment.this);
                int errorDestId = ViewIds.errorFragment;
                Pair errorArgs = TuplesKt.to("error_title", LoadingFragment.this.getString(StringIds.paymentErrorTitle));
                LoadingFragment fragment = LoadingFragment.this;
                // With no message resource id on the status, the error description falls back to
                // the default description string.
                Integer errMessageResId = it.getErrMessageResId();
                navController.navigate(errorDestId, BundleKt.bundleOf(errorArgs,
                        TuplesKt.to("error_description", fragment.getString(errMessageResId != null ? errMessageResId.intValue() : StringIds.defaultErrorDescription)),
                        TuplesKt.to("back_btn_name", LoadingFragment.this.getString(StringIds.backButtonName))
                ));
            }

            @Override
            public Object invoke(Object o) {
                // Bridges the untyped Kotlin Function1 call made through EventObserver to the
                // typed handler; the argument must be a RequestStatus or the cast fails.
                handleStatus((RequestStatus) o);
                return Unit.INSTANCE;
            }

            SecureStatusHandler() {
                // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
                super(1);
            }
        }
        this.secureObserver = new EventObserver(new SecureStatusHandler());
        class StatusHandler extends Lambda implements Function1 {
            /**
             * Handles auto-payment results: success goes to the request success screen, and
             * failure uses the request error title instead of the payment one.
             */
            public final void handleStatus(RequestStatus it) {
                if (it.isSuccess()) {
                    FragmentKt.findNavController(LoadingFragment.this).navigate(ViewIds.requestSuccessFragment);
                    return;
                }
                NavController navController = FragmentKt.findNavController(LoadingFragment.this);
                int errorDestId = ViewIds.errorFragment;
                Pair errorArgs = TuplesKt.to("error_title", LoadingFragment.this.getString(StringIds.requestErrorTitle));
                LoadingFragment fragment = LoadingFragment.this;
                Integer errMessageResId = it.getErrMessageResId();
                navController.navigate(errorDestId, BundleKt.bundleOf(errorArgs,
                        TuplesKt.to("error_description", fragment.getString(errMessageResId != null ? errMessageResId.intValue() : StringIds.defaultErrorDescription)),
                        TuplesKt.to("back_btn_name", LoadingFragment.this.getString(StringIds.backButtonName))
                ));
            }

            @Override
            public Object invoke(Object o) {
                handleStatus((RequestStatus) o);
                return Unit.INSTANCE;
            }

            StatusHandler() {
                super(1);
            }
        }
        this.requestObserver = new EventObserver(new StatusHandler());
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * On a cache miss it searches the current root view and stores only non-null results, so it
     * returns null before the view exists or for an absent id, and that miss is retried on the
     * next call; e.g. the first call for loadingText runs findViewById, the second returns the map
     * entry.
     */
    public View findCachedView(int i) {
        Map viewCache = this.viewCache;
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                viewCache.put(i, view);
            } else {
                return null;
            }
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragment_loading, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Scoping to the activity gives this fragment the same view model instance, and so the
            // same results and colors, as the form fragments that sent the request.
            this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }

        // Tying both observers to getViewLifecycleOwner removes them when the view is destroyed,
        // so re-creating the view does not leave duplicate subscriptions.
        this.viewModel.getPaymentResult().observe(this.getViewLifecycleOwner(), this.secureObserver);
        this.viewModel.getAutoPaymentResult().observe(this.getViewLifecycleOwner(), this.requestObserver);

        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TR_BL;
        // With TR_BL orientation the array order puts color2 at the top-right and color1 at the
        // bottom-left; Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        int color2Int = Color.parseColor(this.viewModel.getBgGradient().getColor2());
        int color1Int = Color.parseColor(this.viewModel.getBgGradient().getColor1());
        GradientDrawable gd = new GradientDrawable(orientation, new int[]{color2Int, color1Int});
        ((ConstraintLayout) this.findCachedView(ViewIds.rootLayout)).setBackground(gd);
        TextView loadingText = (TextView) this.findCachedView(ViewIds.loadingText);
        loadingText.setTextColor(Color.parseColor(this.viewModel.getTextColor()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops findCachedView from returning views of the
        // old hierarchy.
        this.clearViewCache();
    }
}
