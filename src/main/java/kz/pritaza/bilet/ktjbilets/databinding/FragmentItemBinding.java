/*
 * Inflates or wraps a small item layout that holds two text views, one for content and one for the
 * item number, and keeps typed references to both. bind resolves both by id before building the
 * holder, and a missing one causes an exception naming it.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentItemBinding {
    private final LinearLayout rootView;
    public final TextView content;
    public final TextView itemNumber;

    private FragmentItemBinding(LinearLayout rootView, TextView content, TextView itemNumber) {
        // The constructor runs only from bind, so every field is non-null.
        this.rootView = rootView;
        this.content = content;
        this.itemNumber = itemNumber;
    }

    /**
     * Same LinearLayout as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return rootView;
    }

    public static FragmentItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflation does not attach; addView is called separately when requested, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentItemBinding bind(View rootView) {
        // content is checked before item_number. The field itemNumber is filled from the view
        // whose id is item_number.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.item_number;
                TextView itemNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemNumber != null) {
                    return new FragmentItemBinding((LinearLayout) rootView, content, itemNumber);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
