/*
 * Spinner adapter over every Gender constant, in the order Gender.values() returns them. Each
 * constant's title is shown in both the closed spinner and the dropdown, using
 * simple_spinner_dropdown_item. The resource 0 given to the superclass is unused, because both
 * view methods inflate their own layout.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import kz.pritaza.bilet.ktjbilets.enums.Gender;

public class GenderAdapter extends ArrayAdapter<Gender> {

    //Constructor
    public GenderAdapter(Context context) {
        super(context, 0, Gender.values());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused by cast, which relies on them having come from this adapter's
        // own inflation.
        CheckedTextView item = (CheckedTextView) convertView;

        if (item == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            item = (CheckedTextView) inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // sets the gender title
        Gender gen = getItem(position);
        item.setText(gen.getTitle());

        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Built the same way as the dropdown row, so the closed spinner shows the selected title
        // in that same layout.
        CheckedTextView item = (CheckedTextView) convertView;

        if (item == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            item = (CheckedTextView) inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // sets the gender title
        Gender gen = getItem(position);
        item.setText(gen.getTitle());

        return item;
    }
}
