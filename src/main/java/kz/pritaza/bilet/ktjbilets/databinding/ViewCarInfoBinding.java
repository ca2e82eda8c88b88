/*
 * Wraps one inflated car-info layout and exposes its thirteen child views as typed final fields,
 * so callers can skip repeated id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind; a caller holding an already inflated root can call bind directly. bind looks up
 * every child in a fixed order and builds the instance only when all are found. The first id that
 * is not found aborts with a NullPointerException naming that id. Every field is final and set
 * once in the private constructor, so a built instance never changes.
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

public final class ViewCarInfoBinding {
  @NonNull
  public final LinearLayout carAreaItem;

  @NonNull
  public final LinearLayout carInfo;

  @NonNull
  public final LinearLayout carInfoLeft;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView carOwner;

  @NonNull
  public final TextView carSign;

  @NonNull
  public final TextView carTypeCode;

  @NonNull
  public final TextView carTypeLabel;

  @NonNull
  public final TextView carTypePrice;

  @NonNull
  public final LinearLayout extraServiceArea;

  @NonNull
  public final LinearLayout placeAreaList;

  @NonNull
  public final RelativeLayout trainNumberArea;

  /**
   * Typed as a plain View, so bind needs no cast for it; finding any view under this id is enough.
   */
  @NonNull
  public final View view;

  /**
   * Private; getRoot and getRootView both return this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been found non-null.
   */
  private ViewCarInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout carAreaItem,
      @NonNull LinearLayout carInfo, @NonNull LinearLayout carInfoLeft,
      @NonNull TextView carNumber, @NonNull TextView carOwner, @NonNull TextView carSign,
      @NonNull TextView carTypeCode, @NonNull TextView carTypeLabel,
      @NonNull TextView carTypePrice, @NonNull LinearLayout extraServiceArea,
      @NonNull LinearLayout placeAreaList, @NonNull RelativeLayout trainNumberArea,
      @NonNull View view) {
    this.rootView = rootView;
    this.carAreaItem = carAreaItem;
    this.carInfo = carInfo;
    this.carInfoLeft = carInfoLeft;
    this.carNumber = carNumber;
    this.carOwner = carOwner;
    this.carSign = carSign;
    this.carTypeCode = carTypeCode;
    this.carTypeLabel = carTypeLabel;
    this.carTypePrice = carTypePrice;
    this.extraServiceArea = extraServiceArea;
    this.placeAreaList = placeAreaList;
    this.trainNumberArea = trainNumberArea;
    this.view = view;
  }

  /**
   * Returns the same root as getRootView, typed as View for callers that need only the base type.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ViewCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params. The explicit
    // addView below does any attaching, and bind then runs on the inflated root, not on parent.
    View root = inflater.inflate(R.layout.view_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because the constructor call casts it, so a root of another
   * type fails with ClassCastException. A child of the wrong class fails at its own cast.
   */
  @NonNull
  public static ViewCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the error path with id still set to the missing id. For example, if car_info_left is absent,
    // car_area_item and car_info are found first, then the break leaves id equal to
    // R.id.car_info_left.
    missingId: {
      id = R.id.car_area_item;
      LinearLayout carAreaItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carAreaItem == null) {
        break missingId;
      }

      id = R.id.car_info;
      LinearLayout carInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.car_info_left;
      LinearLayout carInfoLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (carInfoLeft == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_owner;
      TextView carOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carOwner == null) {
        break missingId;
      }

      id = R.id.car_sign;
      TextView carSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carSign == null) {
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

      id = R.id.extra_service_area;
      LinearLayout extraServiceArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraServiceArea == null) {
        break missingId;
      }

      id = R.id.place_area_list;
      LinearLayout placeAreaList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeAreaList == null) {
        break missingId;
      }

      id = R.id.train_number_area;
      RelativeLayout trainNumberArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (trainNumberArea == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ViewCarInfoBinding((RelativeLayout) rootView, carAreaItem, carInfo, carInfoLeft,
          carNumber, carOwner, carSign, carTypeCode, carTypeLabel, carTypePrice, extraServiceArea,
          placeAreaList, trainNumberArea, view);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the lookups after it are
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
