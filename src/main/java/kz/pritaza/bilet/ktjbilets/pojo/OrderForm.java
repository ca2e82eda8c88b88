/*
 * Request body that nests an order id inside a show_form object, so Gson writes it as show_form
 * containing orderId. The constructor builds the inner object, and setShowForm can replace it. A
 * null id leaves orderId out under Gson's default null handling.
 */
package kz.pritaza.bilet.ktjbilets.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderForm {

    @Expose
    @SerializedName("show_form")
    private ShowForm showForm;

    public OrderForm(Long orderId) {
        showForm = new ShowForm(orderId);
    }

    public ShowForm getShowForm() {
        return showForm;
    }

    public void setShowForm(ShowForm showForm) {
        this.showForm = showForm;
    }

    class ShowForm{
        @Expose
        @SerializedName("orderId")
        private Long orderId;

        ShowForm(Long orderId) {
            this.orderId = orderId;
        }

        public Long getOrderId() {
            return orderId;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }
    }

}
