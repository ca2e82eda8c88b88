/*
 * Wraps the spinner_item layout: a FrameLayout root containing one TextView with id text. Both
 * inflate overloads end in bind, which requires that TextView, so the text field is never null
 * once an instance exists.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class SpinnerItemBinding {
    private final FrameLayout rootView;
    public final TextView text;

    private SpinnerItemBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.text = textView;
    }

    /**
     * With a single required child there is no id tracking; a missing text view raises a
     * NullPointerException whose message carries the resource name of R.id.text. The root must be
     * a FrameLayout for the cast to pass.
     */
    public static SpinnerItemBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
        if (textView != null) {
            return new SpinnerItemBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }

    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is always detached; addView runs only when attachToParent is true, which then
     * needs viewGroup non-null.
     */
    public static SpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.spinner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
