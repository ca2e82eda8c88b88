/*
 * Binds the place_item layout. inflate produces the view tree, and bind fetches the child and
 * place_number views from it, returning a binding whose root is the inflated RelativeLayout. A
 * missing id ends in a NullPointerException that names it; nothing else is held or changed.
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

public final class PlaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final TextView placeNumber;

  private PlaceItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout child,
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
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // child is checked first, so if both ids are absent the message names child.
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

      return new PlaceItemBinding((RelativeLayout) rootView, child, placeNumber);
    }
    // For example, when only place_number is absent, the message ends in that id's resource name,
    // of the form package:id/place_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
