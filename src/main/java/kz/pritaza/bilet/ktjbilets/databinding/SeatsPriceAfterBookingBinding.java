/*
 * Binds the seats_price_after_booking layout, whose RelativeLayout root is itself
 * priceAfterBooking and contains the TextView price_after_booking_content. inflate creates the
 * tree and optionally adds it to a parent. bind then resolves the TextView and returns the
 * binding, or throws a NullPointerException naming the missing id.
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

public final class SeatsPriceAfterBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout priceAfterBooking;

  @NonNull
  public final TextView priceAfterBookingContent;

  private SeatsPriceAfterBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout priceAfterBooking, @NonNull TextView priceAfterBookingContent) {
    this.rootView = rootView;
    this.priceAfterBooking = priceAfterBooking;
    this.priceAfterBookingContent = priceAfterBookingContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsPriceAfterBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsPriceAfterBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; any attach is done below with addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.seats_price_after_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsPriceAfterBookingBinding bind(@NonNull View rootView) {
    // Taken from the root by a cast with no lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the TextView is searched for.
    RelativeLayout priceAfterBooking = (RelativeLayout) rootView;

    // id holds the first required view that is missing.
    int id;
    missingId: {
      TextView priceAfterBookingContent = ViewBindings.findChildViewById(rootView, R.id.price_after_booking_content);
      if (priceAfterBookingContent == null) {
        id = R.id.price_after_booking_content;
        break missingId;
      }

      return new SeatsPriceAfterBookingBinding((RelativeLayout) rootView, priceAfterBooking,
          priceAfterBookingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the TextView yields a message ending in
    // package:id/price_after_booking_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
