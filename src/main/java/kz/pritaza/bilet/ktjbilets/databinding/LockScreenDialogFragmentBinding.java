/*
 * Wraps the lock_screen_dialog_fragment layout in a typed holder whose fields point at seven
 * required child views, from a RelativeLayout container to the PinLockView and two TextViews. Both
 * inflate overloads end in bind, which looks each child up by id below the root and either builds
 * the holder or throws, so any holder that exists has every field filled. The root must be a
 * RelativeLayout, since bind casts it before constructing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.PinLockView;

public final class LockScreenDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found under the root by id, and a different object from rootView even though
   * the two share a type.
   */
  @NonNull
  public final RelativeLayout appLockLayout;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivUsePinLock;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvHint;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private LockScreenDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appLockLayout, @NonNull ImageView ivFingerprint,
      @NonNull ImageView ivLock, @NonNull ImageView ivUsePinLock,
      @NonNull PinLockView pinLockView, @NonNull TextView tvAppLock, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.appLockLayout = appLockLayout;
    this.ivFingerprint = ivFingerprint;
    this.ivLock = ivLock;
    this.ivUsePinLock = ivUsePinLock;
    this.pinLockView = pinLockView;
    this.tvAppLock = tvAppLock;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static LockScreenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static LockScreenDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is always false here; the
    // addView below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lock_screen_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static LockScreenDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return. So only the first missing id in
    // this order reaches the exception below: for example, iv_lock when both it and tv_hint are
    // absent.
    missingId: {
      id = R.id.app_lock_layout;
      RelativeLayout appLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLockLayout == null) {
        break missingId;
      }

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_use_pin_lock;
      ImageView ivUsePinLock = ViewBindings.findChildViewById(rootView, id);
      if (ivUsePinLock == null) {
        break missingId;
      }

      id = R.id.pinLockView;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.tv_app_lock;
      TextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new LockScreenDialogFragmentBinding((RelativeLayout) rootView, appLockLayout,
          ivFingerprint, ivLock, ivUsePinLock, pinLockView, tvAppLock, tvHint);
    }
    // getResourceName turns the int id into its full name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
