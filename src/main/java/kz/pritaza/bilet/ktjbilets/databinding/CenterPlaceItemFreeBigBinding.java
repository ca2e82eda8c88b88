/*
 * Binds the center_place_item_free_big layout, exposing the RelativeLayout root and four views
 * beneath it: child, mark, placeNumber and price. The inflate overloads inflate the layout, attach
 * it to a parent only on request, and pass the root to bind. bind checks child, mark, placeNumber
 * and price in that order, and uses the root itself as parent. Any absent id stops the lookups and
 * becomes a NullPointerException that names that id.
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

public final class CenterPlaceItemFreeBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final TextView mark;

  /**
   * Holds the same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final TextView price;

  private CenterPlaceItemFreeBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout child, @NonNull TextView mark, @NonNull RelativeLayout parent,
      @NonNull TextView placeNumber, @NonNull TextView price) {
    this.rootView = rootView;
    this.child = child;
    this.mark = mark;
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
  public static CenterPlaceItemFreeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPlaceItemFreeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.center_place_item_free_big, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPlaceItemFreeBigBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if mark is absent,
    // the break happens with id set to R.id.mark, and placeNumber and price are never looked up.
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // This step involves no lookup, so it neither fails nor changes id.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.placeNumber;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only with every child found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new CenterPlaceItemFreeBigBinding((RelativeLayout) rootView, child, mark, parent,
          placeNumber, price);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
