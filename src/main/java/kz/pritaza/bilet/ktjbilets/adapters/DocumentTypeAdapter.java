/*
 * Spinner adapter for a list of DocumentTypeEnum values that shows each value's title resource in
 * both the closed spinner and its dropdown. Both views are built from the platform's
 * simple_spinner_dropdown_item layout. The resource id 0 passed to the superclass is never used,
 * because both view methods inflate their own layout and never fall back to ArrayAdapter's.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.DocumentTypeEnum;

public class DocumentTypeAdapter extends ArrayAdapter<DocumentTypeEnum> {

    //Constructor
    public DocumentTypeAdapter(Context context, List<DocumentTypeEnum> values) {
        super(context, 0, values);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused by a plain cast, so it must be a CheckedTextView that this
        // adapter produced earlier.
        CheckedTextView item = (CheckedTextView) convertView;
        if (item == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            item = (CheckedTextView) inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // sets the document type title
        DocumentTypeEnum gen = getItem(position);
        item.setText(gen.getTitleRes());

        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same steps as the dropdown row, so the selected value looks the same as a dropdown
        // entry.
        CheckedTextView item = (CheckedTextView) convertView;
        if (item == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            item = (CheckedTextView) inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // sets the document type title
        DocumentTypeEnum gen = getItem(position);
        item.setText(gen.getTitleRes());

        return item;
    }
}
