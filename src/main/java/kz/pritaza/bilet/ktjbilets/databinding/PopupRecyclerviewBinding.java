/*
 * Gives typed access to the popup_recyclerview layout, a CardView root holding the RecyclerView
 * rv_popup. inflate builds the tree, and bind looks up rv_popup, throwing a NullPointerException
 * that names the id when it is absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class PopupRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvPopup;

  private PopupRecyclerviewBinding(@NonNull CardView rootView, @NonNull RecyclerView rvPopup) {
    this.rootView = rootView;
    this.rvPopup = rvPopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view; the root joins parent only through
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.popup_recyclerview, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      RecyclerView rvPopup = ViewBindings.findChildViewById(rootView, R.id.rv_popup);
      if (rvPopup == null) {
        id = R.id.rv_popup;
        break missingId;
      }

      // getRoot() returns this CardView. The cast fails with ClassCastException if the root is
      // another view type.
      return new PopupRecyclerviewBinding((CardView) rootView, rvPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
