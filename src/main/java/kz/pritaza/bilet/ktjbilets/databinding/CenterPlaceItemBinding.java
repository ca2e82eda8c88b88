/*
 * Binds the center_place_item layout: a RelativeLayout root, an inner RelativeLayout named child,
 * and a placeNumber text view. Each inflate overload inflates the layout, attaches it only when
 * asked, and then calls bind. bind looks up child and placeNumber and throws a
 * NullPointerException naming the first one missing. The parent field and getRoot() both return
 * the root view itself.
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

public final class CenterPlaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  /**
   * Holds the same object as rootView, because bind fills it from the root by cast, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  private CenterPlaceItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout child,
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
  public static CenterPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false, so the returned view
    // is the layout's root and not the container.
    View root = inflater.inflate(R.layout.center_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterPlaceItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // id is updated before each lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      // No lookup or null check here, so this step cannot fail and leaves id unchanged; if
      // placeNumber is then missing, the error still names R.id.placeNumber.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.placeNumber;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parent.
      return new CenterPlaceItemBinding((RelativeLayout) rootView, child, parent, placeNumber);
    }
    // Reached only by a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
