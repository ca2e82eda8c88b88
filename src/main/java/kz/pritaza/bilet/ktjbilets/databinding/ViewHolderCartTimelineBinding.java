/*
 * Wraps the cart timeline layout, whose only bound child is a BasketTimeLineView. Both inflate
 * overloads create the layout and pass it to bind. bind finds that view by ID and stores it
 * together with the root, and throws a NullPointerException naming the ID if the view is absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.BasketTimeLineView;

public final class ViewHolderCartTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasketTimeLineView timeline;

  private ViewHolderCartTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketTimeLineView timeline) {
    this.rootView = rootView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labelled block: a null result throws at once, carrying the
   * resource name of R.id.timeline.
   */
  @NonNull
  public static ViewHolderCartTimelineBinding bind(@NonNull View rootView) {
    int id = R.id.timeline;
    BasketTimeLineView timeline = ViewBindings.findChildViewById(rootView, id);
    if (timeline == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
    return new ViewHolderCartTimelineBinding((ConstraintLayout) rootView, timeline);
  }
}
