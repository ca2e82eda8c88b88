/*
 * Inflates the fragment_reset_password layout and holds two of its child views plus a binding for
 * the view with id progress_layout. Inflation ends in bind, which looks up each child by id, casts
 * it, and throws NullPointerException naming the first id it cannot find.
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

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.FormInputView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final FormInputView formInputEmail;

  /**
   * Holds a binding built from the view with id progress_layout rather than that view itself.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetPassword, @NonNull FormInputView formInputEmail,
      @NonNull ProgressLayoutBinding progressLayout) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.formInputEmail = formInputEmail;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout parameters. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup so that, on a break, the error path names the view that
    // was missing. For example, a missing form_input_email leaves id at R.id.form_input_email, and
    // progress_layout is never searched.
    missingId: {
      id = R.id.btn_reset_password;
      Button btnResetPassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.form_input_email;
      FormInputView formInputEmail = (FormInputView) ViewBindings.findChildViewById(rootView, id);
      if (formInputEmail == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // Found as a plain View with no cast, and the typed wrapping is left to
      // ProgressLayoutBinding.bind. The null check comes first, so a missing progress_layout is
      // reported here by its own resource name.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          formInputEmail, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
