/*
 * Wraps the table_item layout, a RelativeLayout root with one required cell image view; inflate
 * produces the view, and bind verifies that child before the private constructor runs.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class TableItemBinding {
    public final ImageView cellImageView;
    private final RelativeLayout rootView;

    private TableItemBinding(RelativeLayout relativeLayout, ImageView imageView) {
        this.rootView = relativeLayout;
        this.cellImageView = imageView;
    }

    /**
     * Only cell_image_view is required, so the error message always names that id; the root is
     * cast to RelativeLayout only after the child has been found.
     */
    public static TableItemBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cell_image_view);
        if (imageView != null) {
            return new TableItemBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_image_view)));
    }

    public static TableItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The single-argument overload calls this with a null parent and false, which skips addView.
     * Passing true needs a real viewGroup, since addView is called on it after the detached
     * inflation.
     */
    public static TableItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.table_item, viewGroup, false);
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
