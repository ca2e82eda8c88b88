/*
 * Gives typed access to the fragment_profile layout. It holds an email field with its input
 * layout, a password field with its input layout, three further password edit texts, two buttons
 * and an included progress layout. inflate creates the view tree and hands it to bind. bind checks
 * ten ids in a fixed order, stops at the first missing one with a NullPointerException naming it,
 * and otherwise builds the binding. The included progress layout is stored as a nested
 * ProgressLayoutBinding rather than as a view, and every reference is set once in a final field.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnChangePassword;

    @NonNull
    public final Button btnUpdateEmail;

    /**
     * Each edit text and each TextInputLayout is found by its own id, even where the names share a
     * prefix; bind does not derive one from the other.
     */
    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailInputLayout;

    /**
     * etConfirmPassword, etCurrentPassword and etNewPassword are three separate lookups, and this
     * binding has no TextInputLayout fields for them.
     */
    @NonNull
    public final TextInputEditText etConfirmPassword;

    @NonNull
    public final TextInputEditText etCurrentPassword;

    @NonNull
    public final TextInputEditText etNewPassword;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    /**
     * A nested binding built in bind from the view under R.id.progressLayout; that view itself is
     * not kept as a field.
     */
    @NonNull
    public final ProgressLayoutBinding progressLayout;

    /**
     * Private: only bind constructs a binding, and only once every lookup has succeeded.
     */
    private FragmentProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnChangePassword, @NonNull Button btnUpdateEmail,
            @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
            @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etCurrentPassword,
            @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText passwordEditText,
            @NonNull TextInputLayout passwordInputLayout, @NonNull ProgressLayoutBinding progressLayout) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.btnUpdateEmail = btnUpdateEmail;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.etConfirmPassword = etConfirmPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root, which is what
        // bind expects; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: if every view through etNewPassword exists but passwordEditText does not, id is
        // R.id.passwordEditText at the break. passwordInputLayout and progressLayout are never
        // looked up, and the exception names passwordEditText.
        missingId: {
            id = R.id.btnChangePassword;
            Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.btnUpdateEmail;
            Button btnUpdateEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateEmail == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.emailInputLayout;
            TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.etConfirmPassword;
            TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etCurrentPassword;
            TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentPassword == null) {
                break missingId;
            }

            id = R.id.etNewPassword;
            TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordInputLayout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            // Fetched as a plain View because it is passed to ProgressLayoutBinding.bind rather
            // than stored.
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

            // The root cast throws ClassCastException unless rootView is a RelativeLayout.
            return new FragmentProfileBinding((RelativeLayout) rootView, btnChangePassword, btnUpdateEmail,
                    emailEditText, emailInputLayout, etConfirmPassword, etCurrentPassword, etNewPassword,
                    passwordEditText, passwordInputLayout, binding_progressLayout);
        }
        // getResourceName converts the first missing id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
