/*
 * Builds the body for a password change. It holds the current password plus the new one twice,
 * nested as "first" and "second" under "plainPassword".
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordChangeForm {
    @SerializedName("current_password")
    @Expose
    private String currentPassword;
    @SerializedName("plainPassword")
    @Expose
    private PlainPassword plainPassword;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    /**
     * Each call replaces the nested object; the two strings are stored without being compared.
     */
    public void setPlainPassword(String newPassword, String reNewPassword) {
        this.plainPassword = new PlainPassword(newPassword, reNewPassword);
    }

    /**
     * A private inner class: it only shapes the nested JSON object and cannot be built outside
     * this form.
     */
    private class PlainPassword {
        @SerializedName("first")
        @Expose
        private String pass1;
        @SerializedName("second")
        @Expose
        private String pass2;

        public PlainPassword(String pass1, String pass2) {
            this.pass1 = pass1;
            this.pass2 = pass2;
        }
    }
}
