/*
 * Binds the center_place_item_free layout: a RelativeLayout root, an inner RelativeLayout named
 * child, and a placeNumber text view. The inflate overloads inflate the layout, optionally attach
 * it, and call bind. bind finds child and placeNumber, takes the root itself as parent, and throws
 * a NullPointerException naming the first missing id.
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

public final class CenterPlaceItemFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  private CenterPlaceItemFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout child, @NonNull RelativeLayout parent,
      @NonNull TextView placeNumber) {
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
  public static CenterPlaceItemFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPlaceItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here; attaching is a separate step, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.center_place_item_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPlaceItemFreeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out with id still naming the failed view, and the code below turns
    // it into the error message.
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      // No lookup and no null check here, so this line cannot trigger the error path and does not
      // alter id.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.placeNumber;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as parent; a root that is not a RelativeLayout
      // fails this cast.
      return new CenterPlaceItemFreeBinding((RelativeLayout) rootView, child, parent, placeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
