package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

/**
 * Generic envelope that nests any body under "request_form", and the body is fixed once it is
 * built.
 */
public class RequestForm<T> {
    @c_2("request_form")
    @a_2
    public final T request_form;

    public RequestForm(T request_form) {
        this.request_form = request_form;
    }

    public T getRequest_form() {
        return request_form;
    }
}
