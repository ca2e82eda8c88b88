/*
 * Binds its layout, whose root must be a ScrollView, to one public final field per required view:
 * text inputs, radio groups with their buttons, a switch, buttons and labels. inflate builds the
 * tree and calls bind. bind looks each id up in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor. Fields never change after construction and none is null.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ActivityTestEpayBinding implements ViewBinding {
  public final Button aftButton;

  public final EditText amountEditText;

  /**
   * The group and its RadioButtons are bound as independent fields; the binding does not tie them
   * together, so checked state can be read from either.
   */
  public final RadioGroup buildTypeRadioGroup;

  /**
   * Typed as a Button, unlike cardIdTextView; the two are separate ids and each must exist in the
   * layout.
   */
  public final Button cardID;

  public final TextView cardIdTextView;

  public final EditText clientIdEditText;

  public final EditText clientSecretEditText;

  /**
   * A ConstraintLayout found below the root; it is not the root, which is the ScrollView kept
   * privately in rootView.
   */
  public final ConstraintLayout container;

  public final RadioButton debugRadioButton;

  public final RadioGroup frequencyRadioGroup;

  public final EditText invoiceIdEditText;

  public final Switch isRecurrentSwitch;

  public final TextView isRecurrentTextView;

  public final Button masterPass;

  public final EditText merchantIdEditText;

  public final EditText merchantNameEditText;

  public final RadioButton monthlyRadioButton;

  public final Button octButton;

  public final Button p2pButton;

  public final Button p2pPhone;

  public final RadioButton preprodRadioButton;

  public final Button proceedButton;

  public final RadioButton prodRadioButton;

  public final RadioButton quarterlyRadioButton;

  public final Button resetButton;

  public final TextView resultTextView;

  public final RadioButton weeklyRadioButton;

  /**
   * Exposed only through getRoot; its ScrollView type comes from the cast bind applies after all
   * lookups succeed.
   */
  private final ScrollView rootView;

  /**
   * Private, so instances come only from bind, which calls it only once every lookup returned a
   * view; no argument can be null.
   */
  private ActivityTestEpayBinding(ScrollView rootView, Button aftButton, EditText amountEditText,
      RadioGroup buildTypeRadioGroup, Button cardID, TextView cardIdTextView,
      EditText clientIdEditText, EditText clientSecretEditText, ConstraintLayout container,
      RadioButton debugRadioButton, RadioGroup frequencyRadioGroup, EditText invoiceIdEditText,
      Switch isRecurrentSwitch, TextView isRecurrentTextView, Button masterPass,
      EditText merchantIdEditText, EditText merchantNameEditText, RadioButton monthlyRadioButton,
      Button octButton, Button p2pButton, Button p2pPhone, RadioButton preprodRadioButton,
      Button proceedButton, RadioButton prodRadioButton, RadioButton quarterlyRadioButton,
      Button resetButton, TextView resultTextView, RadioButton weeklyRadioButton) {
    this.rootView = rootView;
    this.aftButton = aftButton;
    this.amountEditText = amountEditText;
    this.buildTypeRadioGroup = buildTypeRadioGroup;
    this.cardID = cardID;
    this.cardIdTextView = cardIdTextView;
    this.clientIdEditText = clientIdEditText;
    this.clientSecretEditText = clientSecretEditText;
    this.container = container;
    this.debugRadioButton = debugRadioButton;
    this.frequencyRadioGroup = frequencyRadioGroup;
    this.invoiceIdEditText = invoiceIdEditText;
    this.isRecurrentSwitch = isRecurrentSwitch;
    this.isRecurrentTextView = isRecurrentTextView;
    this.masterPass = masterPass;
    this.merchantIdEditText = merchantIdEditText;
    this.merchantNameEditText = merchantNameEditText;
    this.monthlyRadioButton = monthlyRadioButton;
    this.octButton = octButton;
    this.p2pButton = p2pButton;
    this.p2pPhone = p2pPhone;
    this.preprodRadioButton = preprodRadioButton;
    this.proceedButton = proceedButton;
    this.prodRadioButton = prodRadioButton;
    this.quarterlyRadioButton = quarterlyRadioButton;
    this.resetButton = resetButton;
    this.resultTextView = resultTextView;
    this.weeklyRadioButton = weeklyRadioButton;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must place getRoot itself.
   */
  public static ActivityTestEpayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTestEpayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than
    // parent; attaching is done by hand below, and parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_test_epay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ScrollView and contains every id below, so
   * it can bind a view that was inflated elsewhere.
   */
  public static ActivityTestEpayBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical field order; the first null leaves the block at once, so later
      // ids are not checked and only that one is reported.
      id = R.id.aftButton;
      Button aftButton = ViewBindings.findChildViewById(rootView, id);
      if (aftButton == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      // findChildViewById is generic, so the EditText type comes from this assignment; a view of
      // another class under this id throws ClassCastException before the null check is reached.
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.buildTypeRadioGroup;
      RadioGroup buildTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.cardID;
      Button cardID = ViewBindings.findChildViewById(rootView, id);
      if (cardID == null) {
        break missingId;
      }

      id = R.id.cardIdTextView;
      TextView cardIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardIdTextView == null) {
        break missingId;
      }

      id = R.id.clientIdEditText;
      EditText clientIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (clientIdEditText == null) {
        break missingId;
      }

      id = R.id.clientSecretEditText;
      EditText clientSecretEditText = ViewBindings.findChildViewById(rootView, id);
      if (clientSecretEditText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.debugRadioButton;
      RadioButton debugRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (debugRadioButton == null) {
        break missingId;
      }

      id = R.id.frequencyRadioGroup;
      RadioGroup frequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.invoiceIdEditText;
      EditText invoiceIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIdEditText == null) {
        break missingId;
      }

      id = R.id.isRecurrentSwitch;
      Switch isRecurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isRecurrentSwitch == null) {
        break missingId;
      }

      id = R.id.isRecurrentTextView;
      TextView isRecurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isRecurrentTextView == null) {
        break missingId;
      }

      id = R.id.masterPass;
      Button masterPass = ViewBindings.findChildViewById(rootView, id);
      if (masterPass == null) {
        break missingId;
      }

      id = R.id.merchantIdEditText;
      EditText merchantIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (merchantIdEditText == null) {
        break missingId;
      }

      id = R.id.merchantNameEditText;
      EditText merchantNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameEditText == null) {
        break missingId;
      }

      id = R.id.monthlyRadioButton;
      RadioButton monthlyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadioButton == null) {
        break missingId;
      }

      id = R.id.octButton;
      Button octButton = ViewBindings.findChildViewById(rootView, id);
      if (octButton == null) {
        break missingId;
      }

      id = R.id.p2pButton;
      Button p2pButton = ViewBindings.findChildViewById(rootView, id);
      if (p2pButton == null) {
        break missingId;
      }

      // Declared as a Button although its name has no Button suffix; the variable type, not the
      // name, decides which class the view must be.
      id = R.id.p2pPhone;
      Button p2pPhone = ViewBindings.findChildViewById(rootView, id);
      if (p2pPhone == null) {
        break missingId;
      }

      id = R.id.preprodRadioButton;
      RadioButton preprodRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (preprodRadioButton == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.prodRadioButton;
      RadioButton prodRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (prodRadioButton == null) {
        break missingId;
      }

      id = R.id.quarterlyRadioButton;
      RadioButton quarterlyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyRadioButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // Final lookup: passing this check means every lookup found a view, which is what lets the
      // constructor assume non-null arguments.
      id = R.id.weeklyRadioButton;
      RadioButton weeklyRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadioButton == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a root of the wrong type throws
      // ClassCastException only once all children were found.
      return new ActivityTestEpayBinding((ScrollView) rootView, aftButton, amountEditText,
          buildTypeRadioGroup, cardID, cardIdTextView, clientIdEditText, clientSecretEditText,
          container, debugRadioButton, frequencyRadioGroup, invoiceIdEditText, isRecurrentSwitch,
          isRecurrentTextView, masterPass, merchantIdEditText, merchantNameEditText,
          monthlyRadioButton, octButton, p2pButton, p2pPhone, preprodRadioButton, proceedButton,
          prodRadioButton, quarterlyRadioButton, resetButton, resultTextView, weeklyRadioButton);
    }
    // Example: with every id present up to proceedButton but prodRadioButton absent, id still
    // holds R.id.prodRadioButton and the message ends with its package:id/prodRadioButton name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind therefore see an incomplete layout as a NullPointerException
    // carrying the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
