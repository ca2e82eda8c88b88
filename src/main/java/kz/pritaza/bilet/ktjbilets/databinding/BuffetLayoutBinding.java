/*
 * Binds the buffet_layout layout: a LinearLayout root with a required ImageView, cellImageView,
 * and a required TextView, tvBuffet. inflate builds the tree and passes it to bind. bind looks up
 * the two children in order and throws with the resource name of the first one missing; otherwise
 * it returns an immutable holder.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class BuffetLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellImageView;

  @NonNull
  public final TextView tvBuffet;

  /**
   * Private so instances come only from bind, after both lookups succeed.
   */
  private BuffetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cellImageView,
      @NonNull TextView tvBuffet) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
    this.tvBuffet = tvBuffet;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuffetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the parent, if given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.buffet_layout, parent, false);
    // When true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuffetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A missing child jumps to the throw with id still set; if both children are absent the
    // message names cellImageView, since it is looked up first.
    missingId: {
      id = R.id.cellImageView;
      ImageView cellImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellImageView == null) {
        break missingId;
      }

      id = R.id.tvBuffet;
      TextView tvBuffet = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffet == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BuffetLayoutBinding((LinearLayout) rootView, cellImageView, tvBuffet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
