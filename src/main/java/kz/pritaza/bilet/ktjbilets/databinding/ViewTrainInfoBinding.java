/*
 * Holds typed references to the sixteen descendant views of the view_train_info layout plus its
 * RelativeLayout root, so callers reach them through fields instead of repeated id lookups.
 * Callers either inflate the layout, which hands the new tree to bind, or pass an existing tree to
 * bind directly. bind resolves each id in a fixed order and builds the object only when every one
 * is found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. Fields are final and set once in the private constructor, so a binding
 * keeps pointing at the same views.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewTrainInfoBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts the passed view to RelativeLayout, so a
   * tree with another root type fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView arrivalDate;

  public final TextView arrivalTime;

  public final TextView departureDate;

  public final TextView departureTime;

  public final ImageView electronMark;

  public final TextView timeInWay;

  public final LinearLayout trainAreaList;

  public final RelativeLayout trainAreaListItemMain;

  public final TextView trainLabel;

  public final TextView trainNumber;

  public final LinearLayout trainNumberArea;

  public final TextView trainRoute;

  public final LinearLayout trainRouteInfo;

  public final TextView tvDescription;

  public final View view;

  public final View view1;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ViewTrainInfoBinding(RelativeLayout rootView, TextView arrivalDate,
      TextView arrivalTime, TextView departureDate,
      TextView departureTime, ImageView electronMark, TextView timeInWay,
      LinearLayout trainAreaList, RelativeLayout trainAreaListItemMain,
      TextView trainLabel, TextView trainNumber,
      LinearLayout trainNumberArea, TextView trainRoute,
      LinearLayout trainRouteInfo, TextView tvDescription, View view, View view1) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.electronMark = electronMark;
    this.timeInWay = timeInWay;
    this.trainAreaList = trainAreaList;
    this.trainAreaListItemMain = trainAreaListItemMain;
    this.trainLabel = trainLabel;
    this.trainNumber = trainNumber;
    this.trainNumberArea = trainNumberArea;
    this.trainRoute = trainRoute;
    this.trainRouteInfo = trainRouteInfo;
    this.tvDescription = tvDescription;
    this.view = view;
    this.view1 = view1;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes have no container to build LayoutParams from,
   * and the view is left detached.
   */
  public static ViewTrainInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTrainInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: the parent only supplies
    // LayoutParams here, and the view is added by hand below so that inflate returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.view_train_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTrainInfoBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the error code after this block, so the first missing id
    // in this order is the one reported; for example, if train_label is absent, the eight lookups
    // before it succeed and train_number is never searched.
    missingId: {
      id = R.id.arrival_date;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id; the cast expects the layout to declare a TextView here.
      TextView arrivalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.departure_date;
      TextView departureDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.electron_mark;
      ImageView electronMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (electronMark == null) {
        break missingId;
      }

      id = R.id.time_in_way;
      TextView timeInWay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeInWay == null) {
        break missingId;
      }

      id = R.id.train_area_list;
      LinearLayout trainAreaList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainAreaList == null) {
        break missingId;
      }

      id = R.id.train_area_list_item_main;
      RelativeLayout trainAreaListItemMain =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainAreaListItemMain == null) {
        break missingId;
      }

      id = R.id.train_label;
      TextView trainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trainLabel == null) {
        break missingId;
      }

      id = R.id.train_number;
      TextView trainNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.train_number_area;
      LinearLayout trainNumberArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainNumberArea == null) {
        break missingId;
      }

      id = R.id.train_route;
      TextView trainRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trainRoute == null) {
        break missingId;
      }

      id = R.id.train_route_info;
      LinearLayout trainRouteInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainRouteInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view1 are kept as plain View, so no cast can fail for them.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ViewTrainInfoBinding((RelativeLayout) rootView, arrivalDate, arrivalTime,
          departureDate, departureTime, electronMark, timeInWay,
          trainAreaList, trainAreaListItemMain, trainLabel, trainNumber, trainNumberArea,
          trainRoute, trainRouteInfo, tvDescription, view, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
