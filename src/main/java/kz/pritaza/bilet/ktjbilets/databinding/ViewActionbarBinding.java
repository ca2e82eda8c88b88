/*
 * Binds R.layout.view_actionbar, a RelativeLayout root with a title text view and left and right
 * buttons, to public final fields. Both inflate overloads produce the tree and pass it to bind.
 * bind searches for the title, then the left button, then the right one, and constructs an
 * instance only once all three are present.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewActionbarBinding {
    public final TextView viewActionbarTitle;
    public final Button viewLeft;
    public final Button viewRight;
    private final RelativeLayout rootView;

    private ViewActionbarBinding(RelativeLayout rootView, TextView viewActionbarTitle, Button viewLeft, Button viewRight) {
        this.rootView = rootView;
        this.viewActionbarTitle = viewActionbarTitle;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    /**
     * The root as a plain View; it is the same object that getRoot_2 returns as a RelativeLayout.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    public static ViewActionbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewActionbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root for it, while leaving attachment to the
        // flag means inflate returns the layout's own root for bind instead of the parent.
        View root = inflater.inflate(R.layout.view_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewActionbarBinding bind(View rootView) {
        int id = R.id.view_actionbar_title;
        TextView viewActionbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_actionbar_title);
        if (viewActionbarTitle != null) {
            id = R.id.view_left;
            Button viewLeft = (Button) ViewBindings.findChildViewById(rootView, R.id.view_left);
            if (viewLeft != null) {
                id = R.id.view_right;
                Button viewRight = (Button) ViewBindings.findChildViewById(rootView, R.id.view_right);
                if (viewRight != null) {
                    return new ViewActionbarBinding((RelativeLayout) rootView, viewActionbarTitle, viewLeft, viewRight);
                }
            }
        }
        // If view_left is missing, id is R.id.view_left here and view_right was never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
