/*
 * Binds one payment method tile: a FrameLayout root holding a single icon ImageView, found by bind
 * or created through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * View binding for layout item_payment_method (one payment method tile).
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView icon;

  private ItemPaymentMethodBinding(FrameLayout rootView, ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached and added to parent only when attachToParent is true, then
   * bound.
   */
  public static ItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the failure path always reports R.id.icon, and the root passed in must
   * be a FrameLayout for the cast to succeed.
   */
  public static ItemPaymentMethodBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
