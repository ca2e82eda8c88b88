/*
 * Binds R.layout.view_auto_complete, a RelativeLayout root holding an AutoCompleteTextView, an
 * icon image view and a label text view, to typed fields. bind searches the three children in that
 * order. It either returns a fully populated instance or throws an exception naming the first
 * absent view.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewAutoCompleteBinding {
    /**
     * Typed as AutoCompleteTextView, so the view with id autocomplete must be that class or a
     * subclass for the cast in bind to succeed.
     */
    public final AutoCompleteTextView autocomplete;
    public final ImageView icon;
    public final TextView labelText;
    private final RelativeLayout rootView;

    private ViewAutoCompleteBinding(RelativeLayout rootView, AutoCompleteTextView autocomplete, ImageView icon, TextView labelText) {
        this.rootView = rootView;
        this.autocomplete = autocomplete;
        this.icon = icon;
        this.labelText = labelText;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static ViewAutoCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAutoCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_auto_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAutoCompleteBinding bind(View rootView) {
        // Each id is recorded before its lookup so the message below can name it, for example
        // R.id.icon when only the icon is missing.
        int id = R.id.autocomplete;
        AutoCompleteTextView autocomplete = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.autocomplete);
        if (autocomplete != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.label_text;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_text);
                if (labelText != null) {
                    // The root cast happens only after all three children are found.
                    return new ViewAutoCompleteBinding((RelativeLayout) rootView, autocomplete, icon, labelText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
