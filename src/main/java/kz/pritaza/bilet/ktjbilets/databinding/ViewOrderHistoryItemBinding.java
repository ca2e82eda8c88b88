/*
 * Holds direct references to the views of one order-history row, so callers can read and set them
 * without looking them up again. A binding comes from inflate, which builds the row from its
 * layout resource and hands the new view to bind, or from bind alone on a view that already
 * exists. bind looks up ten child views in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so a binding that is returned has every field set. The root is kept
 * private and reached through getRoot.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewOrderHistoryItemBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout costArea;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final LinearLayout routeArea;

  /**
   * Typed as plain View, so bind stores whatever view has this id without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvRefundOnlyInCash;

  @NonNull
  public final TextView tvTimeExpire;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewOrderHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull LinearLayout costArea, @NonNull LinearLayout mainLayout,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberLabel,
      @NonNull LinearLayout routeArea, @NonNull View separator1, @NonNull TextView totalAmount,
      @NonNull TextView tvRefundOnlyInCash, @NonNull TextView tvTimeExpire) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.costArea = costArea;
    this.mainLayout = mainLayout;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.routeArea = routeArea;
    this.separator1 = separator1;
    this.totalAmount = totalAmount;
    this.tvRefundOnlyInCash = tvRefundOnlyInCash;
    this.tvTimeExpire = tvTimeExpire;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ViewOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row rather than the parent and
    // bind gets the right root. Attaching happens in the next step instead, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_order_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out at the first null and leaves id on that view. Success returns from
    // inside the block, so falling out of it always means a view was missing. A view with the
    // right id but another type throws ClassCastException at its cast.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.costArea;
      LinearLayout costArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (costArea == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      TextView orderNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.routeArea;
      LinearLayout routeArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (routeArea == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundOnlyInCash;
      TextView tvRefundOnlyInCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOnlyInCash == null) {
        break missingId;
      }

      id = R.id.tvTimeExpire;
      TextView tvTimeExpire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeExpire == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-id error.
      return new ViewOrderHistoryItemBinding((RelativeLayout) rootView, btnPay, costArea,
          mainLayout, orderNumber, orderNumberLabel, routeArea, separator1, totalAmount,
          tvRefundOnlyInCash, tvTimeExpire);
    }
    // Example: if the layout has btnPay but no costArea, the lookups stop with id equal to
    // R.id.costArea, and the message ends with that full resource name in the form
    // package:id/costArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
