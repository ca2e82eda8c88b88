/*
 * Holds one OrderBlank in a ViewModel so it outlives configuration changes; it is null until
 * setPassenger is called.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import androidx.lifecycle.ViewModel;

import kz.pritaza.bilet.ktjbilets.models.OrderBlank;

public class PassengerModel extends ViewModel {

    private OrderBlank passenger;

    public OrderBlank getPassenger() {
        return passenger;
    }

    public void setPassenger(OrderBlank passenger) {
        this.passenger = passenger;
    }
}
