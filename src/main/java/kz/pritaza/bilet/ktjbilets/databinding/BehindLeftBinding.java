/*
 * Binds the behind_left layout: a RelativeLayout root with twelve required children, mostly
 * TextViews, plus one divider View, two nested RelativeLayouts and an ImageView. Both inflate
 * overloads route the new tree into bind. bind resolves the children in declaration order and
 * either builds the holder or throws with the name of the first id it could not find. All child
 * references are public and final, so callers can attach listeners or change text directly but
 * cannot swap in other views.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class BehindLeftBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so bind accepts a TextView or any subclass of it under this id; callers
   * get only TextView methods without a further cast.
   */
  @NonNull
  public final TextView btnExpireToken;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnMyOrders;

  @NonNull
  public final TextView btnMyPassengers;

  @NonNull
  public final TextView btnSignInOut;

  /**
   * Typed as plain View, so any view class under divide_start satisfies the lookup.
   */
  @NonNull
  public final View divideStart;

  /**
   * A RelativeLayout found among the root's descendants; it is a separate object from rootView
   * even though both share the same type.
   */
  @NonNull
  public final RelativeLayout sideMenuL;

  @NonNull
  public final ImageView sideMenuLogo;

  @NonNull
  public final RelativeLayout sideMenuLogoL;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvWaitingList;

  /**
   * Private so that only bind creates instances, after confirming every child reference is
   * non-null.
   */
  private BehindLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExpireToken,
      @NonNull TextView btnMain, @NonNull TextView btnMyOrders, @NonNull TextView btnMyPassengers,
      @NonNull TextView btnSignInOut, @NonNull View divideStart, @NonNull RelativeLayout sideMenuL,
      @NonNull ImageView sideMenuLogo, @NonNull RelativeLayout sideMenuLogoL,
      @NonNull TextView tvProfile, @NonNull TextView tvSettings, @NonNull TextView tvWaitingList) {
    this.rootView = rootView;
    this.btnExpireToken = btnExpireToken;
    this.btnMain = btnMain;
    this.btnMyOrders = btnMyOrders;
    this.btnMyPassengers = btnMyPassengers;
    this.btnSignInOut = btnSignInOut;
    this.divideStart = divideStart;
    this.sideMenuL = sideMenuL;
    this.sideMenuLogo = sideMenuLogo;
    this.sideMenuLogoL = sideMenuLogoL;
    this.tvProfile = tvProfile;
    this.tvSettings = tvSettings;
    this.tvWaitingList = tvWaitingList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must place getRoot() in a container.
   */
  @NonNull
  public static BehindLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BehindLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent, which is what bind
    // requires; the parent only informs layout params.
    View root = inflater.inflate(R.layout.behind_left, parent, false);
    // Requires a non-null parent when true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BehindLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A missing child breaks to the throw with id left at that lookup; for example, if tvProfile
    // is absent, the nine lookups before it succeed and the error names tvProfile even if
    // tvSettings is also missing.
    missingId: {
      id = R.id.btnExpireToken;
      TextView btnExpireToken = ViewBindings.findChildViewById(rootView, id);
      if (btnExpireToken == null) {
        break missingId;
      }

      id = R.id.btnMain;
      TextView btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMyOrders;
      TextView btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnMyPassengers;
      TextView btnMyPassengers = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPassengers == null) {
        break missingId;
      }

      id = R.id.btnSignInOut;
      TextView btnSignInOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInOut == null) {
        break missingId;
      }

      id = R.id.divide_start;
      View divideStart = ViewBindings.findChildViewById(rootView, id);
      if (divideStart == null) {
        break missingId;
      }

      id = R.id.side_menu_l;
      RelativeLayout sideMenuL = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuL == null) {
        break missingId;
      }

      id = R.id.side_menu_logo;
      ImageView sideMenuLogo = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLogo == null) {
        break missingId;
      }

      id = R.id.side_menu_logo_l;
      RelativeLayout sideMenuLogoL = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuLogoL == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvWaitingList;
      TextView tvWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingList == null) {
        break missingId;
      }

      // Reached only after all twelve children are found; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new BehindLeftBinding((RelativeLayout) rootView, btnExpireToken, btnMain, btnMyOrders,
          btnMyPassengers, btnSignInOut, divideStart, sideMenuL, sideMenuLogo, sideMenuLogoL,
          tvProfile, tvSettings, tvWaitingList);
    }
    // Converts the failing integer id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
