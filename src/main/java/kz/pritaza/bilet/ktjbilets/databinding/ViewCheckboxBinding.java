/*
 * Binds a layout that has no child views with ids, so the binding holds only its RelativeLayout
 * root. inflate creates the root and passes it to bind, which rejects null and casts the root.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewCheckboxBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewCheckboxBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater only borrow parent's layout params. The addView below attaches when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings that look up children, this one has no missing-view error; only a null or
   * non-RelativeLayout root can fail.
   */
  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    // Checked at runtime because @NonNull does not stop a null argument from reaching this method.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails here with ClassCastException.
    return new ViewCheckboxBinding((RelativeLayout) rootView);
  }
}
