/*
 * String adapter whose filter never narrows the list. Every filtering pass returns all the values
 * and then redraws. A text-input dropdown using it therefore keeps showing every option whatever
 * is typed, instead of ArrayAdapter's default filtering.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

public class MaterialSpinnerAdapter extends ArrayAdapter<String> {

    private List<String> values;

    public MaterialSpinnerAdapter(Context context, int resource, List<String> values) {
        super(context, resource, values);
        this.values = values;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * The results built in performFiltering are not applied. publishResults only calls
     * notifyDataSetChanged, so the adapter's contents stay as they were.
     */
    private Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            filterResults.values = values;
            filterResults.count = values.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            notifyDataSetChanged();
        }
    };
}
