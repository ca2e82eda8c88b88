/*
 * Binds the error screen's LinearLayout root and its five text views, among them the back and
 * close controls. inflate creates the tree and passes its root to bind. bind either returns a
 * binding with every view found or throws NullPointerException naming the first id it could not
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

/**
 * View binding for layout fragment_error (the payment error screen).
 */
public final class FragmentErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView invoiceText;

  public final TextView backButton;

  public final TextView closeButton;

  private FragmentErrorBinding(LinearLayout rootView, TextView titleText, TextView descriptionText, TextView invoiceText, TextView backButton, TextView closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.invoiceText = invoiceText;
    this.backButton = backButton;
    this.closeButton = closeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout params during inflation, and addView runs just when
   * attachToParent is true, so parent may be null only when it is false.
   */
  public static FragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches titleText, descriptionText, invoiceText, backButton and closeButton in that order. A
   * missing invoiceText, say, leaves id at R.id.invoiceText, skips the two buttons and reaches the
   * throw. The root must be a LinearLayout or the cast fails.
   */
  public static FragmentErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.invoiceText;
      TextView invoiceText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceText == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new FragmentErrorBinding((LinearLayout) rootView, titleText, descriptionText, invoiceText, backButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
