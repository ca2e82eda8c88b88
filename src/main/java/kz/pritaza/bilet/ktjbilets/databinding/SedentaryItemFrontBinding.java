/*
 * Typed binding for the sedentary_item_front layout with child, child1 and placeNumber fields
 * under a RelativeLayout root. inflate creates the view tree and bind looks up each field below
 * the root in order, building the binding only after every lookup has succeeded. The first missing
 * view stops binding with a NullPointerException naming it.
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

public final class SedentaryItemFrontBinding implements ViewBinding {
  /**
   * Root of the layout, given back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final RelativeLayout child1;

  @NonNull
  public final TextView placeNumber;

  /**
   * Private, so instances come only from bind.
   */
  private SedentaryItemFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout child, @NonNull RelativeLayout child1,
      @NonNull TextView placeNumber) {
    this.rootView = rootView;
    this.child = child;
    this.child1 = child1;
    this.placeNumber = placeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static SedentaryItemFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView attaches the root only when attachToParent
   * is true, before the children are bound.
   */
  @NonNull
  public static SedentaryItemFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sedentary_item_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SedentaryItemFrontBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Each lookup breaks out on null, leaving id set to the id it tried; a layout without
    // R.id.child therefore fails on the very first lookup, and the later ones are skipped.
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.child;
      RelativeLayout child1 = ViewBindings.findChildViewById(rootView, id);
      if (child1 == null) {
        break missingId;
      }

      id = R.id.place_number;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; a root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new SedentaryItemFrontBinding((RelativeLayout) rootView, child, child1, placeNumber);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
