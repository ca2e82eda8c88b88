/*
 * Presents every TicketTariff constant in a spinner and shows each one's title. The closed view
 * and the dropdown rows are built the same way, from the platform's simple_spinner_dropdown_item
 * layout, so both use a CheckedTextView.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import kz.pritaza.bilet.ktjbilets.enums.TicketTariff;

public class TicketTariffAdapter extends ArrayAdapter<TicketTariff> {

    public TicketTariffAdapter(Context context) {
        // Passes resource id 0 because both view methods below inflate their own layout, so
        // ArrayAdapter's default view creation is never reached.
        super(context, 0, TicketTariff.values());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as-is. The cast holds because this adapter only ever
        // creates CheckedTextView rows.
        CheckedTextView view = (CheckedTextView) convertView;

        if (view == null) {
            view = (CheckedTextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        view.setText(getItem(position).getTitle());

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) convertView;

        if (view == null) {
            view = (CheckedTextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        view.setText(getItem(position).getTitle());

        return view;
    }
}
