/*
 * Binds the down_place_item_free_big layout, a RelativeLayout root with a nested layout and three
 * text views. bind looks up four children by id and also exposes the root itself as the parent
 * field. It returns a binding only when all four are found and otherwise throws naming the first
 * absent id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class DownPlaceItemFreeBigBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final TextView mark;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final TextView price;

  private DownPlaceItemFreeBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout child, @NonNull TextView mark, @NonNull RelativeLayout parent,
      @NonNull TextView placeNumber, @NonNull TextView price) {
    this.rootView = rootView;
    this.child = child;
    this.mark = mark;
    this.parent = parent;
    this.placeNumber = placeNumber;
    this.price = price;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownPlaceItemFreeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownPlaceItemFreeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_place_item_free_big, parent, false);
    // If attachToParent is true the caller must supply a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownPlaceItemFreeBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run child, mark, placeNumber, price, and only the first failure is reported. For
    // example, a root that has child and mark but neither placeNumber nor price throws naming
    // placeNumber.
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

      // Casting the root here means a root that is not a RelativeLayout throws ClassCastException
      // before placeNumber and price are looked up.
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

      return new DownPlaceItemFreeBigBinding((RelativeLayout) rootView, child, mark, parent,
          placeNumber, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
