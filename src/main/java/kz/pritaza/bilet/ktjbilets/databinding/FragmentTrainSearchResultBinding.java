/*
 * Inflates the fragment_train_search_result layout and collects sixteen of its child views into
 * final typed fields. These include next and previous arrow images and date texts in forward and
 * backward variants, a RecyclerView, a NestedScrollView, route-info views, sort controls and
 * further text views. Both inflate overloads end in bind, the single place where lookups and casts
 * happen. bind builds the object only when every child is present and otherwise throws
 * NullPointerException naming the first missing id; the root must be a RelativeLayout.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentTrainSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView rather than Button, so the cast in bind accepts any TextView, a Button
   * included, for the id btn_find_trains.
   */
  @NonNull
  public final TextView btnFindTrains;

  /**
   * The four arrow images pair next and previous with forward and backward. Each has its own id
   * and is checked on its own in bind.
   */
  @NonNull
  public final ImageView ivNextDateBackward;

  @NonNull
  public final ImageView ivNextDateForward;

  @NonNull
  public final ImageView ivPreviousDateBackward;

  @NonNull
  public final ImageView ivPreviousDateForward;

  /**
   * The only date container held here; the forward date is reached only through tvDateTextForward
   * and the two forward arrows.
   */
  @NonNull
  public final LinearLayout llBackwardDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout routeInfo;

  @NonNull
  public final TextView routeInfoText;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final LinearLayout sortArea;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView tvDateTextBackward;

  @NonNull
  public final TextView tvDateTextForward;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvQueueUp;

  /**
   * Private, and called only from bind with sixteen looked-up views, none of them null.
   */
  private FragmentTrainSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFindTrains, @NonNull ImageView ivNextDateBackward,
      @NonNull ImageView ivNextDateForward, @NonNull ImageView ivPreviousDateBackward,
      @NonNull ImageView ivPreviousDateForward, @NonNull LinearLayout llBackwardDate,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout routeInfo,
      @NonNull TextView routeInfoText, @NonNull RecyclerView rvTrain,
      @NonNull LinearLayout sortArea, @NonNull ImageView sortIcon,
      @NonNull TextView tvDateTextBackward, @NonNull TextView tvDateTextForward,
      @NonNull TextView tvDirection, @NonNull TextView tvQueueUp) {
    this.rootView = rootView;
    this.btnFindTrains = btnFindTrains;
    this.ivNextDateBackward = ivNextDateBackward;
    this.ivNextDateForward = ivNextDateForward;
    this.ivPreviousDateBackward = ivPreviousDateBackward;
    this.ivPreviousDateForward = ivPreviousDateForward;
    this.llBackwardDate = llBackwardDate;
    this.nestedScrollView = nestedScrollView;
    this.routeInfo = routeInfo;
    this.routeInfoText = routeInfoText;
    this.rvTrain = rvTrain;
    this.sortArea = sortArea;
    this.sortIcon = sortIcon;
    this.tvDateTextBackward = tvDateTextBackward;
    this.tvDateTextForward = tvDateTextForward;
    this.tvDirection = tvDirection;
    this.tvQueueUp = tvQueueUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater, so the parent only supplies layout parameters.
    // The add below happens only when the flag is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // id is assigned before every lookup, so breaking out leaves it naming the missing view. For
    // example, if route_info is absent, id stays R.id.route_info, the eight lookups after it never
    // run, and the exception names route_info.
    missingId: {
      id = R.id.btn_find_trains;
      TextView btnFindTrains = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFindTrains == null) {
        break missingId;
      }

      id = R.id.iv_next_date_backward;
      ImageView ivNextDateBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextDateBackward == null) {
        break missingId;
      }

      id = R.id.iv_next_date_forward;
      ImageView ivNextDateForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextDateForward == null) {
        break missingId;
      }

      id = R.id.iv_previous_date_backward;
      ImageView ivPreviousDateBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousDateBackward == null) {
        break missingId;
      }

      id = R.id.iv_previous_date_forward;
      ImageView ivPreviousDateForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousDateForward == null) {
        break missingId;
      }

      id = R.id.ll_backward_date;
      LinearLayout llBackwardDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackwardDate == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Each cast assumes the found view has the declared type. A view of another type under this
      // id makes the cast throw ClassCastException rather than NullPointerException.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.route_info;
      RelativeLayout routeInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (routeInfo == null) {
        break missingId;
      }

      id = R.id.route_info_text;
      TextView routeInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routeInfoText == null) {
        break missingId;
      }

      id = R.id.rv_train;
      RecyclerView rvTrain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrain == null) {
        break missingId;
      }

      id = R.id.sort_area;
      LinearLayout sortArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortArea == null) {
        break missingId;
      }

      id = R.id.sort_icon;
      ImageView sortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.tv_date_text_backward;
      TextView tvDateTextBackward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTextBackward == null) {
        break missingId;
      }

      id = R.id.tv_date_text_forward;
      TextView tvDateTextForward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTextForward == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_queue_up;
      TextView tvQueueUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQueueUp == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The root cast throws ClassCastException if the
      // top view of the layout is not a RelativeLayout.
      return new FragmentTrainSearchResultBinding((RelativeLayout) rootView, btnFindTrains,
          ivNextDateBackward, ivNextDateForward, ivPreviousDateBackward, ivPreviousDateForward,
          llBackwardDate, nestedScrollView, routeInfo, routeInfoText, rvTrain, sortArea, sortIcon,
          tvDateTextBackward, tvDateTextForward, tvDirection, tvQueueUp);
    }
    // A bare int id would be hard to read in a crash report, so it is turned into its full
    // resource name first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
