/*
 * Renders each card response as a row showing a brand logo, a type label, the last four characters
 * of its mask and a formatted balance with currency. The adapter is a ListAdapter diffed by
 * CardDiffCallback. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder
 * routes through bindViewHolder to CardViewHolder.bind. A click on a row's root view looks up the
 * item at the holder's current adapter position and passes it to the listener set through
 * setListener.
 */
package app.cards.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.halykepay.data.model.CardInfo;
import com.ss.halykepay.data.model.HalykBankCardsResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import res.DrawableIds;
import res.StringIds;

import app.databinding.CardItemBinding;

import kotlin.text.StringsKt;

import app.pay.wallet.MoneyFormatKt;

import java.util.List;
import java.util.Locale;

public final class CardListAdapter extends ListAdapter {
    /**
     * Receives the tapped card; it is null until setListener is called.
     */
    private Function1 listener;

    public CardListAdapter() {
        super(new CardDiffCallback());
    }

    /**
     * A static helper so the holder's click handler can read an item, since getItem is protected
     * in ListAdapter.
     */
    public static final HalykBankCardsResponse getCard(CardListAdapter adapter, int position) {
        return (HalykBankCardsResponse) adapter.getItem(position);
    }

    public final Function1 getListener() {
        return this.listener;
    }

    public void bindViewHolder(CardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((HalykBankCardsResponse) item);
    }

    @Override
    public CardListAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        CardItemBinding binding = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new CardViewHolder(binding);
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        this.bindViewHolder((CardViewHolder) holder, position);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        private final CardItemBinding binding;

        public CardViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The click listener is set once per holder, not on each bind, so it reads the
            // position at click time instead of capturing an item.
            binding.getRoot().setOnClickListener((v) -> CardViewHolder.onItemClick(CardListAdapter.this, this, v));
        }

        private static final void onItemClick(CardListAdapter adapter, CardListAdapter.CardViewHolder holder, View v) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // With no listener set, no item is looked up.
            Function1 paymentMethodListener = adapter.getListener();
            if (paymentMethodListener != null) {
                // Because the item is fetched at click time, the listener gets whatever card
                // currently sits at this holder's position.
                HalykBankCardsResponse card = CardListAdapter.getCard(adapter, holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(card, "getItem(adapterPosition)");
                paymentMethodListener.invoke(card);
            }
        }

        public final void bind(HalykBankCardsResponse item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The type is upper-cased with Locale.ROOT and searched for a substring, so "visa" and
            // "Visa Classic" both match. VISA is tested first, so a type containing both VISA and
            // MC gets the Visa logo.
            iconChosen:
            {
                CardInfo cardInfo = item.getCardInfo();
                if (cardInfo != null) {
                    String cardType = cardInfo.getCardType();
                    if (cardType != null) {
                        String upperType = cardType.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperType, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        if (upperType != null && StringsKt.contains(upperType, "VISA", false)) {
                            this.binding.cardLogo.setImageResource(DrawableIds.visaLogo);
                            break iconChosen;
                        }
                    }
                }

                // Reached only when no Visa logo was set. MC selects the Mastercard logo; a
                // missing card info, a missing type or any other type falls back to the default
                // logo. For example, "mc debit" becomes "MC DEBIT" and matches.
                CardInfo typeInfo = item.getCardInfo();
                if (typeInfo != null) {
                    String cardType = typeInfo.getCardType();
                    if (cardType != null) {
                        String upperType = cardType.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperType, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        if (upperType != null && StringsKt.contains(upperType, "MC", false)) {
                            this.binding.cardLogo.setImageResource(DrawableIds.mastercardLogo);
                        } else {
                            this.binding.cardLogo.setImageResource(DrawableIds.defaultCardLogo);
                        }
                    } else {
                        this.binding.cardLogo.setImageResource(DrawableIds.defaultCardLogo);
                    }
                } else {
                    this.binding.cardLogo.setImageResource(DrawableIds.defaultCardLogo);
                }
            }

            TextView typeView = this.binding.cardTypeName;
            CardInfo virtualInfo = item.getCardInfo();
            String typeLabel;
            // Virtual cards get the Virtual label whatever their type. Otherwise a type containing
            // WALLET gets the wallet label, and everything else, including missing info or type,
            // gets the default string resource.
            if (virtualInfo != null && virtualInfo.isVirtual()) {
                typeLabel = "Virtual";
            } else {
                CardInfo walletInfo = item.getCardInfo();
                if (walletInfo != null) {
                    String cardType = walletInfo.getCardType();
                    if (cardType != null) {
                        String upperType = cardType.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperType, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        if (upperType != null && StringsKt.contains(upperType, "WALLET", false)) {
                            typeLabel = "Homebank Wallet";
                        } else {
                            typeLabel = this.binding.cardTypeName.getContext().getString(StringIds.defaultCardType);
                        }
                    } else {
                        typeLabel = this.binding.cardTypeName.getContext().getString(StringIds.defaultCardType);
                    }
                } else {
                    typeLabel = this.binding.cardTypeName.getContext().getString(StringIds.defaultCardType);
                }
            }

            typeView.setText(typeLabel);
            CardInfo maskInfo = item.getCardInfo();
            String lastDigits;
            // TextUtils.isEmpty treats null and "" alike, so a missing card info or a missing mask
            // yields an empty suffix.
            if (TextUtils.isEmpty(maskInfo != null ? maskInfo.getCardMask() : null)) {
                lastDigits = "";
            } else {
                CardInfo digitsInfo = item.getCardInfo();
                if (digitsInfo != null) {
                    String cardMask = digitsInfo.getCardMask();
                    if (cardMask != null) {
                        // Keeps the last four characters. For the mask "**** **** **** 1234", of
                        // length 19, the start index is 15 and the result is "1234". A mask
                        // shorter than four characters gives a negative index, and substring
                        // throws.
                        lastDigits = cardMask.substring(item.getCardInfo().getCardMask().length() - 4);
                        Intrinsics.checkNotNullExpressionValue(lastDigits, "this as java.lang.String).substring(startIndex)");
                    } else {
                        lastDigits = null;
                    }
                } else {
                    lastDigits = null;
                }
            }

            // An empty mask shows only the bullet and its space.
            this.binding.cardNumber.setText("• " + lastDigits);

            // The balance text starts with the amount, followed by a space-separated suffix
            CardInfo balanceInfo = item.getCardInfo();
            String currentBalance;
            List parts;
            String amountText;
            Double amount;
            // The amount is taken from the first space-separated part of currentBalance and parsed
            // with toDoubleOrNull. If any step yields null, the amount stays null.
            if (balanceInfo != null && (currentBalance = balanceInfo.getCurrentBalance()) != null
                    && (parts = StringsKt.split(currentBalance, new String[]{" "}, false, 0)) != null
                    && (amountText = (String) kotlin.collections.CollectionsKt.firstOrNull(parts)) != null) {
                amount = StringsKt.toDoubleOrNull(amountText);
            } else {
                amount = null;
            }

            TextView balanceView = this.binding.cardBalance;
            StringBuilder builder = new StringBuilder();
            builder.append(MoneyFormatKt.formatAmount(amount != null ? amount.doubleValue() : 0.0D));
            builder.append(' ');
            CardInfo currencyInfo = item.getCardInfo();
            String currency;
            if (currencyInfo != null) {
                currency = currencyInfo.getCurrency();
            } else {
                currency = null;
            }

            // The currency comes from its own field, not from the balance suffix. A null currency
            // is appended by StringBuilder as the text "null".
            builder.append(currency);
            balanceView.setText(builder.toString());
        }
    }
}
