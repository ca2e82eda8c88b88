/*
 * Binds a request-history row whose LinearLayout root holds two text views, viewArriv and viewDep.
 * bind fetches them in that order and throws a NullPointerException naming the first id it cannot
 * find; inflate builds the row from its layout and hands it to bind.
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

public final class ViewRequestHistoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewArriv;

  @NonNull
  public final TextView viewDep;

  private ViewRequestHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView viewArriv,
      @NonNull TextView viewDep) {
    this.rootView = rootView;
    this.viewArriv = viewArriv;
    this.viewDep = viewDep;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no layout parameters from a parent; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_request_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.viewArriv;
      TextView viewArriv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewArriv == null) {
        break missingId;
      }

      id = R.id.viewDep;
      TextView viewDep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDep == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new ViewRequestHistoryItemBinding((LinearLayout) rootView, viewArriv, viewDep);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
