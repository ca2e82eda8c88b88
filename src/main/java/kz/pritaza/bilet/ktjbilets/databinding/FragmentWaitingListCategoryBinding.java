/*
 * Wraps the waiting-list category layout in an object with typed fields: a LinearLayout root and
 * three required TextViews. Both inflate overloads build the view tree and then hand it to bind,
 * which finds each child by ID. Because every path ends in bind, a returned instance always has
 * all three fields set; otherwise bind throws and no instance is created.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentWaitingListCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBuyFromWaitingList;

  @NonNull
  public final TextView tvWaitingListHistory;

  /**
   * Private, so an instance can only come from bind, after every child has been found.
   */
  private FragmentWaitingListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApply, @NonNull TextView tvBuyFromWaitingList,
      @NonNull TextView tvWaitingListHistory) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvBuyFromWaitingList = tvBuyFromWaitingList;
    this.tvWaitingListHistory = tvWaitingListHistory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, even when the caller asks to attach. parent
    // still supplies the layout parameters, and addView below does the attaching. If
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_waiting_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingListCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call. At that
    // point id still holds the ID that was being searched for.
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_buy_from_waiting_list;
      TextView tvBuyFromWaitingList = ViewBindings.findChildViewById(rootView, R.id.tv_buy_from_waiting_list);
      if (tvBuyFromWaitingList == null) {
        break missingId;
      }

      id = R.id.tv_waiting_list_history;
      TextView tvWaitingListHistory = ViewBindings.findChildViewById(rootView, R.id.tv_waiting_list_history);
      if (tvWaitingListHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentWaitingListCategoryBinding((LinearLayout) rootView, tvApply,
          tvBuyFromWaitingList, tvWaitingListHistory);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
