/*
 * Binds the bathroom_layout layout, whose RelativeLayout root must contain one LinearLayout with
 * the id child. inflate builds the tree and hands it to bind, which throws NullPointerException
 * with that id's resource name if the child is absent and otherwise wraps root and child in an
 * immutable holder.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class BathroomLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout child;

  private BathroomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout child) {
    this.rootView = rootView;
    this.child = child;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BathroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BathroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.bathroom_layout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BathroomLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the failure is thrown in place.
    int id = R.id.child;
    LinearLayout child = ViewBindings.findChildViewById(rootView, id);
    if (child == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new BathroomLayoutBinding((RelativeLayout) rootView, child);
  }
}
