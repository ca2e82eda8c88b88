/*
 * Shows one order ticket as a row: its express id, a total line built from a string resource, the
 * seat list and the passenger names. init inflates the layout, finds the text views and fills them
 * from the ticket field straight away. The ticket must therefore be set before init runs, which
 * only the Ticket constructor does.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.helpers.ViewHelper;
import kz.pritaza.bilet.ktjbilets.models.Passenger;
import kz.pritaza.bilet.ktjbilets.models.Ticket;

public class OrderHistoryPassengerView extends LinearLayout {
    private TextView ticketNumber;
    private TextView tariffTotal;
    private TextView departureDateView;
    private TextView trainRoute;
    private TextView passengersView;
    private TextView seatsView;
    private LinearLayout ticketAreaList;
    private SizeHelper sizeHelper;

    private Ticket ticket;
    private Context context;

    public OrderHistoryPassengerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public OrderHistoryPassengerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The ticket is stored before init because initValue reads it during construction.
     */
    public OrderHistoryPassengerView(Context context, Ticket ticket) {
        super(context, null);
        this.context = context;
        this.ticket = ticket;
        init(context);
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }

        return null;
    }

    private void init(Context context) {
        sizeHelper = new SizeHelper(context);
        View view = inflate(context, R.layout.order_history_passenger_landscape, this);

        this.ticketNumber = view.findViewById(R.id.ticketNumber);
        this.tariffTotal = view.findViewById(R.id.tariffTotal);
        this.passengersView = view.findViewById(R.id.passengers);
        this.seatsView = view.findViewById(R.id.seats);

        initValue();
    }

    /**
     * Fills the views once; later changes to the ticket do not show.
     */
    private void initValue()
    {
        ticketNumber.setText(ticket.getExpressId());
        String text = getResources().getString(R.string.order_history_total_label);
        // Every literal "{0}" in the resource is replaced with String.valueOf the total; a
        // resource without "{0}" shows unchanged.
        text = text.replace("{0}", String.valueOf(ticket.getTariffTotal()));
        tariffTotal.setText(text);

        List<String> passengerList = new ArrayList<>();
        for(Passenger passenger : ticket.getPassengers())
        {
            // Equals signs inside a stored name become spaces, e.g. "A=B" shows as "A B".
            passengerList.add(passenger.getName().replaceAll("=", " "));
        }

        // Seats are joined with a comma and space, e.g. 12 and 13 give "12, 13"; an empty list
        // gives an empty string.
        seatsView.setText(TextUtils.join(", ", ticket.getSeats()));

        passengersView.setText(TextUtils.join(", ", passengerList));

        // This runs during construction, before the view has a parent, so getRootView returns this
        // view itself at that point.
        ViewHelper.setClickable(getRootView());

    }

}
