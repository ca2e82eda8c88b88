/*
 * Binds a row of an ImageView and two text views, labelText and tvInvisibleError, under a
 * RelativeLayout root. inflate builds the row from its layout and passes it to bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first missing id, so a
 * returned binding has every field set.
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

public final class ViewSpinnerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tvInvisibleError;

  private ViewSpinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelText, @NonNull TextView tvInvisibleError) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelText = labelText;
    this.tvInvisibleError = tvInvisibleError;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the row itself. The row is added to parent only when
    // attachToParent is true, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if icon and labelText exist but tvInvisibleError does not, two lookups succeed, id
    // ends at R.id.tvInvisibleError, and that name goes into the thrown message.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvInvisibleError;
      TextView tvInvisibleError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleError == null) {
        break missingId;
      }

      return new ViewSpinnerBinding((RelativeLayout) rootView, icon, labelText, tvInvisibleError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
