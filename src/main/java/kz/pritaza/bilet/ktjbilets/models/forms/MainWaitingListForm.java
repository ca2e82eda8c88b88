/*
 * Wraps a WaitingListForm under "request_form" and creates it up front, so callers can fill it
 * through the getter.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainWaitingListForm {
    @SerializedName("request_form")
    @Expose
    private WaitingListForm waitingListForm = new WaitingListForm();

    /**
     * Returns the held instance, so edits made through it are what gets serialized.
     */
    public WaitingListForm getWaitingListForm() {
        return waitingListForm;
    }
}
