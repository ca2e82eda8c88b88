/*
 * Binds the notification_layout_small layout, a LinearLayout root with an ImageView and two
 * TextViews found by id in the order notImage, tvBody, tvTitle. Both inflate overloads delegate to
 * bind, which either returns a holder with all three fields set or throws NullPointerException
 * naming the first id it failed to find.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class NotificationLayoutSmallBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView notImage;

  @NonNull public final TextView tvBody;

  @NonNull public final TextView tvTitle;

  /**
   * Private, and bind is the only caller, so the arguments are non-null on arrival.
   */
  private NotificationLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notImage, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.notImage = notImage;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static NotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static NotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. A true attachToParent leads to the
    // addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static NotificationLayoutSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids here are camel-case resource names, as in R.id.notImage, and any null lookup jumps
    // past the return to the throw.
    missingId: {
      id = R.id.notImage;
      ImageView notImage = ViewBindings.findChildViewById(rootView, id);
      if (notImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NotificationLayoutSmallBinding((LinearLayout) rootView, notImage, tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
