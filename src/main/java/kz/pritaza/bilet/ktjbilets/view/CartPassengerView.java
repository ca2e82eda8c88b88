/*
 * Shows one ticket's passenger in the cart. init inflates the passenger layout and caches its
 * views, and initValue fills the name, document, seats, carriage and, for a paid ticket, the cost.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.Passenger;
import kz.pritaza.bilet.ktjbilets.models.Ticket;

public class CartPassengerView extends ConstraintLayout {
    private View dotView;
    private TextView passengerTitleView;
    private TextView costView;
    private ImageView coinView;
    private TextView fioTextView;
    private TextView documentTextView;
    private TextView carriageView;
    private LinearLayout carriageLayoutView;
    private LinearLayout placeLayoutView;
    private TextView placeView;

    public CartPassengerView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.cart_ticket_passenger_info, this);
        dotView = view.findViewById(R.id.point);
        passengerTitleView = view.findViewById(R.id.passenger_title);
        costView = view.findViewById(R.id.cost);
        coinView = view.findViewById(R.id.coin_img);
        fioTextView = view.findViewById(R.id.passanger_fio);
        documentTextView = view.findViewById(R.id.document_id);
        carriageView = view.findViewById(R.id.carriage_view);
        carriageLayoutView = view.findViewById(R.id.carriage_layout);
        placeLayoutView = view.findViewById(R.id.place_layout);
        placeView = view.findViewById(R.id.place_view);
    }

    /**
     * Reads only the first passenger of the ticket, cast to Passenger, so an empty passenger list
     * throws.
     */
    public void initValue(Ticket ticket, String carriage) {
        dotView.setBackgroundResource(R.drawable.coymi_accent_point_background);

        String passengerName = ((Passenger)ticket.getPassengers().get(0)).getName();
        fioTextView.setText(passengerName);

        // intValue drops the fraction, so a tariff of 0.5 counts as zero. Only a positive whole
        // part shows the cost and hides the coin image; otherwise both stay as the layout set
        // them.
        if(ticket.getTariffTotal().intValue() > 0) {
            // The whole-number cost is passed as a double to the format resource, e.g. 3200
            // becomes 3200.0 before formatting.
            costView.setText(getResources().getString(R.string.ticket_price_format_currency_short, (double) ticket.getTariffTotal().intValue()));
            coinView.setVisibility(GONE);
        }

        String document = ((Passenger)ticket.getPassengers().get(0)).getDocument();
        documentTextView.setText(document);
        // Seats are joined with a comma and a space, e.g. seats 12 and 13 give "12, 13".
        placeView.setText(TextUtils.join(", ", ticket.getSeats()));

        // The carriage text is taken as given by the caller, not read from the ticket.
        carriageView.setText(carriage);
    }

    public CartPassengerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartPassengerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
