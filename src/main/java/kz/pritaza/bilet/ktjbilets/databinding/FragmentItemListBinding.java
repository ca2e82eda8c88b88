/*
 * Inflates or wraps the extra-services list layout and keeps references to its continue button and
 * the services list. bind needs both children and throws an exception naming whichever is missing
 * first.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentItemListBinding {
    /**
     * Set only through bind, once the root has been cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final Button btnContinue;
    public final RecyclerView rvExtraServices;

    private FragmentItemListBinding(RelativeLayout rootView, Button btnContinue, RecyclerView rvExtraServices) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvExtraServices = rvExtraServices;
    }

    /**
     * Returns the root as a plain View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static FragmentItemListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static FragmentItemListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The root is added to the parent only when attachToParent is true, and that case requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentItemListBinding bind(View rootView) {
        // btnContinue is looked up before rvExtraServices, so the button is reported when both are
        // absent.
        int id;
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue != null) {
                id = R.id.rvExtraServices;
                RecyclerView rvExtraServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvExtraServices != null) {
                    return new FragmentItemListBinding((RelativeLayout) rootView, btnContinue, rvExtraServices);
                }
            }
            // Runs only when a lookup returned null; success returns above.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
