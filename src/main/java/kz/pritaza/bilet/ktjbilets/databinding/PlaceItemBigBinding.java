/*
 * Holds typed references to the views of the place_item_big layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and either returns a
 * binding or throws. The root must be a RelativeLayout whose descendants include child and
 * place_number, and the binding keeps no other state.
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

public final class PlaceItemBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final TextView placeNumber;

  private PlaceItemBigBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout child,
      @NonNull TextView placeNumber) {
    this.rootView = rootView;
    this.child = child;
    this.placeNumber = placeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters. Attaching is done below, which means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.place_item_big, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBigBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout child = ViewBindings.findChildViewById(rootView, R.id.child);
      if (child == null) {
        id = R.id.child;
        break missingId;
      }

      TextView placeNumber = ViewBindings.findChildViewById(rootView, R.id.place_number);
      if (placeNumber == null) {
        id = R.id.place_number;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PlaceItemBigBinding((RelativeLayout) rootView, child, placeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
