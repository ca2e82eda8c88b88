package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

/**
 * Wraps an OrderShowForm under the key show_form.
 */
public class OrderShowRequest {

    @a_2
    @c_2("show_form")
    public OrderShowForm showForm;

    public OrderShowForm getShowForm() {
        return showForm;
    }

    public void setShowForm(OrderShowForm showForm) {
        this.showForm = showForm;
    }

}
