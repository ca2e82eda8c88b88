/*
 * Binds R.layout.up_place_item_big_free to typed views: a RelativeLayout named child, the text
 * views mark, placeNumber and price, and a parent field. bind finds the four children in that
 * order, stopping at the first missing one. The private constructor receives the root twice, once
 * as rootView and once as parent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class UpPlaceItemBigFreeBinding {
    public final RelativeLayout child;
    public final TextView mark;
    /**
     * Holds the same RelativeLayout object as rootView, so changes made through parent and through
     * getRoot_2 affect one view.
     */
    public final RelativeLayout parent;
    public final TextView placeNumber;
    public final TextView price;
    private final RelativeLayout rootView;

    private UpPlaceItemBigFreeBinding(RelativeLayout rootView, RelativeLayout child, TextView mark, RelativeLayout parent, TextView placeNumber, TextView price) {
        this.rootView = rootView;
        this.child = child;
        this.mark = mark;
        this.parent = parent;
        this.placeNumber = placeNumber;
        this.price = price;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static UpPlaceItemBigFreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpPlaceItemBigFreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.up_place_item_big_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpPlaceItemBigFreeBinding bind(View rootView) {
        int id = R.id.child;
        RelativeLayout child = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.child);
        if (child != null) {
            id = R.id.mark;
            TextView mark = (TextView) ViewBindings.findChildViewById(rootView, R.id.mark);
            if (mark != null) {
                // The root is cast after mark is found but before placeNumber is searched, so a
                // root of another type throws ClassCastException even if placeNumber or price is
                // also missing.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.placeNumber;
                TextView placeNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeNumber);
                if (placeNumber != null) {
                    id = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                    if (price != null) {
                        return new UpPlaceItemBigFreeBinding(relativeLayout, child, mark, relativeLayout, placeNumber, price);
                    }
                }
            }
        }
        // id names whichever of child, mark, placeNumber or price was not found; a layout missing
        // only price, for instance, ends here with id equal to R.id.price.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
