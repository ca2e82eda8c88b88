package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

/**
 * The new password is sent twice as "first" and "second" under "plainPassword".
 */
public class PasswordChangeForm {
    @c_2("current_password")
    @a_2
    private String currentPassword;
    @c_2("plainPassword")
    @a_2
    private PlainPassword plainPassword;

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    /**
     * Replaces any earlier pair on each call, and both values go to the server as given.
     */
    public void setPlainPassword(String newPassword, String reNewPassword) {
        this.plainPassword = new PlainPassword(newPassword, reNewPassword);
    }

    private class PlainPassword {
        @c_2("first")
        @a_2
        private String pass1;
        @c_2("second")
        @a_2
        private String pass2;

        public PlainPassword(String pass1, String pass2) {
            this.pass1 = pass1;
            this.pass2 = pass2;
        }
    }
}
