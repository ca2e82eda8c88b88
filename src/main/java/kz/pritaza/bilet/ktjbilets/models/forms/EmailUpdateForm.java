package kz.pritaza.bilet.ktjbilets.models.forms;

import B4.a_2;
import B4.c_2;

public class EmailUpdateForm {
    @c_2("email")
    @a_2
    private String email;
    @c_2("current_password")
    @a_2
    private String password;

    /**
     * Sends the new email along with the current password under "current_password".
     */
    public EmailUpdateForm(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
