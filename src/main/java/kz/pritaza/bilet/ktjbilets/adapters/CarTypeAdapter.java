/*
 * getView turns each car type into text by resolving its getDesc string resource, and the filter
 * returns the full value set for any typed text. On selection, convertResultToString puts the same
 * resolved text into the field.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.enums.CarTypeEnum;

/**
 * Drop-down of every CarTypeEnum value for the car type field, each shown by its description. The
 * filter never narrows the values, so the whole list shows whatever text the field holds.
 */
public class CarTypeAdapter extends ArrayAdapter<CarTypeEnum> {

    public CarTypeAdapter(Context context) {
        // The resource is 0 because getView inflates its own layout.
        super(context, 0, CarTypeEnum.values());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a null convertView inflates the platform one-line
        // drop-down row.
        TextView item = (TextView) convertView;

        if (item == null) {
            item = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        item.setText(getContext().getString(getItem(position).getDesc()));

        return item;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The constraint is ignored, so for any text the results hold all values and a count
            // equal to their number, and the result is never empty.
            filterResults.values = CarTypeEnum.values();
            filterResults.count = CarTypeEnum.values().length;
            return filterResults;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return getContext().getString(((CarTypeEnum) resultValue).getDesc());
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // The published values are not stored anywhere because the adapter's own items never
            // change; notifying just redraws the same rows.
            notifyDataSetChanged();
        }
    };
}
