/*
 * The constructor writes the direction into the caller's own models. Both row methods let
 * ArrayAdapter build or reuse the row, then replace its text with getText.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;
import kz.pritaza.bilet.ktjbilets.models.DesiredPlaceModel;

/**
 * Spinner of upper/lower berth splits for one route page. Each row shows its text and carries the
 * page's direction, which the selection handler reads to know which leg to update.
 */
public class DesiredPlaceAdapter extends ArrayAdapter<DesiredPlaceModel> {

    public DesiredPlaceAdapter(Context context, List<DesiredPlaceModel> desiredPlaces, RouteDirectionEnum direction) {
        super(context, android.R.layout.simple_spinner_item, desiredPlaces);
        // The models are changed in place, so a model also passed to another adapter keeps
        // whichever direction was set last.
        for (DesiredPlaceModel desiredPlace : desiredPlaces) {
            desiredPlace.setDirection(direction);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) super.getView(position, convertView, parent);
        item.setText(getItem(position).getText());
        return item;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Unless setDropDownViewResource is called, the drop-down rows use the same
        // simple_spinner_item layout as the closed spinner.
        TextView item = (TextView) super.getDropDownView(position, convertView, parent);
        item.setText(getItem(position).getText());
        return item;
    }
}
