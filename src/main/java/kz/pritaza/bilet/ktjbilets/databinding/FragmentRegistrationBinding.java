/*
 * Gives typed access to the fragment_registration layout. It holds a login field and two password
 * fields of type FormInputView, a register button, a logo, a RelativeLayout named sideMenuL and an
 * included progress layout. inflate creates the tree and passes it to bind. bind checks seven ids
 * in order, throws a NullPointerException naming the first missing one, and otherwise stores all
 * references once through the private constructor.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.FormInputView;

public final class FragmentRegistrationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final FormInputView login;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final FormInputView password1;

    @NonNull
    public final FormInputView password2;

    /**
     * A nested binding made from the view under R.id.progressLayout; only the binding is kept, not
     * that view.
     */
    @NonNull
    public final ProgressLayoutBinding progressLayout;

    @NonNull
    public final RelativeLayout sideMenuL;

    /**
     * Reached only from bind, after all seven lookups returned non-null.
     */
    private FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnRegister, @NonNull FormInputView login, @NonNull ImageView logo,
            @NonNull FormInputView password1, @NonNull FormInputView password2,
            @NonNull ProgressLayoutBinding progressLayout, @NonNull RelativeLayout sideMenuL) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.login = login;
        this.logo = logo;
        this.password1 = password1;
        this.password2 = password2;
        this.progressLayout = progressLayout;
        this.sideMenuL = sideMenuL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; attaching happens through addView
     * after inflation.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the layout root itself, which bind needs; a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Example: if progressLayout is absent, id is R.id.progressLayout at the break.
        // ProgressLayoutBinding.bind is not called, sideMenuL is never looked up, and the message
        // names progressLayout.
        missingId: {
            id = R.id.btnRegister;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.login;
            FormInputView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.password1;
            FormInputView password1 = ViewBindings.findChildViewById(rootView, id);
            if (password1 == null) {
                break missingId;
            }

            id = R.id.password2;
            FormInputView password2 = ViewBindings.findChildViewById(rootView, id);
            if (password2 == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            // Runs before the sideMenuL lookup, so the nested bind happens even if sideMenuL later
            // turns out to be missing.
            ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

            id = R.id.sideMenuL;
            RelativeLayout sideMenuL = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuL == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless it is a RelativeLayout.
            return new FragmentRegistrationBinding((RelativeLayout) rootView, btnRegister, login, logo, password1,
                    password2, binding_progressLayout, sideMenuL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
