/*
 * Wraps one passenger row of the cart. It keeps the passenger title, fioText and document texts,
 * the carriage and place values each with a title and a LinearLayout container, a cost text with a
 * coin image, and a dot view. Both inflate overloads build the layout and route it through bind.
 * bind finds all twelve children by ID in a fixed order and only then calls the private
 * constructor. If any ID is absent, bind throws a NullPointerException naming the first one not
 * found, so a returned binding never holds a null field.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewHolderCartPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carriage;

  @NonNull
  public final LinearLayout carriageLayout;

  @NonNull
  public final TextView carriageTitle;

  @NonNull
  public final ImageView coin;

  /**
   * R.id.cost is the same constant the header binding uses. Lookup is confined to this row's root
   * view, so the two layouts do not clash.
   */
  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView documentText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView fioText;

  @NonNull
  public final TextView passengerTitle;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout placeLayout;

  @NonNull
  public final TextView placeTitle;

  /**
   * Private, so every instance comes from bind with all twelve references already checked for
   * null.
   */
  private ViewHolderCartPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carriage, @NonNull LinearLayout carriageLayout,
      @NonNull TextView carriageTitle, @NonNull ImageView coin, @NonNull TextView cost,
      @NonNull TextView documentText, @NonNull View dotView, @NonNull TextView fioText,
      @NonNull TextView passengerTitle, @NonNull TextView place, @NonNull LinearLayout placeLayout,
      @NonNull TextView placeTitle) {
    this.rootView = rootView;
    this.carriage = carriage;
    this.carriageLayout = carriageLayout;
    this.carriageTitle = carriageTitle;
    this.coin = coin;
    this.cost = cost;
    this.documentText = documentText;
    this.dotView = dotView;
    this.fioText = fioText;
    this.passengerTitle = passengerTitle;
    this.place = place;
    this.placeLayout = placeLayout;
    this.placeTitle = placeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no container layout params, and the caller has to
    // attach it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The manual attach below requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartPassengerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still holding its ID.
    int id;
    // Example: with carriage_layout absent, carriage is found first, then id becomes
    // R.id.carriage_layout, that lookup returns null, and the break skips the remaining ten
    // lookups.
    missingId: {
      id = R.id.carriage;
      TextView carriage = ViewBindings.findChildViewById(rootView, id);
      if (carriage == null) {
        break missingId;
      }

      id = R.id.carriage_layout;
      LinearLayout carriageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carriageLayout == null) {
        break missingId;
      }

      id = R.id.carriage_title;
      TextView carriageTitle = ViewBindings.findChildViewById(rootView, id);
      if (carriageTitle == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.document_text;
      TextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.fio_text;
      TextView fioText = ViewBindings.findChildViewById(rootView, id);
      if (fioText == null) {
        break missingId;
      }

      id = R.id.passenger_title;
      TextView passengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengerTitle == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.place_layout;
      LinearLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_title;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all twelve lookups have succeeded.
      return new ViewHolderCartPassengerBinding((ConstraintLayout) rootView, carriage,
          carriageLayout, carriageTitle, coin, cost, documentText, dotView, fioText, passengerTitle,
          place, placeLayout, placeTitle);
    }
    // The exception message carries the full resource name of the first missing ID, resolved from
    // the numeric value left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
