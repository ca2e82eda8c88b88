/*
 * A generic envelope that puts any payload under the "request_form" key, the same key
 * MainWaitingListForm uses.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestForm<T> {
    @SerializedName("request_form")
    @Expose
    public final T request_form;

    public RequestForm(T request_form) {
        this.request_form = request_form;
    }

    public T getRequest_form() {
        return request_form;
    }
}
