/*
 * Binds R.layout.view_button_with_image, a RelativeLayout root holding an image view iv and a
 * label text view, to typed fields; both inflate overloads feed bind, which requires both
 * children.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewButtonWithImageBinding {
    public final ImageView iv;
    public final TextView label;
    private final RelativeLayout rootView;

    private ViewButtonWithImageBinding(RelativeLayout rootView, ImageView iv, TextView label) {
        this.rootView = rootView;
        this.iv = iv;
        this.label = label;
    }

    /**
     * Same object as getRoot_2, returned as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static ViewButtonWithImageBinding inflate(LayoutInflater inflater) {
        // With no parent the inflated root stays detached, and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    public static ViewButtonWithImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_button_with_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewButtonWithImageBinding bind(View rootView) {
        int id = R.id.iv;
        // iv is searched first, so when both views are missing the exception names R.id.iv.
        ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
        if (iv != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (label != null) {
                return new ViewButtonWithImageBinding((RelativeLayout) rootView, iv, label);
            }
        }
        // Instead of returning null, bind throws a NullPointerException carrying the missing
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
