/*
 * Binds the search_car_result_window_fragment layout, a RelativeLayout root with eleven required
 * descendants: six TextViews, a ButtonWithImageView, a RecyclerView, a LinearLayout and two
 * RelativeLayouts. inflate builds the tree and optionally adds it to a parent; bind then looks up
 * every id in declaration order. Lookup stops at the first id that is absent and throws a
 * NullPointerException naming it. Otherwise the constructor stores all the views in final fields,
 * which callers reach through those fields and getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.ButtonWithImageView;

public final class SearchCarResultWindowFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carCountInfo;

  /**
   * bind casts the found view to this type, so the id must name a ButtonWithImageView or a
   * subclass of it.
   */
  @NonNull
  public final ButtonWithImageView carFilter;

  @NonNull
  public final RecyclerView carInfoRecyclerView;

  @NonNull
  public final LinearLayout carTypeListArea;

  @NonNull
  public final RelativeLayout dateArea;

  @NonNull
  public final RelativeLayout routeInfo;

  @NonNull
  public final TextView routeInfoText;

  @NonNull
  public final TextView selectedTrainArrivalDate;

  @NonNull
  public final TextView selectedTrainDepartureDate;

  @NonNull
  public final TextView selectedTrainRouteText;

  @NonNull
  public final TextView timeInWay;

  private SearchCarResultWindowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carCountInfo, @NonNull ButtonWithImageView carFilter,
      @NonNull RecyclerView carInfoRecyclerView, @NonNull LinearLayout carTypeListArea,
      @NonNull RelativeLayout dateArea, @NonNull RelativeLayout routeInfo,
      @NonNull TextView routeInfoText, @NonNull TextView selectedTrainArrivalDate,
      @NonNull TextView selectedTrainDepartureDate, @NonNull TextView selectedTrainRouteText,
      @NonNull TextView timeInWay) {
    this.rootView = rootView;
    this.carCountInfo = carCountInfo;
    this.carFilter = carFilter;
    this.carInfoRecyclerView = carInfoRecyclerView;
    this.carTypeListArea = carTypeListArea;
    this.dateArea = dateArea;
    this.routeInfo = routeInfo;
    this.routeInfoText = routeInfoText;
    this.selectedTrainArrivalDate = selectedTrainArrivalDate;
    this.selectedTrainDepartureDate = selectedTrainDepartureDate;
    this.selectedTrainRouteText = selectedTrainRouteText;
    this.timeInWay = timeInWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCarResultWindowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCarResultWindowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned view is the layout's root and
    // can be passed straight to bind.
    View root = inflater.inflate(R.layout.search_car_result_window_fragment, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCarResultWindowFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // Each of the eleven lookups below follows the same pattern: search rootView's descendants,
      // and on a null result record the id and leave the labeled block.
      TextView carCountInfo = ViewBindings.findChildViewById(rootView, R.id.car_count_info);
      if (carCountInfo == null) {
        id = R.id.car_count_info;
        break missingId;
      }

      ButtonWithImageView carFilter = ViewBindings.findChildViewById(rootView, R.id.car_filter);
      if (carFilter == null) {
        id = R.id.car_filter;
        break missingId;
      }

      // The result is cast to RecyclerView through the generic return type. If this id is bound to
      // a view of another type, ClassCastException is thrown here rather than a missing-view
      // report.
      RecyclerView carInfoRecyclerView = ViewBindings.findChildViewById(rootView, R.id.car_info_recycler_view);
      if (carInfoRecyclerView == null) {
        id = R.id.car_info_recycler_view;
        break missingId;
      }

      LinearLayout carTypeListArea = ViewBindings.findChildViewById(rootView, R.id.car_type_list_area);
      if (carTypeListArea == null) {
        id = R.id.car_type_list_area;
        break missingId;
      }

      RelativeLayout dateArea = ViewBindings.findChildViewById(rootView, R.id.date_area);
      if (dateArea == null) {
        id = R.id.date_area;
        break missingId;
      }

      RelativeLayout routeInfo = ViewBindings.findChildViewById(rootView, R.id.route_info);
      if (routeInfo == null) {
        id = R.id.route_info;
        break missingId;
      }

      TextView routeInfoText = ViewBindings.findChildViewById(rootView, R.id.route_info_text);
      if (routeInfoText == null) {
        id = R.id.route_info_text;
        break missingId;
      }

      TextView selectedTrainArrivalDate = ViewBindings.findChildViewById(rootView, R.id.selected_train_arrival_date);
      if (selectedTrainArrivalDate == null) {
        id = R.id.selected_train_arrival_date;
        break missingId;
      }

      TextView selectedTrainDepartureDate = ViewBindings.findChildViewById(rootView, R.id.selected_train_departure_date);
      if (selectedTrainDepartureDate == null) {
        id = R.id.selected_train_departure_date;
        break missingId;
      }

      TextView selectedTrainRouteText = ViewBindings.findChildViewById(rootView, R.id.selected_train_route_text);
      if (selectedTrainRouteText == null) {
        id = R.id.selected_train_route_text;
        break missingId;
      }

      // This is the last lookup. If, for example, only time_in_way is absent, the ten earlier
      // views are found and then discarded before the throw.
      TextView timeInWay = ViewBindings.findChildViewById(rootView, R.id.time_in_way);
      if (timeInWay == null) {
        id = R.id.time_in_way;
        break missingId;
      }

      // Only reachable when every lookup returned non-null; the root cast requires a
      // RelativeLayout.
      return new SearchCarResultWindowFragmentBinding((RelativeLayout) rootView, carCountInfo,
          carFilter, carInfoRecyclerView, carTypeListArea, dateArea, routeInfo, routeInfoText,
          selectedTrainArrivalDate, selectedTrainDepartureDate, selectedTrainRouteText, timeInWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, such as package:id/car_filter
    // when that button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
