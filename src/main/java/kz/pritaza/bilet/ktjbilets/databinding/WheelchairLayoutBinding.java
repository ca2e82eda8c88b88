/*
 * Binds the wheelchair_layout tree, whose RelativeLayout root holds one looked-up view,
 * cell_image_view, kept as an ImageView. inflate builds the tree and passes it to bind. bind finds
 * the ImageView among rootView's descendants and builds the binding, or throws
 * NullPointerException naming cell_image_view when the id is missing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class WheelchairLayoutBinding {
  private final RelativeLayout rootView;

  public final ImageView cellImageView;

  private WheelchairLayoutBinding(RelativeLayout rootView, ImageView cellImageView) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WheelchairLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to produce LayoutParams,
    // so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  public static WheelchairLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheelchair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WheelchairLayoutBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cell_image_view;
      ImageView cellImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cellImageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new WheelchairLayoutBinding((RelativeLayout) rootView, cellImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
