/*
 * Builds a payment screen: it styles a header from the colors, logo, merchant name, description
 * and amount held in a PaymentViewModel, shows a grid of payment methods, and swaps a child
 * fragment in one container to match the chosen method. onViewCreated wires everything, and then
 * LiveData from the view model drives the rest. The Halyk ID card result is stored back into the
 * view model and triggers a method load. Each loaded method list rebuilds the grid, and any status
 * other than "NEW" navigates onward. Views are looked up once per view lifetime through
 * findViewCached, and onDestroyView clears that cache.
 */
package com.ss.halykepay.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ss.halykepay.data.model.HalykBankCardsResponse;
import com.ss.halykepay.data.model.PaymentMethod;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment.ui.CardPaymentFragment;
import app.payment.ui.HalykIdPaymentFragment;
import app.payment.ui.NewCardPaymentFragment;
import app.payment.ui.CreditConditionsFragment;
import app.payment.ui.ErrorDialogFragment;
import app.payment.ui.GooglePayFragment;
import app.payment.ui.PaymentMethodAdapter;
import app.payment.ui.PaymentQrFragment;

import app.pay.wallet.MoneyFormatKt;

import payment.PaymentViewModel;

public final class EpayFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private PaymentViewModel viewModel;
    // Views already looked up, keyed by id
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    /**
     * Each child fragment is created once per EpayFragment and reused, so switching methods puts
     * the same instance back into the container rather than a fresh one.
     */
    private NewCardPaymentFragment defaultFragment = NewCardPaymentFragment.Companion.newInstance();
    private ErrorDialogFragment otherFragment = ErrorDialogFragment.factory.createFragment();
    private CardPaymentFragment samsungPayFragment = CardPaymentFragment.factory.createFragment();
    private CreditConditionsFragment installmentFragment = CreditConditionsFragment.companion.newInstance();
    private HalykIdPaymentFragment halykIdFragment = HalykIdPaymentFragment.Companion.newInstance();
    private PaymentQrFragment qrFragment = PaymentQrFragment.Companion.newInstance();
    private GooglePayFragment googlePayFragment = GooglePayFragment.factory.createFragment();
    private final PaymentMethodAdapter paymentMethodAdapter = new PaymentMethodAdapter();
    /**
     * Receives the Halyk ID card list and hands it to applyPaymentList, which stores it and starts
     * the payment-method load.
     */
    private final Observer<List<HalykBankCardsResponse>> methodsObserver = methods -> applyPaymentList(this, methods);
    private Observer<String> actionObserver = action -> navigateIfNotNew(this, action);
    private Observer<List<PaymentMethod>> layoutObserver = it -> bindPaymentMethods(this, it);

    public EpayFragment() {
        super(LayoutIds.fragmentEpay);
    }

    /**
     * replace removes whatever fragment the container holds. commit only schedules the
     * transaction, so the swap happens later on the main thread, not before this method returns.
     */
    private final void replaceChildFragment(Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(ViewIds.fragmentContainer, fragment);
        transaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initialize [viewModel]
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The provider is scoped to the host activity, so other fragments of the same activity
            // that ask for PaymentViewModel get this same instance and its state.
            viewModel = ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }

        // init drawable
        GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.TR_BL;
        // color2 comes first and color1 second, and with TR_BL the gradient runs from color2 at
        // the top right to color1 at the bottom left. Every color string here must be in a form
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        int[] gradientColors = new int[]{Color.parseColor(viewModel.getBgGradient().getColor2()), Color.parseColor(viewModel.getBgGradient().getColor1())};
        GradientDrawable gradientDrawable = new GradientDrawable(gradientOrientation, gradientColors);

        ((CoordinatorLayout) this.findViewCached(ViewIds.rootLayout)).setBackground(gradientDrawable);
        ((ImageView) this.findViewCached(ViewIds.imageInfoArrow)).setColorFilter(Color.parseColor(viewModel.getButtonsColor()));
        ((TextView) this.findViewCached(ViewIds.textInfoHeader)).setTextColor(Color.parseColor(viewModel.getButtonsColor()));
        ((TextView) this.findViewCached(ViewIds.textAccentTitle)).setTextColor(Color.parseColor(viewModel.getButtonsColor()));
        ((TextView) this.findViewCached(ViewIds.textSecondaryTitle)).setTextColor(Color.parseColor(viewModel.getTextColor()));
        ((TextView) this.findViewCached(ViewIds.textSecondaryCaption)).setTextColor(Color.parseColor(viewModel.getTextColor()));
        ((TextView) this.findViewCached(ViewIds.textSecondaryNote)).setTextColor(Color.parseColor(viewModel.getTextColor()));
        ((TextView) this.findViewCached(ViewIds.textName)).setTextColor(Color.parseColor(viewModel.getButtonsColor()));
        ((TextView) this.findViewCached(ViewIds.textAccentCaption)).setTextColor(Color.parseColor(viewModel.getButtonsColor()));
        ((TextView) this.findViewCached(ViewIds.textAccentNote)).setTextColor(Color.parseColor(viewModel.getButtonsColor()));
        Glide.with(this).load(viewModel.getLogoUrl()).into((ImageView) this.findViewCached(ViewIds.imageLogo));
        ((TextView) this.findViewCached(ViewIds.textDetails)).setTextColor(Color.parseColor(viewModel.getTextColor()));
        ((TextView) this.findViewCached(ViewIds.textAmount)).setTextColor(Color.parseColor(viewModel.getTextColor()));
        TextView nameText = (TextView) this.findViewCached(ViewIds.textName);
        CharSequence name = viewModel.getMerchantName();
        nameText.setText(name);
        // Only one of the two blocks is made visible here; the other keeps the visibility set in
        // the layout.
        if (viewModel.hasAdditionalInfo()) {
            ((LinearLayout) this.findViewCached(ViewIds.layoutInfoHeader)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.findViewCached(ViewIds.layoutShortInfo)).setVisibility(View.VISIBLE);
        }

        ((LinearLayout) this.findViewCached(ViewIds.layoutInfoHeader)).setOnClickListener(v -> toggleLayoutInfo(this, v));
        if (viewModel.hasAttemptsInfo()) {
            ((LinearLayout) this.findViewCached(ViewIds.layoutExtraInfo)).setVisibility(View.VISIBLE);
        }

        ((TextView) this.findViewCached(ViewIds.textYear)).setTextColor(Color.parseColor(viewModel.getTextColor()));
        ((TextView) this.findViewCached(ViewIds.textDetails)).setText(this.getString(StringIds.detailsFormat, viewModel.getDescription()));
        ((TextView) this.findViewCached(ViewIds.textAmount)).setText(MoneyFormatKt.formatAmount(viewModel.getAmount()) + ' ' + viewModel.getCurrency());
        ((TextView) this.findViewCached(ViewIds.textYear)).setText(this.getString(StringIds.yearFormat, Calendar.getInstance().get(1)));
        paymentMethodAdapter.setColor(viewModel.getButtonsColor());
        ((RecyclerView) this.findViewCached(ViewIds.recyclerPaymentMethods)).setAdapter(paymentMethodAdapter);
        paymentMethodAdapter.setListener(new PaymentMethodHandler());
        // The new-card form is shown first; bindPaymentMethods may later swap in the Halyk ID
        // fragment once saved cards are known.
        replaceChildFragment(this.defaultFragment);

        // Observers are tied to the view lifecycle, so they stop at onDestroyView and a recreated
        // view registers fresh ones without duplicates.
        viewModel.getPaymentMethods().observe(this.getViewLifecycleOwner(), this.layoutObserver);
        viewModel.getStatusType().observe(this.getViewLifecycleOwner(), this.actionObserver);
        // The card list is requested only when Halyk ID is enabled and a Homebank token is
        // present; TextUtils.isEmpty counts null as empty. Otherwise payment methods are requested
        // directly, without cards.
        if (viewModel.isHalykIdEnabled() && !TextUtils.isEmpty(viewModel.getHomebankToken())) {
            viewModel.loadCardsList();
        } else {
            PaymentViewModel.loadPaymentMethodsDefault(viewModel, false, 1, null);
        }

        // Registering after loadCardsList is called loses nothing, because LiveData hands an
        // active observer its latest value when it starts observing.
        viewModel.getHalykIdResult().observe(this.getViewLifecycleOwner(), this.methodsObserver);
        // The installment order is made after the methods first load; once it is, they load again.
        viewModel.getInstallmentEnabled().observe(this.getViewLifecycleOwner(), enabled -> {
            // Passing the already stored cards through applyPaymentList reloads the methods with
            // the same card-based flag.
            if (enabled) applyPaymentList(this, viewModel.getCards());
        });
    }

    // Shows or hides the info block and swaps the arrow icon accordingly
    private static final void toggleLayoutInfo(EpayFragment fragment, View view) {
        LinearLayout infoLayout = (LinearLayout) fragment.findViewCached(ViewIds.layoutInfo);
        int wasVisible;
        // View.VISIBLE is 0, so wasVisible is 1 only while the block is shown.
        if (infoLayout.getVisibility() == 0) {
            wasVisible = 1;
        } else {
            wasVisible = 0;
        }

        // A hidden block is about to open, so the arrow switches to the expanded icon, and the
        // reverse when it closes.
        if (wasVisible == 0) {
            ((ImageView) fragment.findViewCached(ViewIds.imageInfoArrow)).setImageResource(DrawableIds.icExpanded);
        } else {
            ((ImageView) fragment.findViewCached(ViewIds.imageInfoArrow)).setImageResource(DrawableIds.icCollapsed);
        }

        LinearLayout targetLayout = (LinearLayout) fragment.findViewCached(ViewIds.layoutInfo);
        byte visibility;
        if (wasVisible != 0) {
            // 8 is View.GONE, so a visible block collapses without keeping its space; 0 reopens
            // it.
            visibility = 8;
        } else {
            visibility = 0;
        }

        targetLayout.setVisibility(visibility);
    }

    private static final void bindPaymentMethods(EpayFragment fragment, List it) {
        // At most three columns
        int spanCount;
        // With fewer than three methods the grid uses one column per method, e.g. two methods give
        // two columns. An empty list still gets one column, since GridLayoutManager rejects a span
        // count of 0.
        if (it.size() < 3) {
            spanCount = Math.max(it.size(), 1);
        } else {
            spanCount = 3;
        }

        RecyclerView recyclerView = (RecyclerView) fragment.findViewCached(ViewIds.recyclerPaymentMethods);
        // A new layout manager is set on every emission so the span count follows the current
        // number of methods.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), spanCount));
        PaymentMethodAdapter adapter = fragment.paymentMethodAdapter;
        adapter.setItems(it);
        // The cards stored by applyPaymentList decide this. With at least one card and Halyk ID
        // enabled, the container switches to the Halyk ID fragment over the default form.
        Collection savedPayments = (Collection) fragment.viewModel.getCards();
        if (savedPayments != null && !savedPayments.isEmpty()) {
            if (fragment.viewModel.isHalykIdEnabled()) {
                fragment.replaceChildFragment(fragment.halykIdFragment);
            }
        }
    }

    private static final void applyPaymentList(EpayFragment fragment, List methods) {
        // The list is stored even when it is null or empty, so getCards always reflects the most
        // recent result.
        fragment.viewModel.setCards(methods);
        // The flag is true only when there are saved cards; for example, an empty list loads
        // methods with false.
        if (methods != null && !methods.isEmpty()) {
            fragment.viewModel.loadPaymentMethods(true);
        } else {
            fragment.viewModel.loadPaymentMethods(false);
        }
    }

    private static final void navigateIfNotNew(EpayFragment fragment, String action) {
        // areEqual accepts null, so a null status is not "NEW" and also navigates.
        if (!Intrinsics.areEqual(action, "NEW")) {
            FragmentKt.findNavController(fragment).navigate(ViewIds.actionNext);
        }
    }

    public void clearViewCache() {
        cachedViews.clear();
    }

    /**
     * The cache is checked first. The result is null before the view exists or after it is
     * destroyed, and misses are not cached, so a later call looks the id up again.
     */
    public View findViewCached(int id) {
        Map<Integer, View> cache = cachedViews;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from the destroyed hierarchy from being returned once a new
        // view is created.
        clearViewCache();
    }

    /**
     * Serves as the adapter's one-argument click callback; the adapter calls invoke with the
     * tapped PaymentMethod.
     */
    private final class PaymentMethodHandler extends Lambda implements Function1 {
        PaymentMethodHandler() {
            super(1);
        }

        public final void onPaymentMethodSelected(PaymentMethod it) {
            // Each method type maps to one reused child fragment; DEFAULT and any type not listed
            // fall back to the new-card form.
            switch (it.getType()) {
                case DEFAULT:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.defaultFragment);
                    break;
                case INSTALLMENT_PAY:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.installmentFragment);
                    break;
                case SAMSUNG_PAY:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.samsungPayFragment);
                    break;
                case QR:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.qrFragment);
                    break;
                case HALYK_ID:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.halykIdFragment);
                    break;
                case GOOGLE_PAY:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.googlePayFragment);
                    break;
                default:
                    EpayFragment.this.replaceChildFragment(EpayFragment.this.defaultFragment);
            }
        }

        @Override
        public Object invoke(Object item) {
            // The item is cast to PaymentMethod, and Unit is returned because Function1 must
            // return a value.
            this.onPaymentMethodSelected((PaymentMethod) item);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
