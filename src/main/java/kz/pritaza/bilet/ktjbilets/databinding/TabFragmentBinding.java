/*
 * Wraps the tab_fragment layout: a LinearLayout root with a tab button and a tab text view.
 * Callers reach an instance through inflate or bind; inflate always hands its result to bind,
 * which builds the object only after both children are found, so tabBtn and tabText are always
 * non-null.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class TabFragmentBinding {
    public final Button tabBtn;
    public final TextView tabText;
    private final LinearLayout rootView;

    private TabFragmentBinding(LinearLayout linearLayout, Button button, TextView textView) {
        this.rootView = linearLayout;
        this.tabBtn = button;
        this.tabText = textView;
    }

    /**
     * The button is checked before the text. id switches to R.id.tab_text after the button is
     * found, so a failure message names tab_btn if the button is missing and tab_text otherwise.
     * The root must be a LinearLayout.
     */
    public static TabFragmentBinding bind(View view) {
        int id = R.id.tab_btn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.tab_btn);
        if (button != null) {
            id = R.id.tab_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tab_text);
            if (textView != null) {
                return new TabFragmentBinding((LinearLayout) view, button, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TabFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added to viewGroup only when attachToParent is true, which
     * then requires a non-null viewGroup.
     */
    public static TabFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tab_fragment, viewGroup, false);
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
