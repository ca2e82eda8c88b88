/*
 * Binds a CardView row to four children, three TextViews and one plain View, each looked up by id
 * in bind. The inflate overloads create the tree and delegate to bind. bind checks the children in
 * field order and stops at the first one it cannot find, throwing with that id's resource name.
 * The public fields are final and set only by the private constructor, so each binding stays tied
 * to the tree it was built from.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ItemOrderBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvOrderNumber;

  private ItemOrderBinding(@NonNull CardView rootView, @NonNull TextView orderNumber,
      @NonNull View separator1, @NonNull TextView totalAmount, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.separator1 = separator1;
    this.totalAmount = totalAmount;
    this.tvOrderNumber = tvOrderNumber;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the view the parent's layout params and leaves this
    // method to decide when to add it. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(2131558539, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.separator1;
      // separator1 is typed only as View, so a view of any class with this id passes the lookup.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of another type throws ClassCastException even when
      // all four children were found.
      return new ItemOrderBinding((CardView) rootView, orderNumber, separator1, totalAmount,
          tvOrderNumber);
    }
    // id was reassigned before each lookup, so it names the child that broke out of the block;
    // e.g. a missing total_amount is reported even though order_number and separator1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
