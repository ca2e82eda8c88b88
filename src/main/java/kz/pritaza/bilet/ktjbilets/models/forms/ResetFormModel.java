/*
 * Gson body with one setter wrapping the email in a private nested object.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Password reset body: the account's email, nested under "reset_form".
 */
public class ResetFormModel {
    /**
     * Serializes as {"reset_form":{"email":...}}; each call to setResetForm replaces the nested
     * object.
     */
    @SerializedName("reset_form")
    @Expose
    private ResetForm resetForm;

    public void setResetForm(String email) {
        this.resetForm = new ResetForm(email);
    }

    private class ResetForm {
        @SerializedName("email")
        @Expose
        private String email;

        public ResetForm(String email) {
            this.email = email;
        }
    }
}
