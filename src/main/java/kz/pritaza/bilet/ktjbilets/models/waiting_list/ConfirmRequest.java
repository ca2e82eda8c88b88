/*
 * Wraps a ConfirmForm under the confirm_form key, so the serialized body nests the form's identity
 * and protectionCode one level down.
 */
package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmRequest {

    @Expose
    @SerializedName("confirm_form")
    public ConfirmForm confirmForm;

    public void setConfirmForm(ConfirmForm confirmForm) {
        this.confirmForm = confirmForm;
    }
}
