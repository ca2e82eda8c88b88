/*
 * Binds a date cell made of two text views, labelDate and labelPrice, inside a LinearLayout root.
 * inflate builds the cell from its layout and delegates to bind, which finds both labels in order
 * and throws a NullPointerException naming the first missing id.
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

public final class ViewSchadulerDateBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once in the constructor, so the same TextView is returned for the life of the
   * binding.
   */
  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelPrice;

  private ViewSchadulerDateBinding(@NonNull LinearLayout rootView, @NonNull TextView labelDate,
      @NonNull TextView labelPrice) {
    this.rootView = rootView;
    this.labelDate = labelDate;
    this.labelPrice = labelPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchadulerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchadulerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the cell rather than parent. The cell is
    // added to parent below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_schaduler_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchadulerDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If neither label exists, the check stops at labelDate and only that id is named; labelPrice
    // is never looked up.
    missingId: {
      id = R.id.labelDate;
      TextView labelDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      return new ViewSchadulerDateBinding((LinearLayout) rootView, labelDate, labelPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
