/*
 * Wraps the simple_text_item layout, whose root is itself a TextView, so the root and text1 are
 * the same view; inflate goes through bind, which only checks for null and casts.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class SimpleTextItemBinding {
    private final TextView rootView;
    public final TextView text1;

    private SimpleTextItemBinding(TextView textView, TextView text1) {
        this.rootView = textView;
        this.text1 = text1;
    }

    /**
     * No child lookup happens here. A null view throws NullPointerException("rootView"), and a
     * view that is not a TextView fails the cast.
     */
    public static SimpleTextItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new SimpleTextItemBinding(textView, textView);
    }

    public static SimpleTextItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached; when attachToParent is true it is added to viewGroup
     * afterwards, which must then be non-null.
     */
    public static SimpleTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.simple_text_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }

    public TextView getRootView() {
        return this.rootView;
    }
}
