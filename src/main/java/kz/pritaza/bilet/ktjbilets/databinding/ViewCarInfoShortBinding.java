/*
 * Binds the short car-info layout, a RelativeLayout root with six required children: one item
 * container, four text views and a place list container. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child in a fixed order, and on the first miss it
 * throws a NullPointerException carrying that id's resource name. The private constructor only
 * stores the checked views, so bind is the one way to get an instance.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewCarInfoShortBinding {
  @NonNull
  public final LinearLayout carAreaItem;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carTypeCode;

  @NonNull
  public final TextView carTypeLabel;

  @NonNull
  public final TextView carTypePrice;

  @NonNull
  public final LinearLayout placeAreaList;

  /**
   * Private root, shared by getRoot and getRootView, which return this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reached only from bind after all six lookups succeeded, so no argument here is null.
   */
  private ViewCarInfoShortBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout carAreaItem, @NonNull TextView carNumber,
      @NonNull TextView carTypeCode, @NonNull TextView carTypeLabel,
      @NonNull TextView carTypePrice, @NonNull LinearLayout placeAreaList) {
    this.rootView = rootView;
    this.carAreaItem = carAreaItem;
    this.carNumber = carNumber;
    this.carTypeCode = carTypeCode;
    this.carTypeLabel = carTypeLabel;
    this.carTypePrice = carTypePrice;
    this.placeAreaList = placeAreaList;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewCarInfoShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine when attachToParent is false. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ViewCarInfoShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.view_car_info_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout at construction, so binding a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ViewCarInfoShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break skips the return and lands after this block. id keeps the value set just before the
    // failed lookup, e.g. R.id.car_type_label when the first three children exist but that one
    // does not.
    missingId: {
      id = R.id.car_area_item;
      LinearLayout carAreaItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carAreaItem == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_type_code;
      TextView carTypeCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carTypeCode == null) {
        break missingId;
      }

      id = R.id.car_type_label;
      TextView carTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carTypeLabel == null) {
        break missingId;
      }

      id = R.id.car_type_price;
      TextView carTypePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carTypePrice == null) {
        break missingId;
      }

      id = R.id.place_area_list;
      LinearLayout placeAreaList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeAreaList == null) {
        break missingId;
      }

      // Runs only after all six lookups have returned non-null views.
      return new ViewCarInfoShortBinding((RelativeLayout) rootView, carAreaItem, carNumber,
          carTypeCode, carTypeLabel, carTypePrice, placeAreaList);
    }
    // Builds the exception text from the resource name in package:type/entry form. Views after the
    // missing one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
