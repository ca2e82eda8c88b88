/*
 * DiffUtil callback that matches list rows by their order id.
 */
package kz.pritaza.bilet.ktjbilets.comparators;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kz.pritaza.bilet.ktjbilets.models.OrderShowModel;

public class OrderComparator extends DiffUtil.ItemCallback<OrderShowModel> {
    @Override
    public boolean areItemsTheSame(@NonNull OrderShowModel oldItem, @NonNull OrderShowModel newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OrderShowModel oldItem, @NonNull OrderShowModel newItem) {
        // Always false, so every order present in both lists is treated as changed and rebound.
        return false;
    }
}
