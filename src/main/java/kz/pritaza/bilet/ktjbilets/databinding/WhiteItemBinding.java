/*
 * Wraps the white_item layout, whose only bound view is its RelativeLayout root. bind does no id
 * lookups: it rejects a null view, casts it to RelativeLayout, and stores the same object in both
 * rootView and root.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class WhiteItemBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot() and root are interchangeable.
   */
  public final RelativeLayout root;

  private WhiteItemBinding(RelativeLayout rootView, RelativeLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WhiteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhiteItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.white_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhiteItemBinding bind(View rootView) {
    // Without this check a null would pass the cast, which accepts null, and yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout root = (RelativeLayout) rootView;

    return new WhiteItemBinding(root, root);
  }
}
