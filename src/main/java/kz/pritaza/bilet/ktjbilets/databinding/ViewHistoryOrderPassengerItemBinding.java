/*
 * Binds the view_history_order_passenger_item layout: a RelativeLayout root with text views for
 * passengers, seats, price, ticket number and train label, plus LinearLayout containers around the
 * price and ticket number. Callers get it through inflate, optionally attaching it to a parent, or
 * through bind on a root that already exists. bind looks up all seven children, and the private
 * constructor stores them in public final fields, so a binding that was returned never holds a
 * null view.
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

public final class ViewHistoryOrderPassengerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceArea;

  @NonNull
  public final TextView seats;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final LinearLayout ticketNumberArea;

  @NonNull
  public final TextView trainLabel;

  /**
   * Only bind calls this constructor, with views it has already checked, so every field can be
   * final and non-null.
   */
  private ViewHistoryOrderPassengerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView passengers, @NonNull TextView price, @NonNull LinearLayout priceArea,
      @NonNull TextView seats, @NonNull TextView ticketNumber,
      @NonNull LinearLayout ticketNumberArea, @NonNull TextView trainLabel) {
    this.rootView = rootView;
    this.passengers = passengers;
    this.price = price;
    this.priceArea = priceArea;
    this.seats = seats;
    this.ticketNumber = ticketNumber;
    this.ticketNumberArea = ticketNumberArea;
    this.trainLabel = trainLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOrderPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOrderPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated; attaching is left
    // to the check below, which calls addView on parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_history_order_passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOrderPassengerItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. The first null breaks out of this block with id set to
    // that view's id, and the views after it are not searched.
    missingId: {
      id = R.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceArea;
      LinearLayout priceArea = ViewBindings.findChildViewById(rootView, id);
      if (priceArea == null) {
        break missingId;
      }

      id = R.id.seats;
      TextView seats = ViewBindings.findChildViewById(rootView, id);
      if (seats == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticketNumberArea;
      LinearLayout ticketNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberArea == null) {
        break missingId;
      }

      id = R.id.trainLabel;
      TextView trainLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new ViewHistoryOrderPassengerItemBinding((RelativeLayout) rootView, passengers, price,
          priceArea, seats, ticketNumber, ticketNumberArea, trainLabel);
    }
    // getResourceName gives a readable name such as package:id/ticketNumber, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
