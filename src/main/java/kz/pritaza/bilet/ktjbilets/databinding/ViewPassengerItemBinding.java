/*
 * Binds the views of one saved-passenger row under a RelativeLayout root: three text fields, a
 * discount label, an action container, and edit and delete image buttons. Callers get an instance
 * from inflate, which turns the layout resource into views and then calls bind, or from bind
 * directly on a row view they already hold. bind checks seven children in a fixed order and throws
 * a NullPointerException naming the first one absent, so a returned binding has no null fields.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewPassengerItemBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionArea;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final ImageButton passengerDeleteBtn;

  @NonNull
  public final ImageButton passengerEditBtn;

  @NonNull
  public final TextView viewBirthDate;

  @NonNull
  public final TextView viewFullName;

  @NonNull
  public final TextView viewNickName;

  private ViewPassengerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionArea, @NonNull TextView discountView,
      @NonNull ImageButton passengerDeleteBtn, @NonNull ImageButton passengerEditBtn,
      @NonNull TextView viewBirthDate, @NonNull TextView viewFullName,
      @NonNull TextView viewNickName) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.discountView = discountView;
    this.passengerDeleteBtn = passengerDeleteBtn;
    this.passengerEditBtn = passengerEditBtn;
    this.viewBirthDate = viewBirthDate;
    this.viewFullName = viewFullName;
    this.viewNickName = viewNickName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ViewPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the row view. When attachToParent is true
    // the row is added to parent afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order, and the first null breaks out of the block with id still
    // set to it. Only the final return leaves the block on success.
    missingId: {
      id = R.id.actionArea;
      LinearLayout actionArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.discountView;
      TextView discountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.passengerDeleteBtn;
      // This cast throws ClassCastException if the view under this id is not an ImageButton or a
      // subclass of it.
      ImageButton passengerDeleteBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (passengerDeleteBtn == null) {
        break missingId;
      }

      id = R.id.passengerEditBtn;
      ImageButton passengerEditBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (passengerEditBtn == null) {
        break missingId;
      }

      id = R.id.viewBirthDate;
      TextView viewBirthDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewBirthDate == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      TextView viewFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewFullName == null) {
        break missingId;
      }

      id = R.id.viewNickName;
      TextView viewNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewNickName == null) {
        break missingId;
      }

      return new ViewPassengerItemBinding((RelativeLayout) rootView, actionArea, discountView,
          passengerDeleteBtn, passengerEditBtn, viewBirthDate, viewFullName, viewNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
