/*
 * Gson body built by one setter that wraps both values in a private nested form object.
 */
package kz.pritaza.bilet.ktjbilets.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Registration body: the login (an email) and the password, nested under "register_form".
 */
public class RegisterFormModel {
    /**
     * Serializes as {"register_form":{"email":...,"password":...}}. Until setRegisterForm is
     * called it is null, and a default Gson omits it.
     */
    @SerializedName("register_form")
    @Expose
    private RegisterForm registerForm;

    /**
     * Replaces any earlier values on each call.
     */
    public void setRegisterForm(String login, String password) {
        this.registerForm = new RegisterForm(login, password);
    }

    private class RegisterForm {
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("password")
        @Expose
        private String password;

        /**
         * The login value lands in the "email" key.
         */
        public RegisterForm(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }
}
