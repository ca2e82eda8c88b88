/*
 * Binds the center_place_item_big layout, giving typed access to its RelativeLayout root, an inner
 * RelativeLayout named child, and the placeNumber text view. Both inflate overloads inflate the
 * layout and hand its root to bind. bind finds child and then placeNumber, and builds the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class CenterPlaceItemBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final TextView placeNumber;

  private CenterPlaceItemBigBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout child,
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
  public static CenterPlaceItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPlaceItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens on the next lines, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.center_place_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPlaceItemBigBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A null lookup breaks out here while id names the view that failed. For example, if child
    // exists but placeNumber does not, id is R.id.placeNumber when the message is built.
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.placeNumber;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CenterPlaceItemBigBinding((RelativeLayout) rootView, child, placeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
