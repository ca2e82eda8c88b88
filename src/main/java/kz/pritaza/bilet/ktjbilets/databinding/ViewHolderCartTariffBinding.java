/*
 * Wraps the cart tariff row, whose root is a CoordinatorLayout, and keeps its title and tariff
 * texts, a more button, a separator and two borders. Both inflate overloads create the layout and
 * hand it to bind. bind finds the six children by ID in a fixed order and only then constructs the
 * binding. A missing ID aborts binding with a NullPointerException naming the first one absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewHolderCartTariffBinding implements ViewBinding {
  /**
   * Unlike the other cart row bindings, the root here is a CoordinatorLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View leftBorder;

  /**
   * Typed here as a plain Button, while the actions row binds the same R.id.more_btn as an
   * ImageButton. Each layout decides the widget type behind this one ID constant.
   */
  @NonNull
  public final Button moreBtn;

  @NonNull
  public final View rightBorder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tariff;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups are
   * non-null.
   */
  private ViewHolderCartTariffBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View leftBorder, @NonNull Button moreBtn, @NonNull View rightBorder,
      @NonNull View separator, @NonNull TextView tariff, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftBorder = leftBorder;
    this.moreBtn = moreBtn;
    this.rightBorder = rightBorder;
    this.separator = separator;
    this.tariff = tariff;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The manual attach below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartTariffBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still holding its ID.
    int id;
    // If several views are missing, only the first one in this lookup order is reported.
    missingId: {
      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.more_btn;
      Button moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.right_border;
      View rightBorder = ViewBindings.findChildViewById(rootView, id);
      if (rightBorder == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tariff;
      TextView tariff = ViewBindings.findChildViewById(rootView, id);
      if (tariff == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; a ConstraintLayout or any other root type
      // throws ClassCastException here.
      return new ViewHolderCartTariffBinding((CoordinatorLayout) rootView, leftBorder, moreBtn,
          rightBorder, separator, tariff, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
