/*
 * Binds the route_direction_view layout: a LinearLayout root with five required descendants,
 * date_area, route_info, route_info_text, sort_area and sort_icon. inflate creates the tree and
 * optionally adds it to a parent; bind then resolves the ids in that fixed order. The first id not
 * found stops the search and is reported in a NullPointerException. When all are found, the views
 * are kept in final fields of the binding.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class RouteDirectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateArea;

  @NonNull
  public final RelativeLayout routeInfo;

  @NonNull
  public final TextView routeInfoText;

  @NonNull
  public final LinearLayout sortArea;

  @NonNull
  public final ImageView sortIcon;

  private RouteDirectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateArea, @NonNull RelativeLayout routeInfo,
      @NonNull TextView routeInfoText, @NonNull LinearLayout sortArea,
      @NonNull ImageView sortIcon) {
    this.rootView = rootView;
    this.dateArea = dateArea;
    this.routeInfo = routeInfo;
    this.routeInfoText = routeInfoText;
    this.sortArea = sortArea;
    this.sortIcon = sortIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind always receives the layout's root; parent, if given,
    // only shapes layout parameters until the addView call below.
    View root = inflater.inflate(R.layout.route_direction_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDirectionViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If, say, date_area and sort_icon are both absent, only
      // date_area is reported.
      LinearLayout dateArea = ViewBindings.findChildViewById(rootView, R.id.date_area);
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

      LinearLayout sortArea = ViewBindings.findChildViewById(rootView, R.id.sort_area);
      if (sortArea == null) {
        id = R.id.sort_area;
        break missingId;
      }

      ImageView sortIcon = ViewBindings.findChildViewById(rootView, R.id.sort_icon);
      if (sortIcon == null) {
        id = R.id.sort_icon;
        break missingId;
      }

      // All five lookups have succeeded at this point; the cast requires a LinearLayout root.
      return new RouteDirectionViewBinding((LinearLayout) rootView, dateArea, routeInfo,
          routeInfoText, sortArea, sortIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
