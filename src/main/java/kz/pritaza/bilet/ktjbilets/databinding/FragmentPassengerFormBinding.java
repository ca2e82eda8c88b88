/*
 * Binds the fragment_passenger_form layout: a RelativeLayout root with a ScrollView, a ProgressBar
 * and an included passenger item, which is wrapped in its own PassItemBinding. inflate feeds the
 * new tree to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentPassengerFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollView containerView;

    /**
     * A nested binding rather than a view, built in bind from the view found under
     * R.id.layout_passenger_item.
     */
    @NonNull
    public final PassItemBinding layoutPassengerItem;

    @NonNull
    public final ProgressBar progressBar;

    private FragmentPassengerFormBinding(@NonNull RelativeLayout rootView,
            @NonNull ScrollView containerView, @NonNull PassItemBinding layoutPassengerItem,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.layoutPassengerItem = layoutPassengerItem;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassengerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachment is done separately, so bind
        // receives the layout root.
        View root = inflater.inflate(R.layout.fragment_passenger_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassengerFormBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.containerView;
            ScrollView containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.layout_passenger_item;
            // Fetched as a plain View because it is not stored itself: it is handed to
            // PassItemBinding.bind, and only that nested binding is kept.
            View layoutPassengerItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassengerItem == null) {
                break missingId;
            }
            // Called before the progressBar lookup, so the nested bind runs even when progressBar
            // later turns out to be missing.
            PassItemBinding binding_layoutPassengerItem = PassItemBinding.bind(layoutPassengerItem);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless rootView is a RelativeLayout.
            return new FragmentPassengerFormBinding((RelativeLayout) rootView, containerView,
                    binding_layoutPassengerItem, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
