/*
 * Shows the credit and installment offers for a payment and lets the user pick one, see its QR
 * code, or open the installment page. Once the view exists, initView takes the activity-scoped
 * PaymentViewModel, themes the screen with its colours, creates the segment adapter and observes
 * the conditions and installment-check LiveData. Each conditions emission, and each pick in the
 * adapter, runs bindCreditTerm, redraws the QR code and updates the stored monthCount. The issue
 * button reads that monthCount later. Views are looked up through a cache that is emptied when the
 * view is destroyed.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.halykepay.data.model.CreditConditionsResponseBody;
import com.ss.halykepay.data.model.TerminalDetailsResponseBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;

import payment.PaymentViewModel;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import app.pay.wallet.PaymentUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Needs an activity host: the view model, the close button and the issue intent all depend on it.
 * The segmentControlAdapter, viewModel and monthCount fields are shared between initView, the
 * observers and the click handlers.
 */
public final class CreditConditionsFragment extends Fragment {
    /**
     * Holds only a factory. newInstance builds the fragment with no arguments, so all its data
     * comes from the shared view model.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in initView before the conditions LiveData is observed. The conditions observer
     * therefore always finds it set. If it were read before initView, it would throw
     * UninitializedPropertyAccessException.
     */
    private CreditConditionsAdapter segmentControlAdapter;
    private PaymentViewModel viewModel;
    /**
     * Month count of the condition shown most recently. It is written by onConditionsLoaded and by
     * the selection callback, and read by onIssueInstallmentClick. Until the first condition
     * arrives it is 0, so an early click sends creditPeriod=0.
     */
    private int monthCount;
    /**
     * Maps a view id, boxed to Integer, to the View found for it. clearViewCache empties it in
     * onDestroyView, so lookups after a view is recreated search the new hierarchy.
     */
    public Map viewCache = new LinkedHashMap<>();

    /**
     * Kept as a field so the same observer instance is registered on each view lifecycle. The
     * Boolean cast accepts a null emission.
     */
    private final Observer clickEnabledObserver = value -> bindClickListener(this, (Boolean) value);

    /**
     * Casts each emission to a List of CreditConditionsResponseBody before handing it to
     * onConditionsLoaded.
     */
    private final Observer conditionsObserver = value -> onConditionsLoaded(this, (List) value);

    /**
     * Passing the layout id lets the Fragment base class inflate the view itself; onViewCreated
     * then runs against that view.
     */
    public CreditConditionsFragment() {
        super(LayoutIds.fragmentCreditConditions);
    }

