/*
 * Binds the item_train_type layout, a LinearLayout root holding the required tvPrice and
 * tvTrainType text views. inflate creates the views and passes the root to bind, which resolves
 * both ids and builds the binding only when each one is present.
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

public final class ItemTrainTypeBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTrainType;

    private ItemTrainTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
            @NonNull TextView tvTrainType) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvTrainType = tvTrainType;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it directly.
     */
    @NonNull
    public static ItemTrainTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_train_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tvPrice is looked up first, so if both ids are absent the exception names tvPrice. The
     * LinearLayout cast at the end throws ClassCastException for any other root type.
     */
    @NonNull
    public static ItemTrainTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTrainType;
            TextView tvTrainType = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainType == null) {
                break missingId;
            }

            return new ItemTrainTypeBinding((LinearLayout) rootView, tvPrice, tvTrainType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
