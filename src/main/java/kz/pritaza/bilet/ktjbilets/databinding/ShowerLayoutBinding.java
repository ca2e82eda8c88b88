/*
 * Holds typed references to the views of the shower_layout layout: a RelativeLayout root, the cell
 * image view and the child frame. Callers either inflate the layout, which always ends in bind, or
 * call bind on an existing view. bind finds both children by id and only then builds the instance,
 * so every public field is non-null.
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

public final class ShowerLayoutBinding {
    private final RelativeLayout rootView;
    public final ImageView cellImageView;
    public final FrameLayout child;

    private ShowerLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.cellImageView = imageView;
        this.child = frameLayout;
    }

    /**
     * id tracks the view being looked up, so the exception names the first missing child. If the
     * image view exists but the frame does not, the message names R.id.child. The root must be a
     * RelativeLayout or the cast fails.
     */
    public static ShowerLayoutBinding bind(View view) {
        int id = R.id.cell_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cell_image_view);
        if (imageView != null) {
            id = R.id.child;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.child);
            if (frameLayout != null) {
                return new ShowerLayoutBinding((RelativeLayout) view, imageView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShowerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly; when attachToParent is true the view is added afterwards,
     * so viewGroup must then be non-null.
     */
    public static ShowerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.shower_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
