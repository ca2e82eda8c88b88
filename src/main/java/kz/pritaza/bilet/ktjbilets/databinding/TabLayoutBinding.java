/*
 * Gives typed access to the tab_layout layout: a LinearLayout root holding an image view and a
 * text view. Both inflate overloads produce the view and pass it to bind, which finds the two
 * children before constructing, so the public fields are filled for every instance returned.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class TabLayoutBinding {
    public final ImageView imageView;
    private final LinearLayout rootView;
    public final TextView textView;

    private TabLayoutBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Lookup order is image_view, then text_view, and id is updated between them. When image_view
     * is present and text_view is absent, the NullPointerException message carries the resource
     * name of text_view. A root that is not a LinearLayout fails the cast.
     */
    public static TabLayoutBinding bind(View view) {
        int id = R.id.image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
        if (imageView != null) {
            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
            if (textView != null) {
                return new TabLayoutBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is passed as false whatever the flag, and attaching happens through addView, so
     * attachToParent true with a null viewGroup throws.
     */
    public static TabLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tab_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
