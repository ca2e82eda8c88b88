/*
 * Card payment screen that styles its views with colours held in a shared view model, loads the
 * user's cards and bonus balance through live data, and pays with the chosen card. onViewCreated
 * must run first. It fetches the activity-scoped view model, styles the views, attaches two
 * observers and then starts loading. Every later handler reads and writes that same view model.
 * Views are looked up through findCachedView, whose map is emptied in onDestroyView. The drop-down
 * popup stores the chosen card in the view model and asks it to load that card's bonus, which
 * returns through bonusObserver into updateBonusAmounts.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ss.halykepay.data.model.CardInfo;
import com.ss.halykepay.data.model.HalykBankCardsResponse;
import com.ss.halykepay.ui.components.CardDropDown;

import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import app.pay.wallet.MoneyFormatKt;

import payment.PaymentViewModel;

import app.cards.ui.CardDropDownPopup;

/**
 * Card payment screen: lets the user pick a card, optionally spend bonuses, and pay. State lives
 * in the activity-scoped PaymentViewModel, so other fragments of the same activity see the same
 * selection.
 */
public final class HalykIdPaymentFragment extends Fragment {

  /**
   * Stateless holder for newInstance, built through the public marker constructor with a null
   * argument.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Id-to-view cache filled by findCachedView and emptied in onDestroyView.
   */
  public Map viewCache;

  /**
   * Assigned in onViewCreated and read by every click handler, observer and popup callback, so
   * those paths assume onViewCreated has already run.
   */
  private PaymentViewModel viewModel;

  /**
   * Any cards emission is handed to the view model unchanged; the list is only read back when the
   * drop-down opens.
   */
  private final Observer balanceObserver =
      (Observer)
          given -> {
              // LiveData calls this on the main thread for each emission while the view lifecycle
              // is at least started. The cast to a list of card responses is unchecked.
              setCardList(
                  HalykIdPaymentFragment.this, (List<HalykBankCardsResponse>) given);
          };

  /**
   * Each emission of getGoBonusResult arrives here, including null, which updateBonusAmounts
   * handles in its fallback branch.
   */
  private final Observer bonusObserver =
      (Observer) given -> updateBonusAmounts(HalykIdPaymentFragment.this, (Double) given);

