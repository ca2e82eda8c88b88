/*
 * Gson-mapped holder for a single order id, read and written under the key orderId and nested
 * inside OrderShowRequest.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderShowForm {

    @Expose
    @SerializedName("orderId")
    public Integer orderId;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

}
