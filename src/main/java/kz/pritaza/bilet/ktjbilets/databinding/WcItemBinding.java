/*
 * Binds the wc_item layout: its RelativeLayout root plus a cell_image_view ImageView and a child
 * FrameLayout found beneath it. Both inflate overloads end in bind, which resolves cell_image_view
 * first and child second and throws NullPointerException naming the first id it cannot find. The
 * returned object holds the three views in final fields.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class WcItemBinding {
  private final RelativeLayout rootView;

  public final ImageView cellImageView;

  public final FrameLayout child;

  private WcItemBinding(RelativeLayout rootView, ImageView cellImageView,
      FrameLayout child) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
    this.child = child;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WcItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WcItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; adding happens below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WcItemBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cell_image_view;
      ImageView cellImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cellImageView == null) {
        break missingId;
      }

      id = R.id.child;
      FrameLayout child = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout.
      return new WcItemBinding((RelativeLayout) rootView, cellImageView, child);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
