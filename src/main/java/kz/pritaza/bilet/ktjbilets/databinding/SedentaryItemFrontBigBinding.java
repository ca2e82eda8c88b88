/*
 * Holds typed references into the sedentary_item_front_big layout: child and child1 containers and
 * the placeNumber text under a RelativeLayout root. Both inflate overloads inflate the resource
 * and call bind, which fetches each field in declaration order and throws on the first absent one.
 * A binding object therefore always has all its fields set.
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

public final class SedentaryItemFrontBigBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it and every lookup in bind searches below it.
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
   * Called only from bind with views already checked for null.
   */
  private SedentaryItemFrontBigBinding(@NonNull RelativeLayout rootView,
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
   * Equivalent to the three-argument inflate with null and false, so the root stays detached.
   */
  @NonNull
  public static SedentaryItemFrontBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater; the root is added with addView when
   * attachToParent is true, then bind runs on it.
   */
  @NonNull
  public static SedentaryItemFrontBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sedentary_item_front_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SedentaryItemFrontBigBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Setting id before each lookup is what lets a single throw report any of the three misses;
    // when placeNumber alone is missing, control leaves the block with id equal to
    // R.id.place_number.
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

      return new SedentaryItemFrontBigBinding((RelativeLayout) rootView, child, child1,
          placeNumber);
    }
    // getResourceName yields the id's resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
