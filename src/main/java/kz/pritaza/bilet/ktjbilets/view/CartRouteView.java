package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.databinding.ViewHolderCartRouteBinding;
import kz.pritaza.bilet.ktjbilets.helpers.StringHelpers;
import kz.pritaza.bilet.ktjbilets.models.Reservation;
import kz.pritaza.bilet.ktjbilets.models.Ticket;

/**
 * One reservation of the cart: its route, train and car, and one passenger row per ticket; the
 * passenger rows start collapsed.
 */
public class CartRouteView extends FrameLayout {
    private final ViewHolderCartRouteBinding binding;

    public CartRouteView(Context context) {
        super(context);
        binding = ViewHolderCartRouteBinding.inflate(LayoutInflater.from(context), this, true);
        binding.passengers.setVisibility(GONE);
    }

    public void initValue(Reservation reservation) {
        String route = StringHelpers.toProperCase(reservation.getDepartureStationName()) + " &#10141 "
                + StringHelpers.toProperCase(reservation.getArrivalStationName());
        binding.direction.setText(Html.fromHtml(route));
        binding.trainInfo.setText(getContext().getString(R.string.cart_route_train_info,
                reservation.getDepartureTrain(), reservation.getCar()));
        binding.passengers.removeAllViews();
        for (Ticket ticket : reservation.getTickets()) {
            CartPassengerView passengerView = new CartPassengerView(getContext());
            passengerView.initValue(ticket, reservation.getCar());
            binding.passengers.addView(passengerView);
        }
    }

    public void expandePassenger(boolean isOpen) {
        binding.passengers.setVisibility(isOpen ? VISIBLE : GONE);
    }
}
