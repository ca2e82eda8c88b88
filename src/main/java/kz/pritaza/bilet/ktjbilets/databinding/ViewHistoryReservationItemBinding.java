/*
 * Binds the view_history_reservation_item layout, a RelativeLayout root with train, car, departure
 * and cost text views and the LinearLayout areas that hold them, including llContent and
 * ticketArea. inflate inflates the layout without attaching it, attaches it only on request, and
 * passes the root to bind. bind resolves all thirteen children in alphabetical order of field name
 * and builds the binding only when each is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewHistoryReservationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final LinearLayout carNumberArea;

  @NonNull
  public final LinearLayout costArea;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureTimeLabel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout ticketArea;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView trainLabel;

  @NonNull
  public final TextView trainNumber;

  @NonNull
  public final LinearLayout trainNumberArea;

  @NonNull
  public final TextView trainRoute;

  /**
   * Takes the root and thirteen child views in the same order as the fields. Only bind calls it,
   * after every lookup has succeeded.
   */
  private ViewHistoryReservationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carLabel, @NonNull TextView carNumber,
      @NonNull LinearLayout carNumberArea, @NonNull LinearLayout costArea,
      @NonNull TextView departureDate, @NonNull TextView departureTimeLabel,
      @NonNull LinearLayout llContent, @NonNull LinearLayout ticketArea,
      @NonNull TextView totalAmount, @NonNull TextView trainLabel, @NonNull TextView trainNumber,
      @NonNull LinearLayout trainNumberArea, @NonNull TextView trainRoute) {
    this.rootView = rootView;
    this.carLabel = carLabel;
    this.carNumber = carNumber;
    this.carNumberArea = carNumberArea;
    this.costArea = costArea;
    this.departureDate = departureDate;
    this.departureTimeLabel = departureTimeLabel;
    this.llContent = llContent;
    this.ticketArea = ticketArea;
    this.totalAmount = totalAmount;
    this.trainLabel = trainLabel;
    this.trainNumber = trainNumber;
    this.trainNumberArea = trainNumberArea;
    this.trainRoute = trainRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root is neither attached nor
    // given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; an attaching inflate would
    // return the parent, and bind would then look up the children under the wrong view.
    View root = inflater.inflate(R.layout.view_history_reservation_item, parent, false);
    // When this branch runs, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryReservationItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of field name, and that order decides which id is
    // reported when several are missing. For example, with costArea and trainRoute both absent, id
    // holds R.id.costArea when the block is left, and trainRoute is never searched.
    missingId: {
      id = R.id.carLabel;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.carNumber;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.carNumberArea;
      LinearLayout carNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (carNumberArea == null) {
        break missingId;
      }

      id = R.id.costArea;
      LinearLayout costArea = ViewBindings.findChildViewById(rootView, id);
      if (costArea == null) {
        break missingId;
      }

      id = R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureTimeLabel;
      TextView departureTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeLabel == null) {
        break missingId;
      }

      // llContent is looked up like any other child; its order here comes from its name, not from
      // where it sits in the layout.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ticketArea;
      LinearLayout ticketArea = ViewBindings.findChildViewById(rootView, id);
      if (ticketArea == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.trainLabel;
      TextView trainLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainLabel == null) {
        break missingId;
      }

      id = R.id.trainNumber;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.trainNumberArea;
      LinearLayout trainNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (trainNumberArea == null) {
        break missingId;
      }

      id = R.id.trainRoute;
      TextView trainRoute = ViewBindings.findChildViewById(rootView, id);
      if (trainRoute == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException even after all thirteen lookups have succeeded.
      return new ViewHistoryReservationItemBinding((RelativeLayout) rootView, carLabel, carNumber,
          carNumberArea, costArea, departureDate, departureTimeLabel, llContent, ticketArea,
          totalAmount, trainLabel, trainNumber, trainNumberArea, trainRoute);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names
    // exactly one view, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
