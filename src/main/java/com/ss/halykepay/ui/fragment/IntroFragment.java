/*
 * Drives the start of a payment. It shows a token-expiry notice, asks the shared PaymentViewModel
 * for a token, then reacts to the LiveData the view model publishes. A token status is handled one
 * second later on the main thread: it either tells the view model the request succeeded or opens
 * the error screen with title, description and back-button arguments. A start event makes it load
 * the public profile, and a non-null profile result navigates to the screen chosen by the card and
 * transfer flags. Terminal details replace the placeholder expiry minutes with the shop's value.
 */
package com.ss.halykepay.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.ss.halykepay.data.model.PublicProfileResponseBody;
import com.ss.halykepay.data.model.RequestStatus;
import com.ss.halykepay.data.model.TerminalDetailsResponseBody;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import payment.PaymentViewModel;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import app.pay.wallet.EventObserver;

/**
 * Intro screen that requests a token and handles initial payment setup.
 *
 * Displays token expiry information and automatically navigates to the appropriate
 * payment method screen based on invoice configuration and public profile data.
 */
public final class IntroFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private PaymentViewModel viewModel;
    /**
     * Bound to the main looper so delayed status handling runs on the UI thread; its pending posts
     * are dropped in onDestroyView.
     */
    private final Handler statusHandler = new Handler(Looper.getMainLooper());
    /**
     * Lazy cache of views keyed by resource id, filled by cachedView and emptied when the view is
     * destroyed.
     */
    public Map viewCache = new LinkedHashMap<>();
    private final Observer terminalDetailsObserver = body -> showTokenExpiry(this, (TerminalDetailsResponseBody) body);
    private final EventObserver statusObserver = new EventObserver(new Function1<RequestStatus, Unit>() {
        @Override
        public Unit invoke(RequestStatus status) {
            // The status is handled on the main thread after a one-second delay.
            statusHandler.postDelayed(() -> handleRequestStatus(status, IntroFragment.this), 1000L);
            return Unit.INSTANCE;
        }
    });
    private final Observer startObserver = started -> onTriggerChanged(this, (Boolean) started);
    private final Observer profileObserver = profile -> navigateFromProfile(this, (PublicProfileResponseBody) profile);

    private static final void handleRequestStatus(RequestStatus status, IntroFragment introFragment) {
        // On success only the view model is told, and no navigation happens here.
        if (status.isSuccess()) {
            PaymentViewModel paymentViewModel = introFragment.viewModel;
            paymentViewModel.onRequestSuccess();
            return;
        }
        NavController navController = FragmentKt.findNavController(introFragment);
        int errorDestination = ViewIds.errorDestination;
        Pair titlePair = TuplesKt.to("error_title", introFragment.getString(StringIds.requestErrorTitle));
        Integer errMessageResId = status.getErrMessageResId();
        // The description uses the status's own message resource when it has one, otherwise the
        // generic request-error text. Passing back_btn_name makes ErrorFragment show its back
        // button and invoice line.
        navController.navigate(errorDestination, BundleKt.bundleOf(titlePair,
                TuplesKt.to("error_description",
                introFragment.getString(errMessageResId != null ? errMessageResId.intValue() : StringIds.requestErrorDescription)),
                TuplesKt.to("back_btn_name", introFragment.getString(StringIds.backButtonText))));
    }

    private static final void onTriggerChanged(IntroFragment introFragment, Boolean bool) {
        PaymentViewModel paymentViewModel = introFragment.viewModel;
        // The Boolean value is ignored; any emission of the start event triggers the profile load.
        paymentViewModel.loadPublicProfile();
    }

    private static final void navigateFromProfile(IntroFragment introFragment, PublicProfileResponseBody publicProfileResponseBody) {
        // A null profile is ignored, so nothing navigates until a loaded profile arrives.
        if (publicProfileResponseBody != null) {
            // Checks run in a fixed order and the first match wins. A sender or receiver card goes
            // to the card screen before any transfer type is considered, so a P2P invoice with a
            // sender card still opens the card screen. With no flag set, the default destination
            // is used.
            if (introFragment.viewModel.hasSenderCard()) {
                FragmentKt.findNavController(introFragment).navigate(ViewIds.cardDestination);
                return;
            }
            if (introFragment.viewModel.hasReceiverCard()) {
                FragmentKt.findNavController(introFragment).navigate(ViewIds.cardDestination);
                return;
            }
            if (introFragment.viewModel.isP2P()) {
                FragmentKt.findNavController(introFragment).navigate(ViewIds.p2pDestination);
                return;
            }
            if (introFragment.viewModel.isAFT()) {
                FragmentKt.findNavController(introFragment).navigate(ViewIds.aftDestination);
                return;
            }
            if (introFragment.viewModel.isOCT()) {
                FragmentKt.findNavController(introFragment).navigate(ViewIds.octDestination);
                return;
            }
            if (introFragment.viewModel.isP2PPhone()) {
                FragmentKt.findNavController(introFragment).navigate(ViewIds.p2pPhoneDestination);
                return;
            }
            FragmentKt.findNavController(introFragment).navigate(ViewIds.defaultDestination);
        }
    }

    private static final void showTokenExpiry(IntroFragment introFragment, TerminalDetailsResponseBody terminalDetailsResponseBody) {
        // Shows only the minutes part of the expiry, as seconds / 60 then % 60. For example, 1200
        // s gives 20, and 3900 s gives 65 % 60 = 5. A null value shows 0.
        Long tokenExpireInSeconds = terminalDetailsResponseBody.getShop().getTokenExpireInSeconds();
        ((TextView) introFragment.cachedView(ViewIds.tokenExpiryText)).setText(introFragment.requireContext().getString(StringIds.tokenExpiryFormat, Long.valueOf(((tokenExpireInSeconds != null ? tokenExpireInSeconds.longValue() : 0) / 60) % 60)));
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragmentIntro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placeholder of 20 minutes until terminal details arrive and showTokenExpiry replaces it.
        TextView textView = (TextView) cachedView(ViewIds.tokenExpiryText);
        Context context = requireContext();
        boolean transferOrSavedCard = true;
        textView.setText(context.getString(StringIds.tokenExpiryFormat, 20));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }
        PaymentViewModel paymentViewModel = this.viewModel;
        // transferOrSavedCard stays true for P2P, AFT, OCT and P2P-by-phone invoices and for any
        // invoice with a card id. It becomes false only when none of these holds, and is then
        // passed to requestToken.
        if (!this.viewModel.getInvoice().isP2P()) {
            if (!this.viewModel.getInvoice().isAFT()) {
                if (!this.viewModel.getInvoice().isOCT()) {
                    if (this.viewModel.getInvoice().getCardId() == null) {
                        if (!this.viewModel.getInvoice().isP2PPhone()) {
                            transferOrSavedCard = false;
                        }
                    }
                }
            }
        }
        paymentViewModel.requestToken(transferOrSavedCard);
        // The observers are tied to the view lifecycle owner, so they detach when the view is
        // destroyed and the same observer fields can be reattached when it is recreated.
        this.viewModel.getTokenStatus().observe(getViewLifecycleOwner(), this.statusObserver);
        this.viewModel.getStartEvent().observe(getViewLifecycleOwner(), this.startObserver);
        this.viewModel.getTerminalDetailsResult().observe(getViewLifecycleOwner(), this.terminalDetailsObserver);
        this.viewModel.getPublicProfileResult().observe(getViewLifecycleOwner(), this.profileObserver);
    }

    /**
     * Returns the view with id i from the cache, finding it under getView() on first use. It
     * returns null, without caching, when there is no view yet or the id is not in the hierarchy;
     * callers cast the result and expect it to be present.
     */
    public View cachedView(int i) {
        Map viewCache = this.viewCache;
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                View found = root.findViewById(i);
                if (found != null) {
                    viewCache.put(i, found);
                    return found;
                }
            }
            return null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any status handling still waiting out its one-second delay, so it cannot run after
        // the view is gone.
        statusHandler.removeCallbacksAndMessages(null);
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
