/*
 * Tells the list's diffing which card responses stand for the same row and whether a row must be
 * redrawn. Rows match when the owner ids in their card info are equal, and contents match when the
 * whole response objects are equal.
 */
package app.cards.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.ss.halykepay.data.model.CardInfo;
import com.ss.halykepay.data.model.HalykBankCardsResponse;

import kotlin.jvm.internal.Intrinsics;

final class CardDiffCallback extends DiffUtil.ItemCallback {
    public CardDiffCallback() {
    }

    public boolean contentsEqual(HalykBankCardsResponse oldItem, HalykBankCardsResponse newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual calls equals() on the old item, so the response type's own equals
        // decides whether a row is rebound.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.contentsEqual((HalykBankCardsResponse) oldItem, (HalykBankCardsResponse) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity rests on the owner id alone, so two cards in one list that share an owner id
        // are treated by DiffUtil as the same item.
        return this.sameOwner((HalykBankCardsResponse) oldItem, (HalykBankCardsResponse) newItem);
    }

    /**
     * A missing CardInfo gives a null owner id, so two cards without CardInfo are compared as null
     * to null by Intrinsics.areEqual.
     */
    public boolean sameOwner(HalykBankCardsResponse oldItem, HalykBankCardsResponse newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        CardInfo oldInfo = oldItem.getCardInfo();
        String oldOwnerId;
        if (oldInfo != null) {
            oldOwnerId = oldInfo.getOwnerId();
        } else {
            oldOwnerId = null;
        }

        CardInfo newInfo = newItem.getCardInfo();
        String newOwnerId;
        if (newInfo != null) {
            newOwnerId = newInfo.getOwnerId();
        } else {
            newOwnerId = null;
        }

        return Intrinsics.areEqual(oldOwnerId, newOwnerId);
    }
}
