/*
 * Binds the view_fill_passenger_route_item layout. Its LinearLayout root groups train details,
 * departure and arrival date and time, travel time, car and place fields, a bedding checkbox and
 * two FormSpinnerView pickers. inflate hands the inflated root to bind, which checks the views in
 * a fixed order and either builds the binding with every field set or throws, naming the first
 * missing id. The root appears twice: as the private rootView returned by getRoot and as the
 * public trainAreaList field, and both refer to the same object.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.FormSpinnerView;

public final class ViewFillPassengerRouteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in trainAreaList too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final LinearLayout carArea;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carType;

  @NonNull
  public final LinearLayout carTypeArea;

  @NonNull
  public final TextView carTypeLabel;

  @NonNull
  public final CheckBox chbWithoutBedding;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureTime;

  /**
   * The generic lookup casts to the declared field type on assignment, so a view with this id that
   * is not a FormSpinnerView fails with ClassCastException in bind. The same applies to
   * placePosition and every other typed field.
   */
  @NonNull
  public final FormSpinnerView desiredPlace;

  @NonNull
  public final LinearLayout placeArea;

  @NonNull
  public final LinearLayout placeConfigArea;

  @NonNull
  public final TextView placeLabel;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final FormSpinnerView placePosition;

  @NonNull
  public final TextView timeInWay;

  /**
   * This is not a child view: bind fills it with the root cast to LinearLayout, so it and
   * getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout trainAreaList;

  @NonNull
  public final RelativeLayout trainAreaListItemMain;

  @NonNull
  public final TextView trainNumber;

  @NonNull
  public final TextView trainRoute;

  @NonNull
  public final LinearLayout trainRouteInfo;

  /**
   * Typed as plain View, like view1, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Takes the root plus all 25 child references in declaration order. Only bind calls it, and bind
   * passes the root twice, once as rootView and once as trainAreaList.
   */
  private ViewFillPassengerRouteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDate, @NonNull TextView arrivalTime, @NonNull LinearLayout carArea,
      @NonNull TextView carLabel, @NonNull TextView carNumber, @NonNull TextView carType,
      @NonNull LinearLayout carTypeArea, @NonNull TextView carTypeLabel,
      @NonNull CheckBox chbWithoutBedding, @NonNull TextView departureDate,
      @NonNull TextView departureTime, @NonNull FormSpinnerView desiredPlace,
      @NonNull LinearLayout placeArea, @NonNull LinearLayout placeConfigArea,
      @NonNull TextView placeLabel, @NonNull TextView placeNumber,
      @NonNull FormSpinnerView placePosition, @NonNull TextView timeInWay,
      @NonNull LinearLayout trainAreaList, @NonNull RelativeLayout trainAreaListItemMain,
      @NonNull TextView trainNumber, @NonNull TextView trainRoute,
      @NonNull LinearLayout trainRouteInfo, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.carArea = carArea;
    this.carLabel = carLabel;
    this.carNumber = carNumber;
    this.carType = carType;
    this.carTypeArea = carTypeArea;
    this.carTypeLabel = carTypeLabel;
    this.chbWithoutBedding = chbWithoutBedding;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.desiredPlace = desiredPlace;
    this.placeArea = placeArea;
    this.placeConfigArea = placeConfigArea;
    this.placeLabel = placeLabel;
    this.placeNumber = placeNumber;
    this.placePosition = placePosition;
    this.timeInWay = timeInWay;
    this.trainAreaList = trainAreaList;
    this.trainAreaListItemMain = trainAreaListItemMain;
    this.trainNumber = trainNumber;
    this.trainRoute = trainRoute;
    this.trainRouteInfo = trainRouteInfo;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFillPassengerRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the root is not attached, and with no parent the inflater applies
    // no layout params to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFillPassengerRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // and bind works on the right view.
    View root = inflater.inflate(R.layout.view_fill_passenger_route_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFillPassengerRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then checks for null. When a view is missing, the break
    // leaves the block with id naming that view, and the lines after the block turn it into the
    // exception. Views after the missing one are not checked.
    missingId: {
      // These two ids are arrival_date and arrival_time, while the fields are camelCase, so search
      // the layout for the snake_case names when changing them.
      id = R.id.arrival_date;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.carArea;
      LinearLayout carArea = ViewBindings.findChildViewById(rootView, id);
      if (carArea == null) {
        break missingId;
      }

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

      id = R.id.carType;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.carTypeArea;
      LinearLayout carTypeArea = ViewBindings.findChildViewById(rootView, id);
      if (carTypeArea == null) {
        break missingId;
      }

      id = R.id.carTypeLabel;
      TextView carTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLabel == null) {
        break missingId;
      }

      id = R.id.chbWithoutBedding;
      CheckBox chbWithoutBedding = ViewBindings.findChildViewById(rootView, id);
      if (chbWithoutBedding == null) {
        break missingId;
      }

      id = R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.desiredPlace;
      FormSpinnerView desiredPlace = ViewBindings.findChildViewById(rootView, id);
      if (desiredPlace == null) {
        break missingId;
      }

      id = R.id.placeArea;
      LinearLayout placeArea = ViewBindings.findChildViewById(rootView, id);
      if (placeArea == null) {
        break missingId;
      }

      id = R.id.placeConfigArea;
      LinearLayout placeConfigArea = ViewBindings.findChildViewById(rootView, id);
      if (placeConfigArea == null) {
        break missingId;
      }

      id = R.id.placeLabel;
      TextView placeLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeLabel == null) {
        break missingId;
      }

      id = R.id.placeNumber;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.placePosition;
      FormSpinnerView placePosition = ViewBindings.findChildViewById(rootView, id);
      if (placePosition == null) {
        break missingId;
      }

      id = R.id.timeInWay;
      TextView timeInWay = ViewBindings.findChildViewById(rootView, id);
      if (timeInWay == null) {
        break missingId;
      }

      // id is not reassigned and there is no null check here, so this step can never lead to the
      // missing-id exception. If the root is not a LinearLayout, the cast throws
      // ClassCastException instead.
      LinearLayout trainAreaList = (LinearLayout) rootView;

      id = R.id.trainAreaListItemMain;
      RelativeLayout trainAreaListItemMain = ViewBindings.findChildViewById(rootView, id);
      if (trainAreaListItemMain == null) {
        break missingId;
      }

      id = R.id.trainNumber;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.trainRoute;
      TextView trainRoute = ViewBindings.findChildViewById(rootView, id);
      if (trainRoute == null) {
        break missingId;
      }

      id = R.id.trainRouteInfo;
      LinearLayout trainRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (trainRouteInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again and passed as the private root; the cast for
      // trainAreaList above has already required that type.
      return new ViewFillPassengerRouteItemBinding((LinearLayout) rootView, arrivalDate,
          arrivalTime, carArea, carLabel, carNumber, carType, carTypeArea, carTypeLabel,
          chbWithoutBedding, departureDate, departureTime, desiredPlace, placeArea, placeConfigArea,
          placeLabel, placeNumber, placePosition, timeInWay, trainAreaList, trainAreaListItemMain,
          trainNumber, trainRoute, trainRouteInfo, view, view1);
    }
    // For example, if placeNumber is absent, every lookup before it has succeeded, id equals
    // R.id.placeNumber, and the message ends with its resource name, such as
    // package:id/placeNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
