/*
 * Binds the progress_layout layout: a FrameLayout root that itself serves as progressBarHolder and
 * contains the RotateLoading view rotateloading. inflate creates the tree and passes the root to
 * bind, which checks only rotateloading and throws if it is missing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.RotateLoading;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, so getRoot() and this field return one FrameLayout.
   */
  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final RotateLoading rotateloading;

  private ProgressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBarHolder, @NonNull RotateLoading rotateloading) {
    this.rootView = rootView;
    this.progressBarHolder = progressBarHolder;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added below, so the returned binding
    // always wraps the layout's own root.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the missing-view check runs.
    FrameLayout progressBarHolder = (FrameLayout) rootView;

    // id holds the first required view that is missing.
    int id;
    missingId: {
      RotateLoading rotateloading = ViewBindings.findChildViewById(rootView, R.id.rotateloading);
      if (rotateloading == null) {
        id = R.id.rotateloading;
        break missingId;
      }

      return new ProgressLayoutBinding((FrameLayout) rootView, progressBarHolder, rotateloading);
    }
    // The thrown message names the id, for example one of the form package:id/rotateloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
