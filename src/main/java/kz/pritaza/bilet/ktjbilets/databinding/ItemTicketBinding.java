/*
 * Binds a CardView ticket row to eight children: a plain anchor View, two ImageViews, two
 * LinearLayouts and three TextViews. inflate builds the tree from a layout resource and hands the
 * root to bind. bind looks the children up one at a time in field order and builds the binding
 * only when all eight are found. If a lookup returns null, bind stops there and throws
 * NullPointerException naming that id, so later children are never checked. All fields are final
 * and set once by the private constructor.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ItemTicketBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View anchorTopRight;

  @NonNull
  public final ImageView iconDownload;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llTicketNum;

  @NonNull
  public final LinearLayout llTicketStatus;

  @NonNull
  public final TextView tvReturnInfo;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketStatus;

  private ItemTicketBinding(@NonNull CardView rootView, @NonNull View anchorTopRight,
      @NonNull ImageView iconDownload, @NonNull ImageView ivReturn, @NonNull LinearLayout llTicketNum,
      @NonNull LinearLayout llTicketStatus, @NonNull TextView tvReturnInfo,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTicketStatus) {
    this.rootView = rootView;
    this.anchorTopRight = anchorTopRight;
    this.iconDownload = iconDownload;
    this.ivReturn = ivReturn;
    this.llTicketNum = llTicketNum;
    this.llTicketStatus = llTicketStatus;
    this.tvReturnInfo = tvReturnInfo;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketStatus = tvTicketStatus;
  }

  /**
   * Returns the same object as getRoot_2, widened to View for callers that need only the base
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the view is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558545, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if the first five are found but tv_return_info is not, the message carries
    // tv_return_info's resource name.
    missingId: {
      id = R.id.anchor_top_right;
      View anchorTopRight = ViewBindings.findChildViewById(rootView, id);
      if (anchorTopRight == null) {
        break missingId;
      }

      id = R.id.icon_download;
      ImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_ticket_num;
      LinearLayout llTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (llTicketNum == null) {
        break missingId;
      }

      id = R.id.ll_ticket_status;
      LinearLayout llTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_return_info;
      TextView tvReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status;
      TextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      // The cast to CardView comes last, so a root of another type throws ClassCastException only
      // after all eight lookups succeed.
      return new ItemTicketBinding((CardView) rootView, anchorTopRight, iconDownload, ivReturn,
          llTicketNum, llTicketStatus, tvReturnInfo, tvTicketNumber, tvTicketStatus);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
