/*
 * Binds the mask_certificate layout, whose root is itself an EditText, so no child lookup takes
 * place: bind checks for null, casts the root and stores the same object as both rootView and
 * editTextCertificate.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class MaskCertificateBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText editTextCertificate;

  private MaskCertificateBinding(@NonNull EditText rootView,
      @NonNull EditText editTextCertificate) {
    this.rootView = rootView;
    this.editTextCertificate = editTextCertificate;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static MaskCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static MaskCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView below, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.mask_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static MaskCertificateBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null yields null, which would otherwise build a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an EditText.
    EditText editTextCertificate = (EditText) rootView;

    return new MaskCertificateBinding((EditText) rootView, editTextCertificate);
  }
}
