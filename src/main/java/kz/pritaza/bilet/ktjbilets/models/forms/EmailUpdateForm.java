/*
 * Carries a new email and the current password for an email change; the password goes out under
 * "current_password".
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailUpdateForm {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("current_password")
    @Expose
    private String password;

    /**
     * No getters exist, so Gson reads these private fields directly when it builds the body.
     */
    public EmailUpdateForm(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
