/*
 * Binds the sedentary_item_back layout: a RelativeLayout root plus child, child1 and placeNumber
 * held as final fields. Either inflate path creates the tree and passes it to bind, which performs
 * the lookups in order and either builds the binding or throws, naming the absent view. No static
 * state is kept, so each inflate or bind call yields a new binding object.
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

public final class SedentaryItemBackBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, and the view that every lookup in bind searches under.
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
   * Reachable only from bind, which guarantees each argument is non-null.
   */
  private SedentaryItemBackBinding(@NonNull RelativeLayout rootView,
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
   * Same as the three-argument inflate with a null parent and false.
   */
  @NonNull
  public static SedentaryItemBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; when attachToParent is true the
   * root is then appended to parent with addView, and the children are bound afterwards.
   */
  @NonNull
  public static SedentaryItemBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sedentary_item_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SedentaryItemBackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first miss; because id is written before each
    // lookup, the throw below reports exactly that view, for example R.id.place_number when only
    // it is absent.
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

      // Reached only after all three lookups returned views; the cast fails with
      // ClassCastException if rootView is another view type.
      return new SedentaryItemBackBinding((RelativeLayout) rootView, child, child1, placeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
