/*
 * Binds R.layout.up_place_item to a RelativeLayout root, a RelativeLayout named child and a
 * placeNumber text view. bind looks up the two children and throws if either is absent, so callers
 * of inflate never see null fields.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class UpPlaceItemBinding {
    public final RelativeLayout child;
    public final TextView placeNumber;
    private final RelativeLayout rootView;

    private UpPlaceItemBinding(RelativeLayout rootView, RelativeLayout child, TextView placeNumber) {
        this.rootView = rootView;
        this.child = child;
        this.placeNumber = placeNumber;
    }

    /**
     * Returns the same object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static UpPlaceItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attaching off, so the new root is left unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    public static UpPlaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.up_place_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpPlaceItemBinding bind(View rootView) {
        int id = R.id.child;
        RelativeLayout child = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.child);
        if (child != null) {
            id = R.id.placeNumber;
            TextView placeNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeNumber);
            if (placeNumber != null) {
                // The root is cast last, so a root that is not a RelativeLayout is reported only
                // after both children are found.
                return new UpPlaceItemBinding((RelativeLayout) rootView, child, placeNumber);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
