/*
 * Gives typed access to the fragment_order_info layout, whose child views come in forward and
 * backward pairs: a LinearLayout, a RecyclerView, a TextView and a Button for each direction.
 * inflate produces the view tree and passes it to bind. bind checks the eight child ids in a fixed
 * order and throws a NullPointerException naming the first one absent. When all are present, the
 * private constructor stores them once in final fields, and the SwipeRefreshLayout root is kept
 * both as rootView and as swipeRefreshLayout.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentOrderInfoBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnReturnOrderBackwardDir;

    @NonNull
    public final Button btnReturnOrderForwardDir;

    @NonNull
    public final LinearLayout cvBackward;

    @NonNull
    public final LinearLayout cvForward;

    @NonNull
    public final RecyclerView rvBackward;

    @NonNull
    public final RecyclerView rvForward;

    /**
     * Not a child lookup: bind sets it by casting the root, so it and getRoot() are the same
     * object.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvBackwardDir;

    @NonNull
    public final TextView tvForwardDir;

    /**
     * Called only from bind, after every reference has been checked for null.
     */
    private FragmentOrderInfoBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull Button btnReturnOrderBackwardDir, @NonNull Button btnReturnOrderForwardDir,
            @NonNull LinearLayout cvBackward, @NonNull LinearLayout cvForward,
            @NonNull RecyclerView rvBackward, @NonNull RecyclerView rvForward,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvBackwardDir,
            @NonNull TextView tvForwardDir) {
        this.rootView = rootView;
        this.btnReturnOrderBackwardDir = btnReturnOrderBackwardDir;
        this.btnReturnOrderForwardDir = btnReturnOrderForwardDir;
        this.cvBackward = cvBackward;
        this.cvForward = cvForward;
        this.rvBackward = rvBackward;
        this.rvForward = rvForward;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBackwardDir = tvBackwardDir;
        this.tvForwardDir = tvForwardDir;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, which receives the root through addView after
     * inflation.
     */
    @NonNull
    public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself. With true the inflater would
        // return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: with both buttons present but cvBackward absent, id is R.id.cvBackward at the
        // break. The remaining lookups are skipped, and the message names cvBackward's resource.
        missingId: {
            id = R.id.btnReturnOrderBackwardDir;
            Button btnReturnOrderBackwardDir = ViewBindings.findChildViewById(rootView, id);
            if (btnReturnOrderBackwardDir == null) {
                break missingId;
            }

            id = R.id.btnReturnOrderForwardDir;
            Button btnReturnOrderForwardDir = ViewBindings.findChildViewById(rootView, id);
            if (btnReturnOrderForwardDir == null) {
                break missingId;
            }

            id = R.id.cvBackward;
            LinearLayout cvBackward = ViewBindings.findChildViewById(rootView, id);
            if (cvBackward == null) {
                break missingId;
            }

            id = R.id.cvForward;
            LinearLayout cvForward = ViewBindings.findChildViewById(rootView, id);
            if (cvForward == null) {
                break missingId;
            }

            id = R.id.rvBackward;
            RecyclerView rvBackward = ViewBindings.findChildViewById(rootView, id);
            if (rvBackward == null) {
                break missingId;
            }

            id = R.id.rvForward;
            RecyclerView rvForward = ViewBindings.findChildViewById(rootView, id);
            if (rvForward == null) {
                break missingId;
            }

            // This step cannot report a missing id; it only throws ClassCastException if the root
            // is not a SwipeRefreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tvBackwardDir;
            TextView tvBackwardDir = ViewBindings.findChildViewById(rootView, id);
            if (tvBackwardDir == null) {
                break missingId;
            }

            id = R.id.tvForwardDir;
            TextView tvForwardDir = ViewBindings.findChildViewById(rootView, id);
            if (tvForwardDir == null) {
                break missingId;
            }

            return new FragmentOrderInfoBinding((SwipeRefreshLayout) rootView, btnReturnOrderBackwardDir,
                    btnReturnOrderForwardDir, cvBackward, cvForward, rvBackward, rvForward,
                    swipeRefreshLayout, tvBackwardDir, tvForwardDir);
        }
        // getResourceName gives the package:type/name form of the missing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
