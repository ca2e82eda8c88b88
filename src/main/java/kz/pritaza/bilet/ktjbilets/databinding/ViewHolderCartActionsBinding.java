/*
 * Wraps the cart actions row layout and keeps direct references to its two border views, the more
 * image button, and the save and send buttons. Both inflate overloads create the layout and pass
 * it to bind. bind looks up each child by ID and is the only caller of the private constructor, so
 * every field is non-null once a binding exists. If the layout lacks any of these IDs, bind throws
 * a NullPointerException that names the first ID it could not find.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewHolderCartActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftBorder;

  @NonNull
  public final ImageButton moreBtn;

  @NonNull
  public final View rightBorder;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button sendBtn;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ViewHolderCartActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leftBorder, @NonNull ImageButton moreBtn, @NonNull View rightBorder,
      @NonNull Button saveBtn, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.leftBorder = leftBorder;
    this.moreBtn = moreBtn;
    this.rightBorder = rightBorder;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCartActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the caller has to
    // add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCartActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root picks up layout params from it. Attaching is always
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_cart_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCartActionsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still holding its ID.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.right_border;
      View rightBorder = ViewBindings.findChildViewById(rootView, id);
      if (rightBorder == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new ViewHolderCartActionsBinding((ConstraintLayout) rootView, leftBorder, moreBtn,
          rightBorder, saveBtn, sendBtn);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
