/*
 * Binds R.layout.up_place_item_big, a RelativeLayout root holding a RelativeLayout named child and
 * a placeNumber text view. inflate builds the tree, and bind checks both children before the
 * private constructor stores them.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class UpPlaceItemBigBinding {
    /**
     * child is a separate view found under the root, not the root itself, which getRoot_2 returns.
     */
    public final RelativeLayout child;
    public final TextView placeNumber;
    private final RelativeLayout rootView;

    private UpPlaceItemBigBinding(RelativeLayout rootView, RelativeLayout child, TextView placeNumber) {
        this.rootView = rootView;
        this.child = child;
        this.placeNumber = placeNumber;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static UpPlaceItemBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpPlaceItemBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView afterwards, so a true flag with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.up_place_item_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpPlaceItemBigBinding bind(View rootView) {
        // id starts at the first lookup so that, if child is missing, the message names R.id.child
        // and placeNumber is never searched.
        int id = R.id.child;
        RelativeLayout child = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.child);
        if (child != null) {
            id = R.id.placeNumber;
            TextView placeNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeNumber);
            if (placeNumber != null) {
                return new UpPlaceItemBigBinding((RelativeLayout) rootView, child, placeNumber);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
