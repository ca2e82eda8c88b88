/*
 * Gives typed access to the views of the dialog_fingerprint_confirm layout, whose root is a
 * ScrollView holding a confirm button, a text entry field with its input layout, an icon and two
 * text views. Both inflate methods build the view tree and hand its root to bind. bind resolves
 * each child by id once, so later code reads the public fields instead of searching the tree
 * again. If any child id cannot be found, bind throws an exception naming the first one missing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class DialogFingerprintConfirmBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextView fingerprintError;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintSubtitle;

  @NonNull
  public final TextInputLayout textInputPassword;

  private DialogFingerprintConfirmBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull TextInputEditText etPin, @NonNull TextView fingerprintError,
      @NonNull ImageView fingerprintIcon, @NonNull TextView fingerprintSubtitle,
      @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPin = etPin;
    this.fingerprintError = fingerprintError;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintSubtitle = fingerprintSubtitle;
    this.textInputPassword = textInputPassword;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_fingerprint_confirm, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the throw with id still set to the view that was missing. For example, if
    // btnConfirm and etPin are found but fingerprint_error is not, the message names
    // fingerprint_error.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.fingerprint_error;
      TextView fingerprintError = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintError == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.fingerprint_subtitle;
      TextView fingerprintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSubtitle == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here, even when all six children were found.
      return new DialogFingerprintConfirmBinding((ScrollView) rootView, btnConfirm, etPin,
          fingerprintError, fingerprintIcon, fingerprintSubtitle, textInputPassword);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
