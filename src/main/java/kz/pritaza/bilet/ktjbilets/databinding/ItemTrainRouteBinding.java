/*
 * Binds the item_train_route layout: a LinearLayout root and four required TextViews that are
 * found by id. Both inflate methods end in bind, which checks the four ids in order and either
 * builds the binding or throws an exception naming the first one that is absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ItemTrainRouteBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvArrivalDate;

    @NonNull
    public final TextView tvDepartureDate;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final TextView tvStopTime;

    private ItemTrainRouteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArrivalDate,
            @NonNull TextView tvDepartureDate, @NonNull TextView tvStationName,
            @NonNull TextView tvStopTime) {
        this.rootView = rootView;
        this.tvArrivalDate = tvArrivalDate;
        this.tvDepartureDate = tvDepartureDate;
        this.tvStationName = tvStationName;
        this.tvStopTime = tvStopTime;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it without a check.
     */
    @NonNull
    public static ItemTrainRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs, while parent still supplies the type of the layout parameters.
        View root = inflater.inflate(R.layout.item_train_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tvArrivalDate and tvDepartureDate are found but tvStationName is not, the block
     * exits with id set to R.id.tvStationName and the exception message carries that name.
     * tvStopTime is then never looked up.
     */
    @NonNull
    public static ItemTrainRouteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvArrivalDate;
            TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalDate == null) {
                break missingId;
            }

            id = R.id.tvDepartureDate;
            TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartureDate == null) {
                break missingId;
            }

            id = R.id.tvStationName;
            TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            id = R.id.tvStopTime;
            TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStopTime == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the root is not a LinearLayout, even if all
            // four children were found.
            return new ItemTrainRouteBinding((LinearLayout) rootView, tvArrivalDate,
                    tvDepartureDate, tvStationName, tvStopTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
