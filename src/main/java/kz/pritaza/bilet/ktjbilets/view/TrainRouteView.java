/*
 * Builds a route panel from a Routes object passed at construction: a header with the origin and
 * destination names, and a RecyclerView of stops. Every constructor takes the Routes argument and
 * hands it to init. No constructor has the (Context, AttributeSet) signature that XML inflation
 * uses, so the view is created in code.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.adapters.RvTrainRouteAdapter;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.Routes;

public class TrainRouteView extends LinearLayout {

    public TrainRouteView(Context context, Routes routes) {
        super(context);
        init(routes);
    }

    public TrainRouteView(Context context, AttributeSet attrs, Routes routes) {
        super(context, attrs);
        init(routes);
    }

    public TrainRouteView(Context context, AttributeSet attrs, int defStyleAttr, Routes routes) {
        super(context, attrs, defStyleAttr);
        init(routes);
    }

    public TrainRouteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Routes routes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(routes);
    }

    private void init(Routes routes) {
        View.inflate(getContext(), R.layout.view_train_route, this);
        // With null routes the inflated layout is left unfilled.
        if (routes != null) {
            // Formats the same way as the train list item: proper-cased names joined by an HTML
            // character reference that Html.fromHtml decodes.
            String route = StringHelpers.toProperCase((String) routes.getRoute().get(0)) + " &#10141 " +
                    StringHelpers.toProperCase((String) routes.getRoute().get(1));
            ((TextView)findViewById(R.id.tvRoute)).setText(Html.fromHtml(route));
            RecyclerView route_list = (RecyclerView)findViewById(R.id.route_list);
            // Fixed size tells the list that its own size does not depend on adapter contents.
            route_list.setHasFixedSize(true);
            // No adapter is set when the stop list is null, so the list stays empty.
            if (routes.getStopList() != null){
                RvTrainRouteAdapter adapter = new RvTrainRouteAdapter(routes.getStopList(), getContext());
                route_list.setAdapter(adapter);
            }
        }
    }
}
