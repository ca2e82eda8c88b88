/*
 * Gives typed access to the views of the sedentary_item_back_big layout: two RelativeLayout
 * fields, child and child1, and the placeNumber text. Either inflate overload ends in bind, which
 * resolves each field from the root in order and throws on the first one it cannot find, so a
 * returned binding has every field non-null. getRoot hands back the RelativeLayout root for
 * attaching or reuse.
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

public final class SedentaryItemBackBigBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cast in bind requires it to be a RelativeLayout.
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
   * Only bind calls this, after every lookup has succeeded.
   */
  private SedentaryItemBackBigBinding(@NonNull RelativeLayout rootView,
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
   * Shortcut for inflating with no parent and no attachment, for callers that attach the root
   * themselves later.
   */
  @NonNull
  public static SedentaryItemBackBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; attachment happens through addView only when attachToParent
   * is true, and only after that is the tree bound.
   */
  @NonNull
  public static SedentaryItemBackBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sedentary_item_back_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SedentaryItemBackBigBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id still
    // set to the lookup that returned null; if placeNumber is absent, id is R.id.place_number.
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

      return new SedentaryItemBackBigBinding((RelativeLayout) rootView, child, child1, placeNumber);
    }
    // Resolves id to its resource name so the NullPointerException message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
