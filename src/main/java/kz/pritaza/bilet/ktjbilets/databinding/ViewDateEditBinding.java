/*
 * Binds a RelativeLayout-rooted layout made of an image view and a text view. The inflate
 * overloads produce the root, and bind finds both children and builds the instance. bind throws a
 * NullPointerException naming whichever of the two ids it fails to find first.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewDateEditBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; only bind calls it, after both children were found.
   */
  private ViewDateEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelText = labelText;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewDateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. Attachment comes only from
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_date_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor call casts the root to RelativeLayout, so any other root class throws
   * ClassCastException.
   */
  @NonNull
  public static ViewDateEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out here and skips the return. icon is searched first, so when both
    // views are absent the exception names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when both icon and label_text were found.
      return new ViewDateEditBinding((RelativeLayout) rootView, icon, labelText);
    }
    // Reports the missing id by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
