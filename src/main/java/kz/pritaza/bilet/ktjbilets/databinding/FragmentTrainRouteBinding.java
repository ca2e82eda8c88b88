/*
 * Inflates the fragment_train_route layout and pairs its RelativeLayout root with one LinearLayout
 * child, llMainContent, which bind finds by id.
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
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentTrainRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainContent;

  private FragmentTrainRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainContent) {
    this.rootView = rootView;
    this.llMainContent = llMainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. When attachToParent is true, the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainRouteBinding bind(@NonNull View rootView) {
    // With a single required child, the lookup is checked directly instead of through a labeled
    // block. A missing view throws NullPointerException carrying the resource name of
    // llMainContent.
    LinearLayout llMainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMainContent);
    if (llMainContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llMainContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentTrainRouteBinding((RelativeLayout) rootView, llMainContent);
  }
}
