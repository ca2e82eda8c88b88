/*
 * Binds the never_show_again_checkbox layout: a LinearLayout root with a TextView and a CheckBox
 * as required children. inflate builds the view tree and delegates to bind, which resolves both
 * children by id in a fixed order and constructs the holder only when neither is null. Otherwise
 * it throws NullPointerException carrying the resource name of the first child not found.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class NeverShowAgainCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CheckBox neverShowCheckBox;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NeverShowAgainCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull CheckBox neverShowCheckBox) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.neverShowCheckBox = neverShowCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static NeverShowAgainCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static NeverShowAgainCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params. Attaching happens through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.never_show_again_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static NeverShowAgainCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // content_text is checked before never_show_check_box, so if both are absent the message names
    // content_text.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.never_show_check_box;
      CheckBox neverShowCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (neverShowCheckBox == null) {
        break missingId;
      }

      return new NeverShowAgainCheckboxBinding((LinearLayout) rootView, contentText,
          neverShowCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
