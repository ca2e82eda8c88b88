/*
 * Binds the water_dispenser_layout tree: bind finds the cell_image_view ImageView and the child
 * FrameLayout under the given root and stores them, with the root as a RelativeLayout, in final
 * fields. inflate builds the tree from the layout and delegates to bind. Lookups run in order, so
 * if both ids are absent only cell_image_view appears in the NullPointerException message.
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

public final class WaterDispenserLayoutBinding {
  private final RelativeLayout rootView;

  public final ImageView cellImageView;

  public final FrameLayout child;

  private WaterDispenserLayoutBinding(RelativeLayout rootView,
      ImageView cellImageView, FrameLayout child) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
    this.child = child;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WaterDispenserLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WaterDispenserLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately makes inflate return the layout's root,
    // not the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.water_dispenser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WaterDispenserLayoutBinding bind(View rootView) {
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

      return new WaterDispenserLayoutBinding((RelativeLayout) rootView, cellImageView, child);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
