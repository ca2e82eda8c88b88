/*
 * Inflates or wraps the layout for confirming extra services and keeps references to its confirm
 * button and the list of services. bind looks up both children by id, constructs the holder only
 * when both are present, and otherwise throws an exception naming the missing one. The root is
 * exposed as View and as RelativeLayout.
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

public final class FragmentConfirmExtraServicesBinding {
    private final RelativeLayout rootView;
    public final Button btnConfirm;
    public final RecyclerView rvConfirmServices;

    private FragmentConfirmExtraServicesBinding(RelativeLayout rootView, Button btnConfirm,
                                                RecyclerView rvConfirmServices) {
        // Assigned only from bind, after the root has been cast to RelativeLayout.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rvConfirmServices = rvConfirmServices;
    }

    /**
     * Same instance as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static FragmentConfirmExtraServicesBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    public static FragmentConfirmExtraServicesBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by inflate, which keeps the layout root as the
        // value bound. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_confirm_extra_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConfirmExtraServicesBinding bind(View rootView) {
        // btnConfirm is checked first, then rvConfirmServices. If both are missing, only
        // btnConfirm is reported.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.rvConfirmServices;
                RecyclerView rvConfirmServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvConfirmServices != null) {
                    return new FragmentConfirmExtraServicesBinding((RelativeLayout) rootView, btnConfirm, rvConfirmServices);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
