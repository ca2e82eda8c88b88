/*
 * Binds the buffet_item layout, a RelativeLayout root holding one required ImageView,
 * cellImageView. inflate creates the tree and passes it to bind, which throws NullPointerException
 * naming the id if the image is absent and otherwise returns an immutable holder of root and
 * image.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class BuffetItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellImageView;

  /**
   * Private; bind is the only caller and has already checked that cellImageView is non-null.
   */
  private BuffetItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cellImageView) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuffetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.buffet_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuffetItemBinding bind(@NonNull View rootView) {
    // The single lookup throws in place, so no labeled block is needed.
    int id = R.id.cellImageView;
    ImageView cellImageView = ViewBindings.findChildViewById(rootView, id);
    if (cellImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new BuffetItemBinding((RelativeLayout) rootView, cellImageView);
  }
}
