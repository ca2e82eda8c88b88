/*
 * Gives typed access to the sedentary_item_front_free_big layout's child container, placeNumber
 * text and price text under a RelativeLayout root. inflate produces the tree and bind resolves the
 * three views in order, returning a binding only when all exist. A missing view causes a
 * NullPointerException carrying its resource name, so a wrong layout fails at bind time.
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

public final class SedentaryItemFrontFreeBigBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout child;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final TextView price;

  /**
   * Only bind calls this, with non-null views.
   */
  private SedentaryItemFrontFreeBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout child, @NonNull TextView placeNumber, @NonNull TextView price) {
    this.rootView = rootView;
    this.child = child;
    this.placeNumber = placeNumber;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attachment.
   */
  @NonNull
  public static SedentaryItemFrontFreeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout parameters but the inflater never attaches; addView does so
   * only when attachToParent is true, followed by bind.
   */
  @NonNull
  public static SedentaryItemFrontFreeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sedentary_item_front_free_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SedentaryItemFrontFreeBigBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // On the first null lookup the block is exited with id naming that view; for example, a layout
    // lacking price but holding child and placeNumber reports R.id.price.
    missingId: {
      id = R.id.child;
      RelativeLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.place_number;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new SedentaryItemFrontFreeBigBinding((RelativeLayout) rootView, child, placeNumber,
          price);
    }
    // Maps the id to a resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
