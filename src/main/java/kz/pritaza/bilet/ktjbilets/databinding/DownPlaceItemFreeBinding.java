/*
 * Binds the down_place_item_free layout, a RelativeLayout root holding a nested layout, a
 * LinearLayout mark and a place-number text view. Unlike DownPlaceItemFreeBigBinding, it has no
 * price view, and mark is a layout rather than text. bind resolves the three children by id,
 * reuses the root as parent, and throws naming the first missing id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class DownPlaceItemFreeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  /**
   * Typed as LinearLayout. bind's lookup returns the declared type, so a view with id mark of
   * another class would throw ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout mark;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView placeNumber;

  private DownPlaceItemFreeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout child,
      @NonNull LinearLayout mark, @NonNull RelativeLayout parent, @NonNull TextView placeNumber) {
    this.rootView = rootView;
    this.child = child;
    this.mark = mark;
    this.parent = parent;
    this.placeNumber = placeNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownPlaceItemFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownPlaceItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_place_item_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownPlaceItemFreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.mark;
      LinearLayout mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      // parent and rootView are the same object; no id is checked for it.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.placeNumber;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new DownPlaceItemFreeBinding((RelativeLayout) rootView, child, mark, parent,
          placeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
