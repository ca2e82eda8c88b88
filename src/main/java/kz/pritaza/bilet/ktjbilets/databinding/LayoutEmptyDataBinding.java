/*
 * Binds the layout_empty_data layout: a RelativeLayout root with an image and two text views, all
 * required. inflate builds the tree and calls bind, which resolves the three children in order and
 * throws naming the first one that is absent. rootEmptyData is not looked up by id; it is the root
 * view itself, so it and getRoot return the same object.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class LayoutEmptyDataBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyDataImage;

    @NonNull
    public final TextView emptyDataMessage;

    @NonNull
    public final TextView emptyDataTitle;

    /**
     * Holds the same RelativeLayout as rootView, so changing its visibility or children changes
     * the root that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootEmptyData;

    private LayoutEmptyDataBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView emptyDataImage, @NonNull TextView emptyDataMessage,
            @NonNull TextView emptyDataTitle, @NonNull RelativeLayout rootEmptyData) {
        this.rootView = rootView;
        this.emptyDataImage = emptyDataImage;
        this.emptyDataMessage = emptyDataMessage;
        this.emptyDataTitle = emptyDataTitle;
        this.rootEmptyData = rootEmptyData;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it unchecked.
     */
    @NonNull
    public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.empty_data_image;
            ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataImage == null) {
                break missingId;
            }

            id = R.id.empty_data_message;
            TextView emptyDataMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataMessage == null) {
                break missingId;
            }

            id = R.id.empty_data_title;
            TextView emptyDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyDataTitle == null) {
                break missingId;
            }

            // Taken from the root itself rather than searched for, so no missing-id check applies
            // to it. The cast throws ClassCastException when the root is not a RelativeLayout.
            RelativeLayout rootEmptyData = (RelativeLayout) rootView;

            return new LayoutEmptyDataBinding((RelativeLayout) rootView, emptyDataImage, emptyDataMessage,
                    emptyDataTitle, rootEmptyData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
