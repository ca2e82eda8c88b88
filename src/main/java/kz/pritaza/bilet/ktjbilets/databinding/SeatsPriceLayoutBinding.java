/*
 * Wraps the seats_price_layout view tree so callers reach its coin image, price texts, price row
 * and ruble text through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which finds each required child under the root and passes them to the private
 * constructor, so a binding exists only when every child was found. The root must be a
 * RelativeLayout, and getRoot returns that same root for adding to a screen or list.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.pritaza.bilet.ktjbilets.R;

public final class SeatsPriceLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept separate from the child fields and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView fullPriceTextView;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView ruble;

  /**
   * Private, so bind is the only way to obtain an instance; it stores views that bind has already
   * checked for null.
   */
  private SeatsPriceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coin,
      @NonNull TextView fullPriceTextView, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull TextView ruble) {
    this.rootView = rootView;
    this.coin = coin;
    this.fullPriceTextView = fullPriceTextView;
    this.price = price;
    this.priceLayout = priceLayout;
    this.ruble = ruble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached, and layout parameters declared on the
   * root are not applied because there is no parent to build them from.
   */
  @NonNull
  public static SeatsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout parameters can be built, always with
   * attach false; when attachToParent is true the root is added by hand, before bind runs.
   */
  @NonNull
  public static SeatsPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seats_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsPriceLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child; for example, if
    // coin and fullPriceTextView exist but price does not, the break after the price lookup
    // carries R.id.price to the message below.
    missingId: {
      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.full_price_text_view;
      TextView fullPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullPriceTextView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ruble;
      TextView ruble = ViewBindings.findChildViewById(rootView, id);
      if (ruble == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new SeatsPriceLayoutBinding((RelativeLayout) rootView, coin, fullPriceTextView, price,
          priceLayout, ruble);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
