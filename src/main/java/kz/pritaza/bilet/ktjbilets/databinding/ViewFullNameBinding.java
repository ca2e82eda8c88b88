/*
 * Binds the view_full_name layout, a LinearLayout root holding three FormInputView fields for
 * first name, patronymic and surname. inflate creates the view tree and passes it to bind, which
 * finds the three inputs in that order. bind returns a binding only when all three are present;
 * otherwise it throws with the missing id's resource name.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.FormInputView;

public final class ViewFullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormInputView firstName;

  @NonNull
  public final FormInputView patronymic;

  @NonNull
  public final FormInputView surname;

  private ViewFullNameBinding(@NonNull LinearLayout rootView, @NonNull FormInputView firstName,
      @NonNull FormInputView patronymic, @NonNull FormInputView surname) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.patronymic = patronymic;
    this.surname = surname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached on the next lines, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullNameBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is firstName, patronymic, surname: if both patronymic and surname are
    // missing, only patronymic is named in the exception.
    missingId: {
      id = R.id.firstName;
      FormInputView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.patronymic;
      FormInputView patronymic = ViewBindings.findChildViewById(rootView, id);
      if (patronymic == null) {
        break missingId;
      }

      id = R.id.surname;
      FormInputView surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException, not the missing-view exception.
      return new ViewFullNameBinding((LinearLayout) rootView, firstName, patronymic, surname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
