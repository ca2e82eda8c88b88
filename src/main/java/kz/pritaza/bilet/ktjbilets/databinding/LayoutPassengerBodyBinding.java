/*
 * Binds the layout_passenger_body layout, a FrameLayout root holding a required RecyclerView and
 * ScrollView. Both inflate methods lead into bind, which resolves passengerList and then
 * scrollView. It constructs the binding only when both exist; otherwise it throws with the
 * resource name of the absent id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.R;

public final class LayoutPassengerBodyBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView passengerList;

    @NonNull
    public final ScrollView scrollView;

    private LayoutPassengerBodyBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView passengerList, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.passengerList = passengerList;
        this.scrollView = scrollView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPassengerBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it directly.
     */
    @NonNull
    public static LayoutPassengerBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_passenger_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPassengerBodyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.passengerList;
            RecyclerView passengerList = ViewBindings.findChildViewById(rootView, id);
            if (passengerList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root must be a FrameLayout or the cast throws ClassCastException. The found
            // children are stored as they are; no adapter or layout manager is set here.
            return new LayoutPassengerBodyBinding((FrameLayout) rootView, passengerList, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
