/*
 * Gives typed access to the place_item_free layout. inflate creates the views, and bind resolves
 * child and place_number under the root, while the root itself also fills the parent field. If any
 * required id is absent, bind stops at the first one and throws a NullPointerException naming it.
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

public final class PlaceItemFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  /**
   * Refers to the root view itself, so getRoot() and parent return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  private PlaceItemFreeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout child,
      @NonNull RelativeLayout parent, @NonNull TextView placeNumber) {
    this.rootView = rootView;
    this.child = child;
    this.parent = parent;
    this.placeNumber = placeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the attach step below is kept separate so the
    // returned root is always the layout's root rather than parent.
    View root = inflater.inflate(R.layout.place_item_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemFreeBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout child = ViewBindings.findChildViewById(rootView, R.id.child);
      if (child == null) {
        id = R.id.child;
        break missingId;
      }

      // The root carries this id, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      TextView placeNumber = ViewBindings.findChildViewById(rootView, R.id.place_number);
      if (placeNumber == null) {
        id = R.id.place_number;
        break missingId;
      }

      return new PlaceItemFreeBinding((RelativeLayout) rootView, child, parent, placeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
