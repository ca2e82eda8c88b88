/*
 * Typed holder for the sedentary_item_back_free_big layout, exposing its child container and its
 * placeNumber and price texts. inflate builds the tree from the layout resource and bind looks up
 * the three children under the root, constructing the binding only when all are present. A missing
 * child ends in a NullPointerException whose message carries that child's resource name.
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

public final class SedentaryItemBackFreeBigBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, handed out unchanged by getRoot.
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
   * Private constructor; bind supplies views it has already found.
   */
  private SedentaryItemBackFreeBigBinding(@NonNull RelativeLayout rootView,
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
   * Inflates detached, with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static SedentaryItemBackFreeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so the root is added to parent by addView only when
   * attachToParent is true; bind then runs on the new root either way.
   */
  @NonNull
  public static SedentaryItemBackFreeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sedentary_item_back_free_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SedentaryItemBackFreeBigBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw; id holds the id just
    // tried, so if child and placeNumber are found but price is not, the message names R.id.price.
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

      return new SedentaryItemBackFreeBigBinding((RelativeLayout) rootView, child, placeNumber,
          price);
    }
    // Converts the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
