/*
 * Binds the notification_item layout, whose root is a CardView holding a Button, an ImageView and
 * two TextViews. inflate produces the tree and hands it to bind, which resolves the four children
 * by id in the order btn_action, iv_notif_image, tv_notif_body, tv_time and builds the holder only
 * when all are found. On the first miss it throws NullPointerException with that id's resource
 * name, so callers never see a holder with a null field.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final Button btnAction;

  @NonNull public final ImageView ivNotifImage;

  @NonNull public final TextView tvNotifBody;

  @NonNull public final TextView tvTime;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private NotificationItemBinding(@NonNull CardView rootView, @NonNull Button btnAction,
      @NonNull ImageView ivNotifImage, @NonNull TextView tvNotifBody, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivNotifImage = ivNotifImage;
    this.tvNotifBody = tvNotifBody;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the bare root. The addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If, say, both iv_notif_image and tv_time are absent, the break at iv_notif_image fires first
    // and only that name is reported.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_notif_image;
      ImageView ivNotifImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifImage == null) {
        break missingId;
      }

      id = R.id.tv_notif_body;
      TextView tvNotifBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifBody == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NotificationItemBinding((CardView) rootView, btnAction, ivNotifImage, tvNotifBody,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
