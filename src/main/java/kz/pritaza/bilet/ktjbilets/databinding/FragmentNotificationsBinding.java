/*
 * Binds the fragment_notifications layout, whose FrameLayout root holds one RecyclerView, to typed
 * fields. inflate builds the tree and calls bind. bind then looks up rvNotifications and either
 * returns a binding holding it and the root, or throws a NullPointerException naming the missing
 * id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvNotifications;

    private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvNotifications) {
        this.rootView = rootView;
        this.rvNotifications = rvNotifications;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching goes through addView, so bind receives
        // the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // With a single lookup, the only id the exception can report is R.id.rvNotifications.
        missingId: {
            id = R.id.rvNotifications;
            RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rvNotifications == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless rootView is a FrameLayout.
            return new FragmentNotificationsBinding((FrameLayout) rootView, rvNotifications);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
