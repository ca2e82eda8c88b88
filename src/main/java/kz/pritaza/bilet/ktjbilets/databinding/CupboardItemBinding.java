/*
 * Binds the cupboard_item layout, exposing its LinearLayout root and the single cellImageView
 * beneath it. The inflate overloads inflate the layout, attach it only on request, and pass the
 * root to bind. bind requires cellImageView to exist and the root to be a LinearLayout. If the
 * image view is absent, it throws a NullPointerException naming cellImageView's id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class CupboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellImageView;

  private CupboardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cellImageView) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CupboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CupboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects;
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.cupboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CupboardItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // There is only one lookup, so a break here always reports R.id.cellImageView.
    missingId: {
      id = R.id.cellImageView;
      ImageView cellImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellImageView == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException.
      return new CupboardItemBinding((LinearLayout) rootView, cellImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
