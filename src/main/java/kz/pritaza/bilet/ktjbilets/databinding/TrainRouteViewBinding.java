/*
 * Binds R.layout.train_route_view, whose LinearLayout root holds a RecyclerView and a title text
 * view, to typed fields. Callers get an instance from inflate or bind, and bind throws rather than
 * return a partly filled object.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.R;

public final class TrainRouteViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvTrainRoute;
    public final TextView tvRouteTitle;

    private TrainRouteViewBinding(LinearLayout rootView, RecyclerView rvTrainRoute, TextView tvRouteTitle) {
        this.rootView = rootView;
        this.rvTrainRoute = rvTrainRoute;
        this.tvRouteTitle = tvRouteTitle;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public LinearLayout getRoot_2() {
        return this.rootView;
    }

    public static TrainRouteViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, layout attributes on the inflated root are not turned into layout
        // parameters, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    public static TrainRouteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.train_route_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrainRouteViewBinding bind(View rootView) {
        int id = R.id.rv_train_route;
        // A null result means the layout has no view with that id; if a view with the id exists
        // but is not a RecyclerView, the cast throws ClassCastException.
        RecyclerView rvTrainRoute = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_train_route);
        if (rvTrainRoute != null) {
            id = R.id.tv_route_title;
            TextView tvRouteTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_route_title);
            if (tvRouteTitle != null) {
                return new TrainRouteViewBinding((LinearLayout) rootView, rvTrainRoute, tvRouteTitle);
            }
        }
        // Reached only when a child is missing; id then holds R.id.rv_train_route or
        // R.id.tv_route_title, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
