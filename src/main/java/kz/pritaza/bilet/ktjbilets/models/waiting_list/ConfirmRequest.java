package kz.pritaza.bilet.ktjbilets.models.waiting_list;

import B4.Expose;
import B4.SerializedName;

public class ConfirmRequest {

    /**
     * Serialized as the nested "confirm_form" object wrapping identity and protection code.
     */
    @Expose
    @SerializedName("confirm_form")
    public ConfirmForm confirmForm;

    public void setConfirmForm(ConfirmForm confirmForm) {
        this.confirmForm = confirmForm;
    }
}
