/*
 * Gives direct access to the two text views of a passenger row, docNumber and viewFullName, under
 * a RelativeLayout root. inflate builds the row from its layout and passes it to bind, which finds
 * both children in order and throws a NullPointerException naming the first missing id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewPassengerItem1Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final TextView viewFullName;

  private ViewPassengerItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView docNumber,
      @NonNull TextView viewFullName) {
    this.rootView = rootView;
    this.docNumber = docNumber;
    this.viewFullName = viewFullName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row itself. The parent only supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_passenger_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengerItem1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If docNumber is found but viewFullName is not, id is left at R.id.viewFullName and the
    // thrown message names that resource.
    missingId: {
      id = R.id.docNumber;
      TextView docNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.viewFullName;
      TextView viewFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewFullName == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new ViewPassengerItem1Binding((RelativeLayout) rootView, docNumber, viewFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
