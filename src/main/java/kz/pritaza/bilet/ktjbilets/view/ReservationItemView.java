/*
 * Builds one card for a reservation. It inflates card_order_train into itself and tints the card
 * by where the current time falls against the reservation's departure and arrival times. It then
 * fills the train, route, car and departure labels, and for each ticket adds a divider plus an
 * OrderHistoryPassengerView while summing the ticket totals. All of this runs once, from the
 * constructor, so later changes to the Reservation are not shown.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.helpers.ViewHelper;
import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.ktjbilets.models.Ticket;
import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class ReservationItemView extends LinearLayout {
    private Context context;
    private Reservation route;
    private TextView carNumber;
    private TextView departureDateView;
    private LinearLayout ticketAreaList;
    private TextView trainRoute;
    private TextView trainNumber;
    private TextView totalAmountView;

    private SizeHelper sizeHelper;

    /**
     * route is assigned before init because init and initValue read it at once; the null
     * AttributeSet means this view is created in code, not inflated from XML.
     */
    public ReservationItemView(Context context, Reservation route) {
        super(context, null);
        this.context = context;
        this.route = route;
        init(context);
    }

    /**
     * Walks down the ContextWrapper chain from the view's context until it meets an Activity,
     * returning null if the chain ends first.
     */
    private Activity getActivity() {
        context = this.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void init(Context context){
        sizeHelper = new SizeHelper(context);
        LinearLayout rootView = (LinearLayout) View.inflate(context, R.layout.card_order_train, this);

        LinearLayout cardView = rootView.findViewById(R.id.card);

        // Both times must be non-null, because Date.before and Date.after throw
        // NullPointerException on a null argument.
        Date ticketForwardDepartureDate = route.getDepartureTime();
        Date ticketReturnDepartureDate = route.getArrivalTime();

        // The branches are tested in order, and the third needs the current time strictly after
        // departure and strictly before arrival. So the final branch is reached only when the
        // current time equals departure or arrival to the millisecond: with departure at
        // 10:00:00.000 and the clock at exactly that instant, the card gets the last color.
        Date currentTime = new Date();
        if (currentTime.before(ticketForwardDepartureDate)){
            cardView.setBackgroundColor(Color.parseColor("#F1F8E9"));
        }
        else if (ticketReturnDepartureDate.before(currentTime)){
            cardView.setBackgroundColor(Color.parseColor("#FFEBEE"));
        }
        else if (currentTime.after(ticketForwardDepartureDate) && currentTime.before(ticketReturnDepartureDate)){
            cardView.setBackgroundColor(Color.parseColor("#FFFDE7"));
        }
        else{
            cardView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        trainNumber = rootView.findViewById(R.id.trainNumber);
        totalAmountView = rootView.findViewById(R.id.amountView);
        carNumber = rootView.findViewById(R.id.carNumber);
        trainRoute = rootView.findViewById(R.id.routeLabel);
        departureDateView = rootView.findViewById(R.id.dateLabel);
        ticketAreaList = rootView.findViewById(R.id.ticketAreaList);
        initValue();
    }

    private void initValue(){
        DateFormat format = DateUtils.getSimpleDateFormat(context, "d MMM, HH:mm");
        trainNumber.setText(route.getDepartureTrain());
        // "&#10141" is an HTML character reference, so the text goes through Html.fromHtml to
        // render it as an arrow instead of literal text.
        String train = StringHelpers.toProperCase(route.getDepartureStationName()) + " &#10141 " + StringHelpers.toProperCase(route.getArrivalStationName());
        trainRoute.setText(Html.fromHtml(train));
        carNumber.setText(route.getCar());
        Date departureTime = route.getDepartureTime();
        departureDateView.setText(format.format(departureTime));

        // The divider height is 1dp converted by SizeHelper, while its margins go through dpToPx
        // below.
        int sizeInPx = sizeHelper.getDpInPx(1);
        Integer total_amount = 0;
        for (Ticket ticket : route.getTickets()) {
            // intValue drops each ticket's fractional part before adding, so totals of 1500.75 and
            // 2000.50 sum to 3500, not 3501.
            total_amount += ticket.getTariffTotal().intValue();


            int margin_top_bottom =  dpToPx(5);
            LinearLayout.LayoutParams d_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sizeInPx);
            d_params.gravity = Gravity.CENTER;
            d_params.setMargins(0, margin_top_bottom, 0, margin_top_bottom);
            // A divider goes above every ticket, including the first, so the list opens with a
            // line. Each divider is full width and 1dp high, with 5dp above and below.
            View divider = new View(
                    new ContextThemeWrapper(context, R.style.AppTheme_GrayDividerHorizontal), null, R.style.AppTheme_GrayDividerHorizontal);
            divider.setBackgroundResource(R.color.divider);
            divider.setLayoutParams(d_params);
            ticketAreaList.addView(divider);

            OrderHistoryPassengerView passengerView = new OrderHistoryPassengerView(context, ticket);
            ticketAreaList.addView(passengerView);
        }
        // The plus_tenge string carries a {0} placeholder that is replaced with the whole-number
        // total; with no tickets the loop never runs and 0 is shown.
        String amount = getResources().getString(R.string.plus_tenge).replace("{0}", String.valueOf(total_amount));
        totalAmountView.setText(amount);
        ViewHelper.setClickable(this.getRootView());
    }

    /**
     * applyDimension returns a float and the cast truncates, so 5dp at a density of 2.625 gives
     * 13.125 and becomes 13 pixels.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
