/*
 * Binds the ads_image_item layout, rooted at a FrameLayout, to its single ImageView; inflate
 * builds the tree and bind either returns the binding or throws naming the absent id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class AdsImageItemBinding implements ViewBinding {
  public final ImageView ivAutoImageSlider;

  private final FrameLayout rootView;

  private AdsImageItemBinding(FrameLayout rootView, ImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdsImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdsImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdsImageItemBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it can still read the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.iv_auto_image_slider;
      ImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // Reached only when the ImageView was found; the FrameLayout cast here throws
      // ClassCastException for a root of another type.
      return new AdsImageItemBinding((FrameLayout) rootView, ivAutoImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, the only possible message names iv_auto_image_slider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
