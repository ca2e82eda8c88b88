package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Holds the order id sent as the show_form entry of OrderShowRequest; the field is public and may
 * be null.
 */
public class OrderShowForm {

    @a_2
    @c_2("orderId")
    public Integer orderId;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

}
