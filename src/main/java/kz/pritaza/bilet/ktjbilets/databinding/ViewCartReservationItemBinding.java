/*
 * Binds a cart reservation item layout whose root is a RelativeLayout holding three custom views
 * from the app's view package and one LinearLayout. The inflate overloads produce the root and
 * hand it to bind. bind finds each child by id in a fixed order, casting each to its class, and
 * builds the immutable binding only when all four exist. A missing child stops the lookups and
 * raises a NullPointerException named after that id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.CartFooterView;
import kz.pritaza.bilet.ktjbilets.view.CartHeaderView;
import kz.pritaza.bilet.ktjbilets.view.BasketTimeLineView;

public final class ViewCartReservationItemBinding {
  @NonNull
  public final CartFooterView cartFooter;

  @NonNull
  public final CartHeaderView cartHeader;

  @NonNull
  public final LinearLayout cartRouteArea;

  @NonNull
  public final BasketTimeLineView cartTimeline;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so instances come only from bind, which has already proven every view non-null.
   */
  private ViewCartReservationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CartFooterView cartFooter, @NonNull CartHeaderView cartHeader,
      @NonNull LinearLayout cartRouteArea, @NonNull BasketTimeLineView cartTimeline) {
    this.rootView = rootView;
    this.cartFooter = cartFooter;
    this.cartHeader = cartHeader;
    this.cartRouteArea = cartRouteArea;
    this.cartTimeline = cartTimeline;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewCartReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params. With
    // attachToParent true, the explicit addView below attaches it, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_cart_reservation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts to the custom view classes and to RelativeLayout throw ClassCastException if the
   * layout declares a different class under the same id.
   */
  @NonNull
  public static ViewCartReservationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return to the error path, with id still holding the
    // id just searched. For example, if cart_header is missing, cart_footer was found first and id
    // is R.id.cart_header when the exception is built.
    missingId: {
      id = R.id.cart_footer;
      CartFooterView cartFooter = (CartFooterView) ViewBindings.findChildViewById(rootView, id);
      if (cartFooter == null) {
        break missingId;
      }

      id = R.id.cart_header;
      CartHeaderView cartHeader = (CartHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }

      id = R.id.cart_route_area;
      LinearLayout cartRouteArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartRouteArea == null) {
        break missingId;
      }

      id = R.id.cart_timeline;
      // The custom timeline view is cast like any framework widget, so the layout must declare
      // exactly this class or a subclass of it under cart_timeline.
      BasketTimeLineView cartTimeline = (BasketTimeLineView) ViewBindings.findChildViewById(rootView, id);
      if (cartTimeline == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives only non-null views.
      return new ViewCartReservationItemBinding((RelativeLayout) rootView, cartFooter, cartHeader,
          cartRouteArea, cartTimeline);
    }
    // Names the missing view in package:type/entry form. Lookups after the missing one never run,
    // so at most one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
