/*
 * Binds a contact-entry layout with a LinearLayout root: two app-defined FormInputView fields and
 * two LinearLayout containers. inflate produces the root and bind resolves each child by id in a
 * fixed order. The binding is built only when all four are present; otherwise bind throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.FormInputView;

public final class ViewContactsBinding {
  @NonNull
  public final FormInputView email;

  @NonNull
  public final LinearLayout layoutEmails;

  @NonNull
  public final LinearLayout layoutPhones;

  @NonNull
  public final FormInputView profilePhone;

  /**
   * Private root; getRoot and getRootView both return it.
   */
  @NonNull
  private final LinearLayout rootView;

  private ViewContactsBinding(@NonNull LinearLayout rootView, @NonNull FormInputView email,
      @NonNull LinearLayout layoutEmails, @NonNull LinearLayout layoutPhones,
      @NonNull FormInputView profilePhone) {
    this.rootView = rootView;
    this.email = email;
    this.layoutEmails = layoutEmails;
    this.layoutPhones = layoutPhones;
    this.profilePhone = profilePhone;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent's layout params, then attaches only through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout and each input to FormInputView, so a layout that uses other
   * classes for these ids fails with ClassCastException.
   */
  @NonNull
  public static ViewContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id at the failed lookup. For example, with
    // layout_emails present but layout_phones absent, the exception names layout_phones.
    missingId: {
      id = R.id.email;
      FormInputView email = (FormInputView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layout_emails;
      LinearLayout layoutEmails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmails == null) {
        break missingId;
      }

      id = R.id.layout_phones;
      LinearLayout layoutPhones = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPhones == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the three views before it exist.
      id = R.id.profile_phone;
      FormInputView profilePhone = (FormInputView) ViewBindings.findChildViewById(rootView, id);
      if (profilePhone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new ViewContactsBinding((LinearLayout) rootView, email, layoutEmails, layoutPhones,
          profilePhone);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
