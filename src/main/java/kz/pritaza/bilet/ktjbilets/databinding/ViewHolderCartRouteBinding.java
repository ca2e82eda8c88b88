/*
 * Wraps the route block of the cart. It keeps a direction and a train info text, a date container
 * with a ConfirmationDateTimeView, a passengers LinearLayout, two borders and two separators. Both
 * inflate overloads create the layout and pass it to bind. bind looks up the nine children by ID
 * in a fixed order before the private constructor stores them. A missing ID stops binding with a
 * NullPointerException naming the first view it could not find.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.ConfirmationDateTimeView;

public final class ViewHolderCartRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dateLayout;

  /**
   * Typed as ConfirmationDateTimeView, so the layout must declare that class for this ID;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConfirmationDateTimeView dateTime;

  @NonNull
  public final TextView direction;

  @NonNull
  public final View leftBorder;

  /**
   * Only the LinearLayout itself is bound. Any children it holds get no fields in this binding.
   */
  @NonNull
  public final LinearLayout passengers;

  @NonNull
  public final View rightBorder;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView trainInfo;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private ViewHolderCartRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dateLayout, @NonNull ConfirmationDateTimeView dateTime,
      @NonNull TextView direction, @NonNull View leftBorder, @NonNull LinearLayout passengers,
      @NonNull View rightBorder, @NonNull View separator1, @NonNull View separator2,
      @NonNull TextView trainInfo) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateTime = dateTime;
    this.direction = direction;
    this.leftBorder = leftBorder;
    this.passengers = passengers;
    this.rightBorder = rightBorder;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.trainInfo = trainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartRouteBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still holding its ID.
    int id;
    missingId: {
      // The ID names here mix camelCase (dateLayout, dateTime) with underscores (left_border,
      // train_info), and each R.id constant has to match the layout exactly for the lookup to
      // succeed.
      id = R.id.dateLayout;
      FrameLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTime;
      ConfirmationDateTimeView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.passengers;
      LinearLayout passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.right_border;
      View rightBorder = ViewBindings.findChildViewById(rootView, id);
      if (rightBorder == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.train_info;
      TextView trainInfo = ViewBindings.findChildViewById(rootView, id);
      if (trainInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException once all lookups have passed.
      return new ViewHolderCartRouteBinding((ConstraintLayout) rootView, dateLayout, dateTime,
          direction, leftBorder, passengers, rightBorder, separator1, separator2, trainInfo);
    }
    // Resolves the numeric ID of the first missing view to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
