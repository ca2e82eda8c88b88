/*
 * Inflates or wraps a saved-card row and exposes its logo, type-name, number and balance views as
 * final fields. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then hands the root to bind. bind looks each child up by id in a fixed order and
 * throws on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * View binding for layout card_item (one saved card in the card drop-down).
 */
public final class CardItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cardLogo;

  public final TextView cardTypeName;

  public final TextView cardNumber;

  public final TextView cardBalance;

  private CardItemBinding(LinearLayout rootView, ImageView cardLogo, TextView cardTypeName, TextView cardNumber, TextView cardBalance) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.cardTypeName = cardTypeName;
    this.cardNumber = cardNumber;
    this.cardBalance = cardBalance;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching happens on the next
    // lines so that bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // not found, and the message below reports that id.
    missingId: {
      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardTypeName;
      TextView cardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CardItemBinding((LinearLayout) rootView, cardLogo, cardTypeName, cardNumber, cardBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
