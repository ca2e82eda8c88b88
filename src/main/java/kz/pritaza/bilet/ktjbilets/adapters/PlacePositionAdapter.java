/*
 * Spinner adapter over every PlacePositionEnum value. Both views reuse convertView or inflate the
 * platform dropdown item layout. getView first gives the item the adapter's direction and then
 * shows its title. getDropDownView shows the title as it stands.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.enums.PlacePositionEnum;
import kz.pritaza.bilet.ktjbilets.enums.RouteDirectionEnum;

public class PlacePositionAdapter extends ArrayAdapter<PlacePositionEnum> {
    private final RouteDirectionEnum currentDirection;

    public PlacePositionAdapter(Context context, RouteDirectionEnum currentDirection) {
        super(context, 0, PlacePositionEnum.values());
        this.currentDirection = currentDirection;
    }

    public RouteDirectionEnum getCurrentDirection() {
        return currentDirection;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is cast to CheckedTextView, which matches the layout inflated below.
        CheckedTextView textView = (CheckedTextView) convertView;
        if (textView == null) {
            textView = (CheckedTextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        textView.setText(getItem(position).getTitle());

        return textView;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        CheckedTextView textView = (CheckedTextView) convertView;
        if (textView == null) {
            textView = (CheckedTextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        // Enum constants are single shared instances, so this direction stays on the constant for
        // every later reader, including the dropdown rows.
        getItem(position).setDirection(this.currentDirection);

        textView.setText(getItem(position).getTitle());

        return textView;
    }
}
