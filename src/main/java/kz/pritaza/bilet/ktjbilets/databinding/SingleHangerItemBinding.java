/*
 * Binds the single_hanger_item layout: a RelativeLayout root holding a cell image view and a child
 * FrameLayout, the same view set as the shower binding but inflated from its own layout resource.
 * Both inflate overloads funnel into bind, which resolves the two children before the private
 * constructor runs, so a built instance never has a null field.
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

public final class SingleHangerItemBinding {
    private final RelativeLayout rootView;
    public final ImageView cellImageView;
    public final FrameLayout child;

    private SingleHangerItemBinding(RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.cellImageView = imageView;
        this.child = frameLayout;
    }

    /**
     * Lookups run in order, image view first; id moves to R.id.child only after the image view is
     * found, so the message names the first id that came back null. For example, a missing image
     * view gives a message naming cell_image_view even if child is also absent.
     */
    public static SingleHangerItemBinding bind(View view) {
        int id = R.id.cell_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cell_image_view);
        if (imageView != null) {
            id = R.id.child;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.child);
            if (frameLayout != null) {
                return new SingleHangerItemBinding((RelativeLayout) view, imageView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SingleHangerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false so the returned view is the layout root itself;
     * attaching, when requested, is done by addView afterwards.
     */
    public static SingleHangerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.single_hanger_item, viewGroup, false);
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
