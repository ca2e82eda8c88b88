/*
 * Connects the receipt layout's nine views to typed fields so callers skip repeated lookups.
 * inflate builds the view tree and passes its root to bind. bind looks each view up by id below
 * that root, then either returns a binding holding all of them or throws, naming the first missing
 * id. The fields are final and set once in the private constructor, so a binding always holds
 * non-null views from one tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * View binding for layout auto_payment_success (the auto-payment receipt).
 */
public final class AutoPaymentSuccessBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root it is given to ScrollView, so a root of another
   * type throws ClassCastException before any binding exists.
   */
  private final ScrollView rootView;

  public final TextView amountText;

  public final TextView invoiceIdText;

  public final TextView descriptionText;

  public final TextView referenceText;

  public final TextView createdDateText;

  public final TextView lastPaymentDateText;

  public final TextView merchantNameText;

  public final TextView frequencyText;

  public final TextView finishButton;

  private AutoPaymentSuccessBinding(ScrollView rootView, TextView amountText, TextView invoiceIdText, TextView descriptionText, TextView referenceText, TextView createdDateText, TextView lastPaymentDateText, TextView merchantNameText, TextView frequencyText, TextView finishButton) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.invoiceIdText = invoiceIdText;
    this.descriptionText = descriptionText;
    this.referenceText = referenceText;
    this.createdDateText = createdDateText;
    this.lastPaymentDateText = lastPaymentDateText;
    this.merchantNameText = merchantNameText;
    this.frequencyText = frequencyText;
    this.finishButton = finishButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The parent still supplies layout params during inflation even though attachToParent false is
   * passed to the inflater. The view is added afterwards only when asked, so parent must not be
   * null when attachToParent is true.
   */
  public static AutoPaymentSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first null ends the search through the labelled
   * block. For example, if amountText and invoiceIdText are found but descriptionText is not, id
   * still holds R.id.descriptionText at the break. The later six ids are never looked up, and the
   * exception names descriptionText.
   */
  public static AutoPaymentSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.invoiceIdText;
      TextView invoiceIdText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIdText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.referenceText;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.createdDateText;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.lastPaymentDateText;
      TextView lastPaymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentDateText == null) {
        break missingId;
      }

      id = R.id.merchantNameText;
      TextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.frequencyText;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      return new AutoPaymentSuccessBinding((ScrollView) rootView, amountText, invoiceIdText, descriptionText, referenceText, createdDateText, lastPaymentDateText, merchantNameText, frequencyText, finishButton);
    }
    // Reached only by a break, so id is the one whose lookup returned null; its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