    /**
     * Does nothing when the fragment is no longer attached, because getActivity then returns null.
     */
    private static final void finishOnClick(CreditConditionsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Builds the QR link by adding orderNumber, shopName, creditPeriod and type to a fixed base
     * URL. HttpUrl percent-encodes each value. The type is "loan" when interestAmount is positive
     * and "installment" otherwise, so 1500.0 gives loan and 0.0 gives installment. A month count
     * of 12 becomes creditPeriod=12.
     */
    private final void loadQrCode(CreditConditionsResponseBody condition, String orderId, String shopName, double interestAmount) {
        HttpUrl baseUrl = HttpUrl.parse("https://developer.payments.example/epay");
        HttpUrl.Builder builder;
        HttpUrl.Builder withOrder;
        HttpUrl.Builder withShop;
        HttpUrl.Builder withPeriod;
        HttpUrl.Builder withType;
        HttpUrl qrUrl;
        // The builder calls return the same builder, so the chain reaches build whenever the base
        // URL parses. If parsing fails, qrUrl stays null and the previous QR image is left in
        // place.
        if (baseUrl != null && (builder = baseUrl.newBuilder()) != null
                && (withOrder = builder.addQueryParameter("orderNumber", orderId)) != null
                && (withShop = withOrder.addQueryParameter("shopName", shopName)) != null
                && (withPeriod = withShop.addQueryParameter("creditPeriod", String.valueOf(condition.getMonthCount()))) != null
                && (withType = withPeriod.addQueryParameter("type", interestAmount > 0.0 ? "loan" : "installment")) != null) {
            qrUrl = withType.build();
        } else {
            qrUrl = null;
        }
        if (qrUrl != null) {
            ImageView qrImageView = (ImageView) getCachedView(ViewIds.qrCodeImageView);
            String link = qrUrl.toString();
            Intrinsics.checkNotNullExpressionValue(link, "this.toString()");
            // createQrCode encodes the full link text, query parameters included, into the bitmap
            // shown in the image view.
            qrImageView.setImageBitmap(PaymentUtilsKt.createQrCode(link));
        }
    }

    /**
     * Fetched through the cache, so it returns null if called before the view exists or after it
     * is destroyed.
     */
    private final RecyclerView getRecyclerView() {
        return (RecyclerView) getCachedView(ViewIds.segmentRecyclerView);
    }

    /**
     * Runs on every emission of getCreditConditionsResult. It puts the whole list into the
     * adapter, then treats the first entry as the current choice. That entry gives the month
     * count, the term values drawn by bindCreditTerm, and the QR link.
     */
    private static final void onConditionsLoaded(CreditConditionsFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (list.isEmpty()) {
            return;
        }
        // Only the first condition sets the title and description here; an empty list returns
        // before anything is drawn. A zero interest rate selects the installment texts, any other
        // rate the credit texts.
        if (((CreditConditionsResponseBody) list.get(0)).getInterestRate() == 0.0) {
            ((TextView) fragment.getCachedView(ViewIds.titleTextView)).setText(StringIds.installmentTitle);
            ((TextView) fragment.getCachedView(ViewIds.descriptionTextView)).setText(StringIds.installmentDescription);
        } else {
            ((TextView) fragment.getCachedView(ViewIds.titleTextView)).setText(StringIds.creditTitle);
            ((TextView) fragment.getCachedView(ViewIds.descriptionTextView)).setText(StringIds.creditDescription);
        }
        // The throw fires only if initView never assigned the adapter. initView always assigns it
        // before it starts observing.
        CreditConditionsAdapter adapter = fragment.segmentControlAdapter;
        String shopName = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segmentControlAdapter");
            adapter = null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.replaceItems(list);
        // Keeps the issue button in step with the first condition until the user picks another
        // one.
        fragment.monthCount = ((CreditConditionsResponseBody) list.get(0)).getMonthCount();
        CreditConditionsResponseBody firstCondition = (CreditConditionsResponseBody) list.get(0);
        PaymentViewModel model = fragment.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }
        double amount = model.getAmount();
        PaymentViewModel model1 = fragment.viewModel;
        if (model1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model1 = null;
        }
        String currency = model1.getCurrency();
        View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        // bindCreditTerm writes the term figures into views found from the root view. Its returned
        // interest amount only decides the QR type parameter.
        double interestAmount = PaymentUtilsKt.bindCreditTerm(firstCondition, amount, currency, view);
        CreditConditionsResponseBody condition = (CreditConditionsResponseBody) list.get(0);
        PaymentViewModel model2 = fragment.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model2 = null;
        }
        String orderId = model2.getOrderId();
        PaymentViewModel model3 = fragment.viewModel;
        if (model3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model3 = null;
        }
        // Terminal details are read once from the LiveData's current value, not observed. If they
        // have not loaded yet, or have no shop, the shop name is passed as an empty string.
        TerminalDetailsResponseBody details = (TerminalDetailsResponseBody) model3.getTerminalDetailsResult().getValue();
        if (details != null) {
            TerminalDetailsResponseBody.Shop shop = details.getShop();
            if (shop != null) {
                shopName = shop.getShopName();
            }
        }
        fragment.loadQrCode(condition, orderId, shopName == null ? "" : shopName, interestAmount);
    }

    /**
     * The enabled value is never read; any emission from getInstallmentCheck, true or false,
     * attaches the same click listener.
     */
    private static final void bindClickListener(CreditConditionsFragment fragment, Boolean enabled) {
        // A View keeps a single click listener, so repeated emissions just replace the same
        // handler.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((TextView) fragment.getCachedView(ViewIds.issueInstallmentButtonTextView))
                .setOnClickListener(view -> onIssueInstallmentClick(fragment, view));
    }

    /**
     * Opens the installment page for the current order in whatever app handles VIEW intents. The
     * URL carries orderId, shopName and creditPeriod, taken from monthCount; it has no type
     * parameter. A monthCount of 6 gives creditPeriod=6.
     */
    private static final void onIssueInstallmentClick(CreditConditionsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HttpUrl baseUrl = HttpUrl.parse("https://payments.example/installment/epay");
        HttpUrl installmentUrl = null;
        if (baseUrl != null) {
            HttpUrl.Builder builder = baseUrl.newBuilder();
            if (builder != null) {
                PaymentViewModel model = fragment.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    model = null;
                }
                // Reads the order id at click time, so a later change in the view model is
                // reflected.
                HttpUrl.Builder withOrder = builder.addQueryParameter("orderId", model.getOrderId());
                if (withOrder != null) {
                    PaymentViewModel model1 = fragment.viewModel;
                    if (model1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        model1 = null;
                    }
                    TerminalDetailsResponseBody details = (TerminalDetailsResponseBody) model1.getTerminalDetailsResult().getValue();
                    TerminalDetailsResponseBody.Shop shop;
                    String shopName;
                    if (details != null && (shop = details.getShop()) != null) {
                        shopName = shop.getShopName();
                    } else {
                        shopName = null;
                    }
                    // As in the QR path, a missing terminal-details value or shop gives an empty
                    // shopName rather than dropping the parameter.
                    HttpUrl.Builder withShop = withOrder.addQueryParameter("shopName", shopName == null ? "" : shopName);
                    if (withShop != null) {
                        HttpUrl.Builder withPeriod = withShop.addQueryParameter("creditPeriod", String.valueOf(fragment.monthCount));
                        if (withPeriod != null) {
                            installmentUrl = withPeriod.build();
                        }
                    }
                }
            }
        }
        // The built URL is turned back into text and parsed as a Uri. startActivity throws
        // ActivityNotFoundException if no installed app can handle the VIEW action.
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(installmentUrl))));
    }

    /**
     * Must run after the view exists, because every getCachedView call depends on getView. It also
     * sets up the state the observers later rely on: viewModel, then the adapter, then the
     * subscriptions.
     */
    private final void initView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Scoping to the activity gives this fragment the same PaymentViewModel instance as
            // other fragments in that activity. With no activity, the field stays unset and the
            // next access throws.
            this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }
        TextView issueButton = (TextView) getCachedView(ViewIds.issueInstallmentButtonTextView);
        Intrinsics.checkNotNullExpressionValue(issueButton, "issueInstallmentButtonTextView");
        // Passes true for the issue button, leaving the remaining argument at its default.
        PaymentUtilsKt.setViewVisibility$default(issueButton, true, 0, 2, null);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        // Called by the adapter when the user picks another credit condition.
        final class ConditionsCallback extends Lambda implements Function1 {
            /**
             * The arity of 1 matches the single condition argument passed through invoke.
             */
            ConditionsCallback() {
                super(1);
            }

            /**
             * Repeats the onConditionsLoaded work for the picked condition but leaves the
             * adapter's list as it is. The QR is drawn first, then monthCount is stored, then the
             * texts are switched.
             */
            public final void onSelected(CreditConditionsResponseBody it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PaymentViewModel model = CreditConditionsFragment.this.viewModel;
                String shopName = null;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    model = null;
                }
                double amount = model.getAmount();
                PaymentViewModel model1 = CreditConditionsFragment.this.viewModel;
                if (model1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    model1 = null;
                }
                String currency = model1.getCurrency();
                View view = CreditConditionsFragment.this.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                double interestAmount = PaymentUtilsKt.bindCreditTerm(it, amount, currency, view);
                CreditConditionsFragment fragment = CreditConditionsFragment.this;
                PaymentViewModel model2 = fragment.viewModel;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    model2 = null;
                }
                String orderId = model2.getOrderId();
                PaymentViewModel model3 = CreditConditionsFragment.this.viewModel;
                if (model3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    model3 = null;
                }
                TerminalDetailsResponseBody details = (TerminalDetailsResponseBody) model3.getTerminalDetailsResult().getValue();
                if (details != null) {
                    TerminalDetailsResponseBody.Shop shop = details.getShop();
                    if (shop != null) {
                        shopName = shop.getShopName();
                    }
                }
                fragment.loadQrCode(it, orderId, shopName == null ? "" : shopName, interestAmount);
                // Stored after the QR is drawn, so a later issue click sends the selected
                // condition's month count.
                CreditConditionsFragment.this.monthCount = it.getMonthCount();
                // Same rule as on load: a rate of exactly 0.0 selects the installment texts. Any
                // other value, negative included, selects the credit texts.
                if (it.getInterestRate() == 0.0) {
                    ((TextView) CreditConditionsFragment.this.getCachedView(ViewIds.titleTextView)).setText(StringIds.installmentTitle);
                    ((TextView) CreditConditionsFragment.this.getCachedView(ViewIds.descriptionTextView)).setText(StringIds.installmentDescription);
                    return;
                }
                ((TextView) CreditConditionsFragment.this.getCachedView(ViewIds.titleTextView)).setText(StringIds.creditTitle);
                ((TextView) CreditConditionsFragment.this.getCachedView(ViewIds.descriptionTextView)).setText(StringIds.creditDescription);
            }

            /**
             * Lets the adapter call this object as a Kotlin Function1. It casts the argument,
             * delegates to onSelected and returns Unit.
             */
            @Override
            public Object invoke(Object o) {
                onSelected((CreditConditionsResponseBody) o);
                return Unit.INSTANCE;
            }
        }

        ConditionsCallback callback = new ConditionsCallback();
        // Stored in the field before the observers are registered, so the first conditions
        // emission finds the adapter ready.
        CreditConditionsAdapter adapter = segmentControlAdapter = new CreditConditionsAdapter(context, callback);
        PaymentViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }
        // The adapter gets the raw colour strings: gradient color1 for the selected segment and
        // the buttons colour for the rest.
        adapter.setSelectedColor(model.getBgGradient().getColor1());
        CreditConditionsAdapter adapter1 = segmentControlAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segmentControlAdapter");
            adapter1 = null;
        }
        PaymentViewModel model1 = this.viewModel;
        if (model1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model1 = null;
        }
        adapter1.setDefaultColor(model1.getButtonsColor());
        RecyclerView recyclerView = getRecyclerView();
        CreditConditionsAdapter adapter2 = segmentControlAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segmentControlAdapter");
            adapter2 = null;
        }
        recyclerView.setAdapter(adapter2);
        PaymentViewModel model2 = this.viewModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model2 = null;
        }
        // Bound to the view lifecycle owner, so delivery stops when the view is destroyed,
        // matching when the view cache is cleared. LiveData delivers its current value on attach,
        // so conditions loaded earlier are drawn at once.
        model2.getCreditConditionsResult().observe(getViewLifecycleOwner(), conditionsObserver);
        PaymentViewModel model3 = this.viewModel;
        if (model3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model3 = null;
        }
        // Each emission, true or false, attaches the issue-button click listener. Until the first
        // emission, the button has no listener.
        model3.getInstallmentCheck().observe(getViewLifecycleOwner(), clickEnabledObserver);
        int closeButtonId = ViewIds.closeButton;
        ((TextView) getCachedView(closeButtonId)).setOnClickListener(view -> finishOnClick(this, view));
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TR_BL;
        PaymentViewModel model4 = this.viewModel;
        if (model4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model4 = null;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one. Each theme colour read below has the same precondition.
        int startColor = Color.parseColor(model4.getBgGradient().getColor2());
        PaymentViewModel model5 = this.viewModel;
        if (model5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model5 = null;
        }
        int[] colors = {startColor, Color.parseColor(model5.getBgGradient().getColor1())};
        // The gradient runs from top-right to bottom-left, starting at color2 and ending at
        // color1, the colour also used for the selected segment.
        GradientDrawable gradient = new GradientDrawable(orientation, colors);
        ((ConstraintLayout) getCachedView(ViewIds.rootLayout)).setBackground(gradient);
        TextView titleView = (TextView) getCachedView(ViewIds.titleTextView);
        PaymentViewModel model6 = this.viewModel;
        if (model6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model6 = null;
        }
        // Every label, the title and the close button take the single text colour from the view
        // model.
        titleView.setTextColor(Color.parseColor(model6.getTextColor()));
        int labelId = ViewIds.labelTextView;
        TextView labelView = (TextView) getCachedView(labelId);
        PaymentViewModel model7 = this.viewModel;
        if (model7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model7 = null;
        }
        labelView.setTextColor(Color.parseColor(model7.getTextColor()));
        TextView labelView1 = (TextView) getCachedView(labelId);
        PaymentViewModel model8 = this.viewModel;
        if (model8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model8 = null;
        }
        labelView1.setTextColor(Color.parseColor(model8.getTextColor()));
        TextView captionView = (TextView) getCachedView(ViewIds.captionTextView);
        PaymentViewModel model9 = this.viewModel;
        if (model9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model9 = null;
        }
        captionView.setTextColor(Color.parseColor(model9.getTextColor()));
        TextView descriptionView = (TextView) getCachedView(ViewIds.descriptionTextView);
        PaymentViewModel model10 = this.viewModel;
        if (model10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model10 = null;
        }
        descriptionView.setTextColor(Color.parseColor(model10.getTextColor()));
        TextView noteView = (TextView) getCachedView(ViewIds.noteTextView);
        PaymentViewModel model11 = this.viewModel;
        if (model11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model11 = null;
        }
        noteView.setTextColor(Color.parseColor(model11.getTextColor()));
        TextView hintView = (TextView) getCachedView(ViewIds.hintTextView);
        PaymentViewModel model12 = this.viewModel;
        if (model12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model12 = null;
        }
        hintView.setTextColor(Color.parseColor(model12.getTextColor()));
        TextView footerView = (TextView) getCachedView(ViewIds.footerTextView);
        PaymentViewModel model13 = this.viewModel;
        if (model13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model13 = null;
        }
        footerView.setTextColor(Color.parseColor(model13.getTextColor()));
        Drawable unwrappedDrawable = AppCompatResources.getDrawable(requireContext(), DrawableIds.buttonBackground);
        // AppCompatResources.getDrawable can return null; checkNotNull turns that into an
        // exception before wrap is called.
        Intrinsics.checkNotNull(unwrappedDrawable);
        Drawable buttonBackground = DrawableCompat.wrap(unwrappedDrawable);
        Intrinsics.checkNotNullExpressionValue(buttonBackground, "wrap(unwrappedDrawable!!)");
        PaymentViewModel model14 = this.viewModel;
        if (model14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model14 = null;
        }
        // Tints the wrapped drawable with the buttons colour, then sets it as the close button's
        // background.
        DrawableCompat.setTint(buttonBackground, Color.parseColor(model14.getButtonsColor()));
        ((TextView) getCachedView(closeButtonId)).setBackground(buttonBackground);
        TextView closeButton = (TextView) getCachedView(closeButtonId);
        PaymentViewModel model15 = this.viewModel;
        if (model15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model15 = null;
        }
        closeButton.setTextColor(Color.parseColor(model15.getTextColor()));
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base class tears the view down, so it never keeps views
        // from the old hierarchy.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initView runs after the base call, when getView already returns the inflated root that
        // getCachedView searches.
        initView();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View getCachedView(int id) {
        Map viewCache = this.viewCache;
        // An id missing from the cache, or a root or view not found, gives null. Null results are
        // not stored, so a later call searches again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    // Only views actually found are cached, so each later call for this id skips
                    // findViewById until clearViewCache runs.
                    viewCache.put(id, found);
                    return found;
                }
            }
            return null;
        }
        return view;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment each time.
         */
        public final CreditConditionsFragment newInstance() {
            return new CreditConditionsFragment();
        }

        private Companion() {}
    }
}
