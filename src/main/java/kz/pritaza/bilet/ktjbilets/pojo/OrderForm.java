package kz.pritaza.bilet.ktjbilets.pojo;

import B4.a_2;
import B4.c_2;

/**
 * Request body shaped as {"show_form": {"orderId": ...}} for one order.
 */
public class OrderForm {

    @a_2
    @c_2("show_form")
    private ShowForm showForm;

    /**
     * Always creates the nested object, so showForm is non-null until setShowForm replaces it.
     */
    public OrderForm(Long orderId) {
        showForm = new ShowForm(orderId);
    }

    public ShowForm getShowForm() {
        return showForm;
    }

    public void setShowForm(ShowForm showForm) {
        this.showForm = showForm;
    }

    /**
     * Inner non-static class, so each instance keeps a reference to its enclosing OrderForm.
     */
    class ShowForm{
        @a_2
        @c_2("orderId")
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
