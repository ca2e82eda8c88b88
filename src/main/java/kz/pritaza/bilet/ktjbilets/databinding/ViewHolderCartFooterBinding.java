/*
 * Wraps the cart footer layout and keeps references to its borders, a layout barrier, a number
 * text, a pay button with separate text and timer views, a retry button, a rules check box with
 * its text, a sum block with title and value, and one more plain view. Both inflate overloads
 * build the layout and pass it to bind. bind finds all fourteen children by ID in a fixed order
 * before it calls the private constructor. Any absent ID aborts binding with a
 * NullPointerException naming that ID, so a returned binding always has every field set.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewHolderCartFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references. It is
   * still looked up like any other child, so the layout must give it this ID or binding fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View leftBorder;

  @NonNull
  public final TextView number;

  /**
   * The pay button is typed as a LinearLayout rather than a Button, and payButtonText and
   * payButtonTimer are bound as fields of their own.
   */
  @NonNull
  public final LinearLayout payButton;

  @NonNull
  public final TextView payButtonText;

  @NonNull
  public final TextView payButtonTimer;

  @NonNull
  public final Button retry;

  @NonNull
  public final View rightBorder;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final CheckBox rulesCheckBox;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final TextView sumValue;

  /**
   * Typed only as View, so callers get nothing beyond View methods without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so the only way to obtain an instance is through bind, after all fourteen lookups
   * have succeeded.
   */
  private ViewHolderCartFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View leftBorder, @NonNull TextView number, @NonNull LinearLayout payButton,
      @NonNull TextView payButtonText, @NonNull TextView payButtonTimer, @NonNull Button retry,
      @NonNull View rightBorder, @NonNull TextView ruleTextView, @NonNull CheckBox rulesCheckBox,
      @NonNull LinearLayout sumLayout, @NonNull TextView sumTitle, @NonNull TextView sumValue,
      @NonNull View view3) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.leftBorder = leftBorder;
    this.number = number;
    this.payButton = payButton;
    this.payButtonText = payButtonText;
    this.payButtonTimer = payButtonTimer;
    this.retry = retry;
    this.rightBorder = rightBorder;
    this.ruleTextView = ruleTextView;
    this.rulesCheckBox = rulesCheckBox;
    this.sumLayout = sumLayout;
    this.sumTitle = sumTitle;
    this.sumValue = sumValue;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container, and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still holding its ID.
    int id;
    // Example: if pay_button_text is absent, the lookups for barrier, left_border, number and
    // pay_button succeed, id is left at R.id.pay_button_text, and the exception names that ID even
    // when later views are missing too.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pay_button;
      LinearLayout payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_button_text;
      TextView payButtonText = ViewBindings.findChildViewById(rootView, id);
      if (payButtonText == null) {
        break missingId;
      }

      id = R.id.pay_button_timer;
      TextView payButtonTimer = ViewBindings.findChildViewById(rootView, id);
      if (payButtonTimer == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.right_border;
      View rightBorder = ViewBindings.findChildViewById(rootView, id);
      if (rightBorder == null) {
        break missingId;
      }

      id = R.id.rule_text_view;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.rules_check_box;
      CheckBox rulesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckBox == null) {
        break missingId;
      }

      id = R.id.sum_layout;
      LinearLayout sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.sum_title;
      TextView sumTitle = ViewBindings.findChildViewById(rootView, id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.sum_value;
      TextView sumValue = ViewBindings.findChildViewById(rootView, id);
      if (sumValue == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after every lookup has already passed.
      return new ViewHolderCartFooterBinding((ConstraintLayout) rootView, barrier, leftBorder,
          number, payButton, payButtonText, payButtonTimer, retry, rightBorder, ruleTextView,
          rulesCheckBox, sumLayout, sumTitle, sumValue, view3);
    }
    // getResourceName resolves the numeric ID held in id to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
