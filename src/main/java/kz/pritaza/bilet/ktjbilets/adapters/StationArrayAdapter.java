/*
 * Provides station suggestions for an auto-complete field. The adapter starts with no displayed
 * items, because the super constructor gets no list. The filter searches the separate full station
 * list and publishes the matches into the adapter. It falls back to the whole list when nothing
 * matches.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.stations.station.Station;

public class StationArrayAdapter extends ArrayAdapter<Station> {

    private List<Station> stationList;

    public StationArrayAdapter(List<Station> stationList,
                               Context context,
                               int textViewResourceId) {
        super(context, textViewResourceId);
        this.stationList = stationList;
    }

    private Filter mFilter = new Filter() {

        // Sets the text written into the field when a suggestion is picked: the station name, not
        // Station.toString().
        @Override
        public String convertResultToString(Object resultValue) {
            return ((Station) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint leaves the results empty with count 0, which publishResults treats
            // as "show every station".
            if (constraint != null) {
                ArrayList<Station> suggestionList = new ArrayList<>();
                for (Station station : stationList) {
                    // Case-insensitive substring match. For example, typing "ast" matches a name
                    // containing "Ast" anywhere in it.
                    if (station.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                        suggestionList.add(station);
                }
                filterResults.values = suggestionList;
                filterResults.count = suggestionList.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            clear();
            // Zero matches also restores the full list, so text that matches no station shows
            // every station rather than an empty dropdown.
            if (filterResults == null
                    || filterResults.count <= 0) {
                addAll(stationList);
            } else {
                addAll((ArrayList<Station>) filterResults.values);
            }
        }
    };

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
