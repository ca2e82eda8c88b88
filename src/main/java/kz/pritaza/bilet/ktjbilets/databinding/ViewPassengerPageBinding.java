/*
 * Wraps the passenger list page: a RecyclerView and a SwipeRefreshLayout inside a RelativeLayout
 * root. inflate creates the page from its layout and delegates to bind, which resolves both
 * children in order and throws a NullPointerException naming the first missing one.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewPassengerPageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView passengerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ViewPassengerPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView passengerList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.passengerList = passengerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the page view itself rather than parent; attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.view_passenger_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengerPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: a layout that defines passengerList but not swipeRefreshLayout passes the first
    // check and stops at the second with id equal to R.id.swipeRefreshLayout. It then reaches the
    // throw below with that name.
    missingId: {
      id = R.id.passengerList;
      RecyclerView passengerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (passengerList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a ClassCastException for a non-RelativeLayout root is raised
      // only when both children exist.
      return new ViewPassengerPageBinding((RelativeLayout) rootView, passengerList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
