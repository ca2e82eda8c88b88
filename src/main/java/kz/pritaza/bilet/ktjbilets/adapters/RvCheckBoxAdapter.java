/*
 * Shows each CheckBoxItem as a checkbox and keeps the item's selected flag in step with taps on
 * it. getSelectedItems then collects the ids of selected items, and the caller's list is changed
 * in place.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.CheckBoxItem;

public class RvCheckBoxAdapter extends RecyclerView.Adapter<RvCheckBoxAdapter.CheckBoxHolder> {

    private List<CheckBoxItem> list;

    class CheckBoxHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;

        public CheckBoxHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;

            // The model flag is flipped and the checkbox is set to match it, so the view always
            // ends in the state the model holds.
            this.checkBox.setOnClickListener(v -> {
                CheckBoxItem savedItem = getItem(getAdapterPosition());
                if (savedItem.isSelected()) {
                    savedItem.setSelected(false);
                    checkBox.setChecked(false);
                } else {
                    savedItem.setSelected(true);
                    checkBox.setChecked(true);
                }
            });
        }
    }

    public RvCheckBoxAdapter(List<CheckBoxItem> list) {
        this.list = list;
    }

    private CheckBoxItem getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Returns the ids of selected items in list order, or an empty list when none are selected.
     */
    public List<String> getSelectedItems() {
        List<String> selectedItems = new ArrayList<>();
        for (CheckBoxItem item : this.list) {
            if (item.isSelected()) {
                selectedItems.add(item.getId());
            }
        }
        return selectedItems;
    }

    @Override
    public CheckBoxHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CheckBox checkBox = (CheckBox) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chackbox, viewGroup, false);
        return new CheckBoxHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckBoxHolder holder, int pos) {
        CheckBoxItem checkBoxItem = getItem(pos);
        holder.checkBox.setText(checkBoxItem.getName());
        // Checked state comes from the model on each bind, so a recycled checkbox never keeps the
        // previous row's state.
        holder.checkBox.setChecked(checkBoxItem.isSelected());
    }
}
