/*
 * Binds the date and time block of a reservation inside a LinearLayout root: departure and arrival
 * dates, times, time icons, timezone labels and their containers, two separators, and a
 * travel-time label with its title. inflate turns the layout resource into views and passes the
 * root to bind, which can also be called directly on a view built elsewhere. bind checks fourteen
 * children in a fixed order, arrival before departure within each pair. It throws a
 * NullPointerException naming the first missing id, so every field of a returned binding is set.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewReservationDateTimeBinding {
  /**
   * Root of the block, private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateArrival;

  @NonNull
  public final TextView dateDeparture;

  /**
   * Both separators are typed as plain View, so bind stores them without a cast and accepts any
   * view type under these ids.
   */
  @NonNull
  public final View leftSeparator;

  @NonNull
  public final View rightSeparator;

  @NonNull
  public final TextView timeArrival;

  @NonNull
  public final TextView timeDeparture;

  @NonNull
  public final ImageView timeIconArrival;

  @NonNull
  public final ImageView timeIconDeparture;

  @NonNull
  public final TextView timeInWay;

  @NonNull
  public final TextView timeInWayTitle;

  @NonNull
  public final AppCompatTextView timezoneArrival;

  @NonNull
  public final AppCompatTextView timezoneDeparture;

  @NonNull
  public final LinearLayout timezoneLayoutArrival;

  @NonNull
  public final LinearLayout timezoneLayoutDeparture;

  /**
   * Private; reached only from bind after every argument has been checked, so no field is null.
   */
  private ViewReservationDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateArrival, @NonNull TextView dateDeparture,
      @NonNull View leftSeparator, @NonNull View rightSeparator, @NonNull TextView timeArrival,
      @NonNull TextView timeDeparture, @NonNull ImageView timeIconArrival,
      @NonNull ImageView timeIconDeparture, @NonNull TextView timeInWay,
      @NonNull TextView timeInWayTitle, @NonNull AppCompatTextView timezoneArrival,
      @NonNull AppCompatTextView timezoneDeparture, @NonNull LinearLayout timezoneLayoutArrival,
      @NonNull LinearLayout timezoneLayoutDeparture) {
    this.rootView = rootView;
    this.dateArrival = dateArrival;
    this.dateDeparture = dateDeparture;
    this.leftSeparator = leftSeparator;
    this.rightSeparator = rightSeparator;
    this.timeArrival = timeArrival;
    this.timeDeparture = timeDeparture;
    this.timeIconArrival = timeIconArrival;
    this.timeIconDeparture = timeIconDeparture;
    this.timeInWay = timeInWay;
    this.timeInWayTitle = timeInWayTitle;
    this.timezoneArrival = timezoneArrival;
    this.timezoneDeparture = timezoneDeparture;
    this.timezoneLayoutArrival = timezoneLayoutArrival;
    this.timezoneLayoutDeparture = timezoneLayoutDeparture;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the caller is responsible for adding getRoot()
   * to a hierarchy.
   */
  @NonNull
  public static ViewReservationDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the block itself
    // rather than the parent. Attaching follows by hand, and with a null parent that step throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_reservation_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationDateTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup, and breaking out leaves it on the failed one. The block
    // ends only by return on success, so reaching the code after it always means a view was
    // missing.
    missingId: {
      id = R.id.dateArrival;
      TextView dateArrival = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateArrival == null) {
        break missingId;
      }

      id = R.id.dateDeparture;
      TextView dateDeparture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateDeparture == null) {
        break missingId;
      }

      id = R.id.leftSeparator;
      View leftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftSeparator == null) {
        break missingId;
      }

      id = R.id.rightSeparator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightSeparator == null) {
        break missingId;
      }

      id = R.id.timeArrival;
      TextView timeArrival = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeArrival == null) {
        break missingId;
      }

      id = R.id.timeDeparture;
      TextView timeDeparture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeDeparture == null) {
        break missingId;
      }

      id = R.id.timeIconArrival;
      ImageView timeIconArrival = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIconArrival == null) {
        break missingId;
      }

      id = R.id.timeIconDeparture;
      ImageView timeIconDeparture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIconDeparture == null) {
        break missingId;
      }

      id = R.id.timeInWay;
      TextView timeInWay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeInWay == null) {
        break missingId;
      }

      id = R.id.timeInWayTitle;
      TextView timeInWayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeInWayTitle == null) {
        break missingId;
      }

      id = R.id.timezoneArrival;
      // If the view under this id is a plain TextView rather than an AppCompatTextView, this cast
      // throws ClassCastException instead of the missing-view error.
      AppCompatTextView timezoneArrival =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneArrival == null) {
        break missingId;
      }

      id = R.id.timezoneDeparture;
      AppCompatTextView timezoneDeparture =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneDeparture == null) {
        break missingId;
      }

      id = R.id.timezoneLayoutArrival;
      LinearLayout timezoneLayoutArrival =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayoutArrival == null) {
        break missingId;
      }

      id = R.id.timezoneLayoutDeparture;
      LinearLayout timezoneLayoutDeparture =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayoutDeparture == null) {
        break missingId;
      }

      // Example: with all fourteen children present but a RelativeLayout at the root, every check
      // passes and this cast then throws ClassCastException.
      return new ViewReservationDateTimeBinding((LinearLayout) rootView, dateArrival, dateDeparture,
          leftSeparator, rightSeparator, timeArrival, timeDeparture, timeIconArrival,
          timeIconDeparture, timeInWay, timeInWayTitle, timezoneArrival, timezoneDeparture,
          timezoneLayoutArrival, timezoneLayoutDeparture);
    }
    // If only timezoneLayoutDeparture is missing, thirteen lookups succeed, id ends at
    // R.id.timezoneLayoutDeparture, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
