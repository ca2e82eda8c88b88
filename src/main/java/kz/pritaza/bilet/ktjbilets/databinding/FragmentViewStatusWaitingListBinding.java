/*
 * Inflates the fragment_view_status_waiting_list layout and holds its RelativeLayout root, one
 * button and two Material TextInputEditText fields in final typed fields. Inflation ends in bind,
 * which finds each child by id in order. bind either returns a full binding or throws
 * NullPointerException naming the first missing id.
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

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentViewStatusWaitingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * Typed as the Material Components TextInputEditText, so the views with these two ids must be
   * that class or a subclass; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etIdentifier;

  @NonNull
  public final TextInputEditText etProtectionCode;

  private FragmentViewStatusWaitingListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheck, @NonNull TextInputEditText etIdentifier,
      @NonNull TextInputEditText etProtectionCode) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.etIdentifier = etIdentifier;
    this.etProtectionCode = etProtectionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewStatusWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewStatusWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below when attachToParent is
    // true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_status_waiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewStatusWaitingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Assigning id before each lookup lets a break name the missing view. For example, if
    // et_identifier is absent, id stays R.id.et_identifier and et_protection_code is never looked
    // up.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.et_identifier;
      TextInputEditText etIdentifier = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdentifier == null) {
        break missingId;
      }

      id = R.id.et_protection_code;
      TextInputEditText etProtectionCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etProtectionCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentViewStatusWaitingListBinding((RelativeLayout) rootView, btnCheck,
          etIdentifier, etProtectionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
