/*
 * Inflates or wraps the login screen layout. It keeps typed references to three option checkboxes,
 * the sign-in button, two FormInputView fields, a logo, a side menu container and two text links.
 * It also keeps a nested ProgressLayoutBinding for an embedded progress layout, built from a child
 * found by id. Both inflate overloads end in bind, which resolves all eleven children in a fixed
 * order. bind returns a holder only when each child is found, and otherwise throws an exception
 * that names the first missing child.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.FormInputView;

public final class FragmentLoginBinding {
    /**
     * Assigned only by the private constructor, called from bind after the root is cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final CheckBox checkBoxEnterByPinCode;
    public final CheckBox checkBoxEnterByTouchId;
    public final CheckBox checkBoxRememberMe;
    public final Button doAuth;
    /**
     * login and password are both FormInputView; the lookup casts each result to that exact class.
     */
    public final FormInputView login;
    public final ImageView logo;
    public final FormInputView password;
    /**
     * A holder for the embedded progress layout, not a view; the view it wraps is found in bind.
     */
    public final ProgressLayoutBinding progressLayout;
    /**
     * Filled from the view with id side_menu_l.
     */
    public final RelativeLayout sideMenuL;
    public final TextView tvForgotPassword;
    public final TextView tvRegistration;

    private FragmentLoginBinding(RelativeLayout rootView, CheckBox checkBoxEnterByPinCode,
                                 CheckBox checkBoxEnterByTouchId, CheckBox checkBoxRememberMe, Button doAuth,
                                 FormInputView login, ImageView logo, FormInputView password,
                                 ProgressLayoutBinding progressLayout, RelativeLayout sideMenuL,
                                 TextView tvForgotPassword, TextView tvRegistration) {
        this.rootView = rootView;
        this.checkBoxEnterByPinCode = checkBoxEnterByPinCode;
        this.checkBoxEnterByTouchId = checkBoxEnterByTouchId;
        this.checkBoxRememberMe = checkBoxRememberMe;
        this.doAuth = doAuth;
        this.login = login;
        this.logo = logo;
        this.password = password;
        this.progressLayout = progressLayout;
        this.sideMenuL = sideMenuL;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegistration = tvRegistration;
    }

    /**
     * Returns the same object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation never attaches, so the root passed to bind is always the login layout itself.
        // attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        // Each lookup first records its id here, so the exception after a failed lookup names that
        // child. The order is the three checkboxes, doAuth, login, logo, password, progressLayout,
        // side_menu_l, tvForgotPassword, tvRegistration.
        int id;
        missingId: {
            id = R.id.checkBoxEnterByPinCode;
            CheckBox checkBoxEnterByPinCode = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBoxEnterByPinCode != null) {
                id = R.id.checkBoxEnterByTouchId;
                CheckBox checkBoxEnterByTouchId = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                if (checkBoxEnterByTouchId != null) {
                    id = R.id.checkBoxRememberMe;
                    CheckBox checkBoxRememberMe = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (checkBoxRememberMe != null) {
                        id = R.id.doAuth;
                        Button doAuth = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (doAuth != null) {
                            id = R.id.login;
                            FormInputView login = (FormInputView) ViewBindings.findChildViewById(rootView, id);
                            if (login != null) {
                                id = R.id.logo;
                                ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (logo != null) {
                                    id = R.id.password;
                                    FormInputView password = (FormInputView) ViewBindings.findChildViewById(rootView, id);
                                    if (password != null) {
                                        id = R.id.progressLayout;
                                        // Fetched as a plain View, because only
                                        // ProgressLayoutBinding uses its concrete type.
                                        View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
                                        if (progressLayoutView != null) {
                                            // The child is wrapped before the remaining lookups
                                            // run. The constructor receives this binding, not the
                                            // raw view.
                                            ProgressLayoutBinding progressLayoutBinding =
                                                    ProgressLayoutBinding.bind(progressLayoutView);
                                            id = R.id.side_menu_l;
                                            RelativeLayout sideMenuL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (sideMenuL != null) {
                                                id = R.id.tvForgotPassword;
                                                TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvForgotPassword != null) {
                                                    id = R.id.tvRegistration;
                                                    TextView tvRegistration = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRegistration != null) {
                                                        // The cast to RelativeLayout happens only when every
                                                        // lookup has succeeded, so a root of another type
                                                        // throws ClassCastException only then.
                                                        return new FragmentLoginBinding((RelativeLayout) rootView,
                                                                checkBoxEnterByPinCode, checkBoxEnterByTouchId,
                                                                checkBoxRememberMe, doAuth, login, logo, password,
                                                                progressLayoutBinding, sideMenuL, tvForgotPassword,
                                                                tvRegistration);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup. For example, if the first eight children are found
            // and side_menu_l is absent, id holds R.id.side_menu_l here.
            break missingId;
        }
        // getResourceName gives the package:type/entry name of the id. In that example, the
        // message ends with id/side_menu_l.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
