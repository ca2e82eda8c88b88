/*
 * Request body that nests an OrderShowForm under the JSON key show_form, so Gson writes
 * {"show_form":{"orderId":N}} once an id is set.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderShowRequest {

    @Expose
    @SerializedName("show_form")
    public OrderShowForm showForm;

    public OrderShowForm getShowForm() {
        return showForm;
    }

    public void setShowForm(OrderShowForm showForm) {
        this.showForm = showForm;
    }

}
