/*
 * Binds the basket_timeline layout: a ConstraintLayout root holding three checkbox and text pairs
 * (payment, registration, reserved) and two plain View lines for payment and registration. inflate
 * creates the tree and passes its root to bind. bind looks up the eight children in declaration
 * order, stops at the first one that is absent, and throws naming its resource id. On success
 * every field is non-null and stays fixed for the life of the instance.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class BasketTimelineBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox paymentCheckbox;

  /**
   * Declared as plain View, so any view class placed under payment_line satisfies the lookup;
   * callers can use only View methods on it without casting.
   */
  @NonNull
  public final View paymentLine;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final CheckBox registrationCheckbox;

  @NonNull
  public final View registrationLine;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final CheckBox reservedCheckbox;

  @NonNull
  public final TextView reservedText;

  /**
   * Private; only bind calls it, after all eight lookups have succeeded.
   */
  private BasketTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox paymentCheckbox, @NonNull View paymentLine, @NonNull TextView paymentText,
      @NonNull CheckBox registrationCheckbox, @NonNull View registrationLine,
      @NonNull TextView registrationText, @NonNull CheckBox reservedCheckbox,
      @NonNull TextView reservedText) {
    this.rootView = rootView;
    this.paymentCheckbox = paymentCheckbox;
    this.paymentLine = paymentLine;
    this.paymentText = paymentText;
    this.registrationCheckbox = registrationCheckbox;
    this.registrationLine = registrationLine;
    this.registrationText = registrationText;
    this.reservedCheckbox = reservedCheckbox;
    this.reservedText = reservedText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root has no container layout params
   * until the caller adds it.
   */
  @NonNull
  public static BasketTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.basket_timeline, parent, false);
    // When true, parent must be non-null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each failed lookup jumps past the return to the throw; for example, with registration_line
    // missing, the five lookups before it succeed and the message names registration_line.
    missingId: {
      id = R.id.payment_checkbox;
      CheckBox paymentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_line;
      View paymentLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentLine == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.registration_checkbox;
      CheckBox registrationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (registrationCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_line;
      View registrationLine = ViewBindings.findChildViewById(rootView, id);
      if (registrationLine == null) {
        break missingId;
      }

      id = R.id.registration_text;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.reserved_checkbox;
      CheckBox reservedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reservedCheckbox == null) {
        break missingId;
      }

      id = R.id.reserved_text;
      TextView reservedText = ViewBindings.findChildViewById(rootView, id);
      if (reservedText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException after
      // all children were found.
      return new BasketTimelineBinding((ConstraintLayout) rootView, paymentCheckbox, paymentLine,
          paymentText, registrationCheckbox, registrationLine, registrationText, reservedCheckbox,
          reservedText);
    }
    // Turns the stored integer id into its package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
