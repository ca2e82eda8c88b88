/*
 * Binds the car_filter_bottom_view layout, whose LinearLayout root contains one required ListView,
 * listItems. inflate builds the tree and passes it to bind. bind looks up only the list and reuses
 * the root as popupWindow, so getRoot() and popupWindow return the same object.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class CarFilterBottomViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listItems;

  /**
   * The same object as rootView, not a child view; changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout popupWindow;

  private CarFilterBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ListView listItems,
      @NonNull LinearLayout popupWindow) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.popupWindow = popupWindow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs; the parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.car_filter_bottom_view, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFilterBottomViewBinding bind(@NonNull View rootView) {
    // The only lookup; on failure it throws in place with the id's resource name.
    int id = R.id.listItems;
    ListView listItems = ViewBindings.findChildViewById(rootView, id);
    if (listItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the popup window.
    LinearLayout popupWindow = (LinearLayout) rootView;

    // Passing the root twice is what makes popupWindow and getRoot() the same object; the cast
    // above throws ClassCastException if the root is not a LinearLayout.
    return new CarFilterBottomViewBinding(popupWindow, listItems, popupWindow);
  }
}