  public HalykIdPaymentFragment() {
    // Passing the layout id to the Fragment constructor lets the base class inflate that layout in
    // onCreateView, which is why there is no onCreateView override.
    super(LayoutIds.fragmentCardPayment);
    // Keys are boxed Integer view ids; a fresh map per instance means no views are shared between
    // fragment instances.
    viewCache = new LinkedHashMap<>();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
      {
        FragmentActivity activity = getActivity();
        if (activity != null) {
          // Scoped to the activity, not the fragment, so the selected card and amounts survive
          // moving between payment fragments.
          this.viewModel = (PaymentViewModel) ViewModelProviders.of(activity).get(PaymentViewModel.class);
        }
      }

      // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so every
      // colour string from the view model must be in a form it accepts, such as "#RRGGBB".
      ViewTintHelper.tintBackground(
        (TextView) findCachedView(ViewIds.payButtonTextView),
        Color.parseColor(viewModel.getButtonsColor()));
      Drawable bgDrawable;
      {
        TextView view1 = (TextView) findCachedView(ViewIds.payButtonTextView);
        // The pay button is filled with the button colour and its text takes the first gradient
        // colour. The cancel button below reverses this, using the button colour for its outline
        // and text.
        view1.setTextColor(Color.parseColor(viewModel.getBgGradient().getColor1()));
        // AppCompatResources resolves the drawable for the current context's theme; the same
        // instance is then tinted and set as the cancel button background.
        bgDrawable = AppCompatResources.getDrawable(requireContext(), DrawableIds.outlinedButtonBackground);
        // The drawable is wrapped before tinting so the tint applies to the wrapped drawable that
        // is then set as the background.
        bgDrawable = DrawableCompat.wrap(bgDrawable);
        DrawableCompat.setTint(bgDrawable, Color.parseColor(viewModel.getButtonsColor()));
      }

      ((TextView) findCachedView(ViewIds.cancelButtonTextView))
          .setBackground(bgDrawable);
      ((TextView) findCachedView(ViewIds.cancelButtonTextView))
          .setTextColor(Color.parseColor(viewModel.getButtonsColor()));

      ((TextView) findCachedView(ViewIds.textViewHeader))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((TextView) findCachedView(ViewIds.textViewTitleGoBonus))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((CardDropDown) findCachedView(ViewIds.cardDropDown))
          .setTextColor(viewModel.getTextColor());

      ((TextView) findCachedView(ViewIds.textViewTitleBonus))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((TextView) findCachedView(ViewIds.textViewTitleCost))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((TextView) findCachedView(ViewIds.textViewTitleCard))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((TextView) findCachedView(ViewIds.textViewBonusAmount))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((TextView) findCachedView(ViewIds.textViewTitle))
          .setTextColor(Color.parseColor(viewModel.getTextColor()));

      ((TextView) findCachedView(ViewIds.payButtonTextView))
          .setText(
              getString(
                  StringIds.payAmountFormat,
                  MoneyFormatKt.formatAmount(viewModel.getAmount()),
                  viewModel.getCurrency()));

      ((TextView) findCachedView(ViewIds.textViewAmountToPay))
          .setText(
              MoneyFormatKt.formatAmount(viewModel.getAmount()));

      ((Switch) findCachedView(ViewIds.switchGoBonus))
          .setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) ->
              onGoBonusToggled(HalykIdPaymentFragment.this, buttonView, isChecked));

    // Bonus views are shown or hidden before any bonus amount arrives.
    updateBonusVisibility();

    // Observers use the view lifecycle, so they stop when the view is destroyed and are re-added
    // on the next onViewCreated.
    viewModel.getHalykIdResult().observe(getViewLifecycleOwner(), balanceObserver);
    // Both observers are registered against getViewLifecycleOwner, so re-creating the view after
    // onDestroyView does not leave duplicate observers behind.
    viewModel.getGoBonusResult().observe(getViewLifecycleOwner(), bonusObserver);

    // Loading starts after both observers are attached, so the result is delivered to them.
    viewModel.loadCardsList();

    ((TextView) findCachedView(ViewIds.payButtonTextView))
        .setOnClickListener(view1 -> onPayClicked(HalykIdPaymentFragment.this, view1));

    ((CardDropDown) findCachedView(ViewIds.cardDropDown))
        .setOnClickListener(view1 -> onCardDropDownClicked(HalykIdPaymentFragment.this, view1));

    ((TextView) findCachedView(ViewIds.cancelButtonTextView))
        .setOnClickListener(view1 -> onBackClicked(HalykIdPaymentFragment.this, view1));
  }

  /**
   * 0 is View.VISIBLE and 8 is View.GONE; all four bonus views follow the same flag, so they
   * appear or vanish together.
   */
  private final void updateBonusVisibility() {
      TextView textViewTitleGoBonus = (TextView) findCachedView(ViewIds.textViewTitleGoBonus);
    // isGoBonusesEnabled is read once per view here. Visibility is only set in onViewCreated, so a
    // later change in the view model is not reflected until the view is rebuilt.
    textViewTitleGoBonus.setVisibility(viewModel.isGoBonusesEnabled() ? 0 : 8);

      Switch switchGoBonus = (Switch) findCachedView(ViewIds.switchGoBonus);
    switchGoBonus.setVisibility(viewModel.isGoBonusesEnabled() ? 0 : 8);

      TextView textViewTitleBonus = (TextView) findCachedView(ViewIds.textViewTitleBonus);
    textViewTitleBonus.setVisibility(viewModel.isGoBonusesEnabled() ? 0 : 8);

      LinearLayout linearLayoutBonus = (LinearLayout) findCachedView(ViewIds.linearLayoutBonus);
    linearLayoutBonus.setVisibility(viewModel.isGoBonusesEnabled() ? 0 : 8);
  }

  /**
   * Converts dp to pixels and truncates; e.g. 210 dp at density 2.0 gives 420 px.
   */
  private final int dpToPx(View view, int dp) {
    // density is the display scale factor, e.g. 1.0 on a baseline screen and 3.0 on a dense one.
    float density = view.getResources().getDisplayMetrics().density;
    // The cast truncates toward zero, e.g. 70 dp at density 1.5 gives exactly 105 px, while 1 dp
    // at 1.5 gives 1 px.
    return (int) (dp * density);
  }

  @Override
  public void onDestroyView() {
    // The base class runs first; the cache is cleared afterwards, before the fragment can create a
    // new view.
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy; keeping them would hand out stale views
    // after the view is recreated.
    clearViews();
  }

    private static final void onBackClicked(HalykIdPaymentFragment fragment, View view) {
        // getActivity is null once the fragment is detached, and in that case the click does
        // nothing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
        // Finishing the activity ends the whole screen stack it hosts, not only this fragment.
        activity.finish();
        }
    }

    /**
     * A null card list shows an empty drop-down instead of failing.
     */
    private static final void onCardDropDownClicked(HalykIdPaymentFragment fragment, View view) {
        // Returns whatever setCardList last stored, so opening the drop-down before the first
        // emission finds null, which the next line turns into an empty list.
        List cards = fragment.viewModel.getCards();
        fragment.showCardDropDown(cards == null ? new ArrayList<>() : cards);
    }

    /**
     * The button text shows the amount minus the bonus while the switch is on, e.g. 10000 with
     * bonus 1500 shows 8500; a null bonus counts as 0. Turning it off restores the full amount.
     */
    private static final void onGoBonusToggled(HalykIdPaymentFragment fragment, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            TextView payButtonTextView = (TextView) fragment.findCachedView(ViewIds.payButtonTextView);
            int formatId = StringIds.payAmountFormat;
            double amount = fragment.viewModel.getAmount();
            // The bonus is read at toggle time. A bonus that arrives while the switch is already
            // on changes the pay button text only after the switch is toggled again.
            Double bonusAmount = fragment.viewModel.getGoBonus();
            Object[] formatArgs = new Object[2];
            formatArgs[0] = MoneyFormatKt.formatAmount(amount - (bonusAmount != null ? bonusAmount.doubleValue() : 0.0d));
            formatArgs[1] = fragment.viewModel.getCurrency();
            payButtonTextView.setText(fragment.getString(formatId, formatArgs));
            return;
        }
        TextView payButtonTextView2 = (TextView) fragment.findCachedView(ViewIds.payButtonTextView);
        int formatId2 = StringIds.payAmountFormat;
        Object[] formatArgs2 = new Object[2];
        formatArgs2[0] = MoneyFormatKt.formatAmount(fragment.viewModel.getAmount());
        formatArgs2[1] = fragment.viewModel.getCurrency();
        payButtonTextView2.setText(fragment.getString(formatId2, formatArgs2));
    }

    /**
     * Does nothing until a card has been selected; the bonus switch state is passed along with the
     * card.
     */
    private static final void onPayClicked(HalykIdPaymentFragment fragment, View view) {
        // This is the card stored by setBankCards in the drop-down callback; it stays null until
        // the user picks one.
        HalykBankCardsResponse selectedCard = fragment.viewModel.getBankCards();
        if (selectedCard != null) {
            // The switch state is read at the moment of the click, not when it was toggled.
            fragment.viewModel.payWithHalykId(selectedCard, ((Switch) fragment.findCachedView(ViewIds.switchGoBonus)).isChecked());
            // Navigation follows the call directly and does not wait for any result that
            // payWithHalykId produces.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ViewIds.paymentDestination);
        }
    }

    private final void showCardDropDown(List<HalykBankCardsResponse> list) {
        // requireContext throws IllegalStateException if the fragment is not attached; a click can
        // only reach here while the view exists.
        Context context = requireContext();
        // A new popup is built on every click, so no selection or list state carries over between
        // openings.
        CardDropDownPopup dropDown = new CardDropDownPopup(context);
        View rootView = requireView();
        // Each card row gets 70 dp, so three cards give a 210 dp popup before conversion.
        dropDown.setHeight(dpToPx(rootView, list.size() * 70));

        dropDown.setWidth(((CardDropDown) findCachedView(ViewIds.cardDropDown)).getWidth());
        // Outside-touchable and focusable together let a touch outside the popup, or the back key,
        // dismiss it.
        dropDown.setOutsideTouchable(true);
        dropDown.setFocusable(true);
        // Anchored under the card field, 20 px lower, with the same width as that field.
        dropDown.showAsDropDown((CardDropDown) findCachedView(ViewIds.cardDropDown), 0, 20);

        dropDown.setItems(list);

        // Local class so it can capture both dropDown and the fragment's viewModel. Extending
        // Lambda with Function1 makes it a one-argument Kotlin function value that the popup can
        // invoke.
        class CardSelectionCallback extends Lambda
                    implements Function1 {
            CardSelectionCallback() {
                // The argument to Lambda is the arity: one parameter, the selected item.
                super(1);
            }

            /**
             * Stores the choice in the view model, then renders it in the card field and closes
             * the popup.
             */
            public final void onCardSelected(HalykBankCardsResponse dropDownItem) {
                // The card is stored before any text is rendered, so onPayClicked can use it as
                // soon as the popup closes.
                viewModel.setBankCards(dropDownItem);

                CardInfo cardInfo = dropDownItem.getCardInfo();
                CharSequence cardMask = cardInfo != null ? cardInfo.getCardMask() : null;
                String last4Digits;
                // An empty or missing mask gives an empty suffix; otherwise the last four
                // characters are kept, e.g. a 16-character mask yields characters 12 to 15.
                if (cardMask != null && cardMask.length() != 0) {
                    CardInfo maskInfo = dropDownItem.getCardInfo();
                    String mask = maskInfo != null ? maskInfo.getCardMask() : null;
                    last4Digits = mask != null
                            ? mask.substring(dropDownItem.getCardInfo().getCardMask().length() - 4)
                            : null;
                } else {
                    last4Digits = "";
                }

                // The balance string starts with the number, followed by a space
                CardInfo balanceInfo = dropDownItem.getCardInfo();
                String currentBalance;
                List balanceParts;
                String balanceNumber;
                Double paymentAmount;
                // Only the text before the first space is parsed as the balance; a missing or
                // unparsable value ends up as 0.0 in the shown amount.
                if (balanceInfo != null && (currentBalance = balanceInfo.getCurrentBalance()) != null
                        && (balanceParts = StringsKt.split(currentBalance, new String[]{" "}, false, 0)) != null
                        && (balanceNumber = (String) kotlin.collections.CollectionsKt.firstOrNull(balanceParts)) != null) {
                    paymentAmount = StringsKt.toDoubleOrNull(balanceNumber);
                } else {
                    paymentAmount = null;
                }

                CardDropDown cardDropDown = (CardDropDown) findCachedView(ViewIds.cardDropDown);

                CardInfo virtualInfo = dropDownItem.getCardInfo();
                String title;
                // The virtual check comes first, so a virtual card is labelled virtual whatever
                // its type.
                if (virtualInfo != null && virtualInfo.isVirtual()) {
                    // The label is a fixed prefix, a bullet and the last four mask characters
                    // taken above; an empty mask leaves just the prefix and bullet.
                    title = "Virtual \u2022" + last4Digits;
                } else {
                    CardInfo walletInfo = dropDownItem.getCardInfo();
                    String walletType = walletInfo != null ? walletInfo.getCardType() : null;
                    if (walletType != null
                            && StringsKt.contains(walletType.toUpperCase(Locale.ROOT), "WALLET", false)) {
                        title = "Acme Wallet \u2022" + last4Digits;
                    } else {
                        // Cards that are neither virtual nor wallets fall back to the localized
                        // label from resources.
                        title = HalykIdPaymentFragment.this.getString(StringIds.cardLabel) + " \u2022" + last4Digits;
                    }
                }

                CardInfo currencyInfo = dropDownItem.getCardInfo();
                // The text is the formatAmount output, a single space and the card's currency
                // code. A null or unparsable balance formats as 0.0.
                String amountText = new StringBuilder()
                        .append(MoneyFormatKt.formatAmount(paymentAmount != null ? paymentAmount.doubleValue() : 0.0))
                        .append(' ')
                        .append(currencyInfo != null ? currencyInfo.getCurrency() : null)
                        .toString();

                int icon;
                CardInfo visaInfo = dropDownItem.getCardInfo();
                String visaType = visaInfo != null ? visaInfo.getCardType() : null;
                // Type is compared in upper case with Locale.ROOT so the result does not depend on
                // the device language; unmatched types get the generic icon.
                if (visaType != null && StringsKt.contains(visaType.toUpperCase(Locale.ROOT), "VISA", false)) {
                    icon = DrawableIds.icVisa;
                } else {
                    CardInfo mcInfo = dropDownItem.getCardInfo();
                    String mcType = mcInfo != null ? mcInfo.getCardType() : null;
                    // VISA is checked first, so a type string containing both "VISA" and "MC" gets
                    // the Visa icon.
                    if (mcType != null && StringsKt.contains(mcType.toUpperCase(Locale.ROOT), "MC", false)) {
                        icon = DrawableIds.icMastercard;
                    } else {
                        icon = DrawableIds.icCard;
                    }
                }

                // The title, amount text and icon are handed together to the custom field, which
                // shows the selected-card state.
                cardDropDown.showActive(title, amountText, icon);

                // The popup is dismissed before the bonus request so that the request's result
                // lands on a screen without the popup over it.
                dropDown.dismiss();
                CardInfo ibanInfo = dropDownItem.getCardInfo();
                // loadGoBonus delivers its result through getGoBonusResult, which reaches
                // updateBonusAmounts via bonusObserver.
                String iban = ibanInfo != null ? ibanInfo.getIban() : null;
                // A missing IBAN is stored as an empty string, never null.
                viewModel.loadGoBonus(iban != null ? iban : "");
            }

            @Override
            public Object invoke(Object item) {
                // The cast assumes the popup only passes back items from the list given to
                // setItems.
                onCardSelected((HalykBankCardsResponse) item);
                // The listener interface expects a return value; the selection work is all in
                // onCardSelected.
                return Unit.INSTANCE;
            }
        }

        // The popup calls this listener with the chosen item each time the user taps a row.
        dropDown.setListener(
            new CardSelectionCallback()
        );
    }

    /**
     * With a balance, the amount to pay becomes amount minus balance, e.g. 10000 - 1500 = 8500.
     * Without one, only the title is reset to 0 and the other amounts keep their text.
     */
    private static final void updateBonusAmounts(HalykIdPaymentFragment fragment, Double balance) {
        // The switch state is not consulted. The to-pay text shows the reduced amount as soon as a
        // balance arrives, while the pay button text changes only in onGoBonusToggled.
        if (balance != null) {
            ((TextView) fragment.findCachedView(ViewIds.textViewTitleGoBonus))
                    .setText("Потратить Бонусы " + MoneyFormatKt.formatAmount(balance.doubleValue()) + " GO!");
            ((TextView) fragment.findCachedView(ViewIds.textViewAmountToPay))
                    .setText(MoneyFormatKt.formatAmount(fragment.viewModel.getAmount() - balance.doubleValue()));
            ((TextView) fragment.findCachedView(ViewIds.textViewBonusAmount))
                    .setText(MoneyFormatKt.formatAmount(balance.doubleValue()));
            return;
        }
        ((TextView) fragment.findCachedView(ViewIds.textViewTitleGoBonus))
                .setText("Потратить Бонусы " + MoneyFormatKt.formatAmount(0.0d) + " GO!");
    }

    private static final void setCardList(HalykIdPaymentFragment fragment, List<? extends HalykBankCardsResponse> cardList) {
        // This stored list is read back by onCardDropDownClicked; a later emission replaces it.
        fragment.viewModel.setCards(cardList);
    }

  public void clearViews() {
    // Only the map entries are dropped; the views themselves are released along with the destroyed
    // hierarchy.
    this.viewCache.clear();
  }

  // Looks a view up by id once and keeps it until the view is destroyed
  public View findCachedView(int id) {
    Map map = this.viewCache;
    // A missing key and a key that was never cached both give null, which triggers a fresh lookup.
    View cachedView = (View) map.get(Integer.valueOf(id));
    if (cachedView == null) {
      View root = getView();
      // Returns null when there is no view yet or the id is absent; nulls are never cached, so a
      // later call looks again.
      if (root == null || (cachedView = root.findViewById(id)) == null) {
        return null;
      }
      // Only non-null results are stored, so the map never holds an entry for an id the layout
      // lacks.
      map.put(Integer.valueOf(id), cachedView);
    }
    return cachedView;
  }

  public static final class Companion {
    /**
     * Private, so outside code can only build the companion through the marker constructor.
     */
    private Companion() {
    }

    /**
     * Extra constructor taking a marker argument only delegates to the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final HalykIdPaymentFragment newInstance() {
      // No arguments bundle is set; the new fragment gets all its data from the activity-scoped
      // view model once its view is created.
      return new HalykIdPaymentFragment();
    }
  }
}
