/*
 * Binds the item_waiting_list_request_history layout: a RelativeLayout root with a button, three
 * text views and a LinearLayout container, all of them required. inflate builds the view tree and
 * defers to bind, which finds the five children by id in declaration order and throws on the first
 * one that is absent. The binding holds only these references and sets no listeners, so any click
 * handling on btnCancelRequest must be set by the caller.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ItemWaitingListRequestHistoryBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed Button, so bind throws ClassCastException if the view carrying this id is some other
     * widget class.
     */
    @NonNull
    public final Button btnCancelRequest;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvRoute;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final LinearLayout viewContainer;

    private ItemWaitingListRequestHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancelRequest, @NonNull TextView tvPeriod,
            @NonNull TextView tvRoute, @NonNull TextView tvStatus,
            @NonNull LinearLayout viewContainer) {
        this.rootView = rootView;
        this.btnCancelRequest = btnCancelRequest;
        this.tvPeriod = tvPeriod;
        this.tvRoute = tvRoute;
        this.tvStatus = tvStatus;
        this.viewContainer = viewContainer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaitingListRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called without a null check.
     */
    @NonNull
    public static ItemWaitingListRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_waiting_list_request_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example of a failure: a layout without view_container passes the first four lookups and then
     * throws, with the resource name of R.id.view_container in the message.
     */
    @NonNull
    public static ItemWaitingListRequestHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnCancelRequest;
            Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelRequest == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvRoute;
            TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view_container;
            LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException
            // after all the child lookups have succeeded.
            return new ItemWaitingListRequestHistoryBinding((RelativeLayout) rootView,
                    btnCancelRequest, tvPeriod, tvRoute, tvStatus, viewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
