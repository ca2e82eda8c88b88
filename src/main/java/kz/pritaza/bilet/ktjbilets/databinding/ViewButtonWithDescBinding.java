/*
 * Binds R.layout.view_button_with_desc, a RelativeLayout root with a label text view and an
 * AppCompatTextView description, to public fields. inflate creates the tree, and bind looks up
 * label and then labelDescription before building the instance.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewButtonWithDescBinding {
    public final TextView label;
    /**
     * Declared as AppCompatTextView rather than TextView, so bind's cast requires the view found
     * for labelDescription to be an AppCompatTextView.
     */
    public final AppCompatTextView labelDescription;
    private final RelativeLayout rootView;

    private ViewButtonWithDescBinding(RelativeLayout rootView, TextView label, AppCompatTextView labelDescription) {
        this.rootView = rootView;
        this.label = label;
        this.labelDescription = labelDescription;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static ViewButtonWithDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, addView throws NullPointerException rather than
     * skipping the attach.
     */
    public static ViewButtonWithDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_button_with_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewButtonWithDescBinding bind(View rootView) {
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
        if (label != null) {
            id = R.id.labelDescription;
            AppCompatTextView labelDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelDescription);
            if (labelDescription != null) {
                return new ViewButtonWithDescBinding((RelativeLayout) rootView, label, labelDescription);
            }
        }
        // getResourceName turns the id into its resource name, for example one ending in
        // id/labelDescription, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
