/*
 * Wraps the empty_place_item layout, whose root is a plain View with no children to find. bind
 * stores that same view in both the private rootView and the public root field.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class EmptyPlaceItemBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object that getRoot returns, because bind passes rootView for both constructor
   * arguments.
   */
  @NonNull
  public final View root;

  private EmptyPlaceItemBinding(@NonNull View rootView, @NonNull View root) {
    this.rootView = rootView;
    this.root = root;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPlaceItemBinding bind(@NonNull View rootView) {
    // Null is rejected here at run time, since @NonNull alone does not stop a null argument from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyPlaceItemBinding(rootView, rootView);
  }
}
