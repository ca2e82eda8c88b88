/*
 * Wraps the waiting-list request history layout: a RelativeLayout root holding a required
 * RecyclerView and a required SwipeRefreshLayout. Both inflate overloads build the tree without
 * attaching it, add it to the parent only on request, and then call bind. bind returns an instance
 * only when both children are found by ID.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentWaitingListRequestHistoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWLHistory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so an instance can only come from bind, after both children have been found.
   */
  private FragmentWaitingListRequestHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWLHistory, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.rvWLHistory = rvWLHistory;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingListRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingListRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind always gets the layout's own root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_waiting_list_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingListRequestHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was
    // searched for, and so skips the constructor.
    missingId: {
      id = R.id.rv_wl_history;
      RecyclerView rvWLHistory = ViewBindings.findChildViewById(rootView, R.id.rv_wl_history);
      if (rvWLHistory == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentWaitingListRequestHistoryBinding((RelativeLayout) rootView, rvWLHistory,
          swipeLayout);
    }
    // The numeric ID is resolved to its resource name for the message. If both children are
    // missing, only the RecyclerView's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
