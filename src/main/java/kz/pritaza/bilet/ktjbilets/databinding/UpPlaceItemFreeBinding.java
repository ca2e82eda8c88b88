/*
 * Binds R.layout.up_place_item_free to typed views: a RelativeLayout named child, a LinearLayout
 * named mark and a placeNumber text view. The RelativeLayout root is exposed both through
 * getRoot_2 and through the public parent field. bind searches child, mark and placeNumber in that
 * order and throws on the first one missing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class UpPlaceItemFreeBinding {
    public final RelativeLayout child;
    /**
     * Here mark is a LinearLayout, so a layout whose mark view has another class fails the cast in
     * bind.
     */
    public final LinearLayout mark;
    public final RelativeLayout parent;
    public final TextView placeNumber;
    private final RelativeLayout rootView;

    private UpPlaceItemFreeBinding(RelativeLayout rootView, RelativeLayout child, LinearLayout mark, RelativeLayout parent, TextView placeNumber) {
        this.rootView = rootView;
        this.child = child;
        this.mark = mark;
        this.parent = parent;
        this.placeNumber = placeNumber;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static UpPlaceItemFreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpPlaceItemFreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root detached; only the flag below adds it to parent.
        View root = inflater.inflate(R.layout.up_place_item_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpPlaceItemFreeBinding bind(View rootView) {
        int id = R.id.child;
        RelativeLayout child = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.child);
        if (child != null) {
            id = R.id.mark;
            LinearLayout mark = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mark);
            if (mark != null) {
                // The root is cast once and passed twice below, which is why rootView and parent
                // refer to one object.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.placeNumber;
                TextView placeNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeNumber);
                if (placeNumber != null) {
                    return new UpPlaceItemFreeBinding(relativeLayout, child, mark, relativeLayout, placeNumber);
                }
            }
        }
        // A missing mark, for example, leaves id at R.id.mark, and placeNumber is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
