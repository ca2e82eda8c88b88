/*
 * Binds the non_editable_form_view layout, a RelativeLayout root wrapping one Material
 * TextInputEditText, etIdentifier. The two inflate overloads funnel into bind, which looks up
 * et_identifier under the root and returns the holder, or throws NullPointerException naming that
 * id when the view is absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kz.pritaza.bilet.ktjbilets.R;

public final class NonEditableFormViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etIdentifier;

  private NonEditableFormViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etIdentifier) {
    this.rootView = rootView;
    this.etIdentifier = etIdentifier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static NonEditableFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static NonEditableFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true triggers the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.non_editable_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static NonEditableFormViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_identifier;
      TextInputEditText etIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (etIdentifier == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NonEditableFormViewBinding((RelativeLayout) rootView, etIdentifier);
    }
    // Resolves the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
