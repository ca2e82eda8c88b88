/*
 * Wraps the exit_item layout, whose RelativeLayout root has no child views bound, so the binding
 * exposes only getRoot.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ExitItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ExitItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitItemBinding bind(@NonNull View rootView) {
    // Rejects a null argument with an exception naming rootView, so a null is never stored as the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RelativeLayout throws ClassCastException here.
    return new ExitItemBinding((RelativeLayout) rootView);
  }
}
