/*
 * Adds nothing to MaterialSpinnerAdapter: the constructor hands the context, row layout resource
 * and country names straight to it.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;

import java.util.List;

/**
 * Citizenship (country) list for an auto-complete field; like MaterialSpinnerAdapter, its filter
 * never narrows the values.
 */
public class CitizenshipAdapter extends MaterialSpinnerAdapter {

    public CitizenshipAdapter(Context context, int resource, List<String> countries) {
        super(context, resource, countries);
    }
}
