/*
 * Binds the double_empty_place_item layout, a RelativeLayout root containing one image view. bind
 * checks only for that image view. The public root field is filled with the root view itself, so
 * root and getRoot() return the same object.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class DoubleEmptyPlaceItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellImageView;

  @NonNull
  public final RelativeLayout root;

  private DoubleEmptyPlaceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellImageView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
    this.root = root;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleEmptyPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleEmptyPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.double_empty_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleEmptyPlaceItemBinding bind(@NonNull View rootView) {
    // Only ever takes cell_image_view, the one child looked up here. If that lookup fails, the
    // exception names it.
    int id;
    missingId: {
      id = R.id.cell_image_view;
      ImageView cellImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root has another type; nothing is
      // searched for, so no id is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DoubleEmptyPlaceItemBinding((RelativeLayout) rootView, cellImageView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
