/*
 * Binds R.layout.toilet_layout to a cell image view and a FrameLayout named child under a
 * RelativeLayout root; both inflate overloads end in bind, which throws unless both children are
 * found.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class ToiletLayoutBinding {
    public final ImageView cellImageView;
    public final FrameLayout child;
    private final RelativeLayout rootView;

    private ToiletLayoutBinding(RelativeLayout rootView, ImageView cellImageView, FrameLayout child) {
        this.rootView = rootView;
        this.cellImageView = cellImageView;
        this.child = child;
    }

    /**
     * Hands back the same RelativeLayout as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static ToiletLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToiletLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent's layout parameters apply, while the flag
        // below decides whether addView is called.
        View root = inflater.inflate(R.layout.toilet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToiletLayoutBinding bind(View rootView) {
        // Lookups run in field order, and id is updated before each one so the
        // NullPointerException names the missing view; if cellImageView is absent, child is never
        // searched.
        int id = R.id.cellImageView;
        ImageView cellImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cellImageView);
        if (cellImageView != null) {
            id = R.id.child;
            FrameLayout child = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.child);
            if (child != null) {
                return new ToiletLayoutBinding((RelativeLayout) rootView, cellImageView, child);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
