/*
 * Wraps the place_item_big_free layout in typed view references. inflate creates the tree and
 * passes its root to bind, which checks the required ids child, place_number and price in that
 * order. The first missing id stops the lookup and is named in the exception message; otherwise
 * all the views are stored in final fields.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class PlaceItemBigFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  /**
   * This is the same object as the root, because the layout's root view carries this id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final TextView price;

  private PlaceItemBigFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout child, @NonNull RelativeLayout parent,
      @NonNull TextView placeNumber, @NonNull TextView price) {
    this.rootView = rootView;
    this.child = child;
    this.parent = parent;
    this.placeNumber = placeNumber;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemBigFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemBigFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, after inflation.
    View root = inflater.inflate(R.layout.place_item_big_free, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBigFreeBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout child = ViewBindings.findChildViewById(rootView, R.id.child);
      if (child == null) {
        id = R.id.child;
        break missingId;
      }

      // No lookup is done here: the root itself is taken as parent. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      TextView placeNumber = ViewBindings.findChildViewById(rootView, R.id.place_number);
      if (placeNumber == null) {
        id = R.id.place_number;
        break missingId;
      }

      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      return new PlaceItemBigFreeBinding((RelativeLayout) rootView, child, parent, placeNumber,
          price);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as
    // package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
