/*
 * Wraps the cart header layout and keeps its cost, left time and order number texts and its expand
 * arrow and watch images. Both inflate overloads create the layout and pass it to bind. bind looks
 * up those five children by ID and reuses the root layout itself for the header field. A missing
 * ID ends binding with a NullPointerException that names it; otherwise the private constructor
 * receives only non-null references.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewHolderCartHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView expandArrow;

  /**
   * Holds the same object that getRoot returns, so a change made through either reference affects
   * one view.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView watch;

  /**
   * Private, so instances exist only after bind has found all five looked-up children.
   */
  private ViewHolderCartHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cost,
      @NonNull ImageView expandArrow, @NonNull ConstraintLayout header,
      @NonNull TextView leftTime, @NonNull TextView orderNumber, @NonNull ImageView watch) {
    this.rootView = rootView;
    this.cost = cost;
    this.expandArrow = expandArrow;
    this.header = header;
    this.leftTime = leftTime;
    this.orderNumber = orderNumber;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must add it to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching is done below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still holding its ID.
    int id;
    // The header step inside this block checks no ID, so it can never be the view named in the
    // exception.
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      // The header is the root layout itself.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // Because of the cast just above, a root that is not a ConstraintLayout throws
      // ClassCastException before left_time, order_number and watch are checked.
      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.watch;
      ImageView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      return new ViewHolderCartHeaderBinding((ConstraintLayout) rootView, cost, expandArrow, header,
          leftTime, orderNumber, watch);
    }
    // Resolves the ID of the first missing view to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
