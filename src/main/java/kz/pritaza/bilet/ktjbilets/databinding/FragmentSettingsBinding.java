/*
 * Inflates the fragment_settings layout, whose root is a LinearLayout, and collects ten of its
 * child views into final typed fields: two RelativeLayouts, a radio group, three radio buttons, a
 * LinearLayout, two switches and a text view. Both inflate overloads route into bind, which finds
 * every child by id in a fixed order. bind builds the object only when all ten are present;
 * otherwise it throws NullPointerException naming the first missing id, so it never returns a
 * partly filled binding.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutFingerprintEnable;

  @NonNull
  public final RelativeLayout layoutPinDisable;

  @NonNull
  public final RadioGroup radioGroupSelectLanguage;

  /**
   * The three radio buttons are held beside radioGroupSelectLanguage as separate fields. Each is
   * found by its own id in bind, so each one must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatRadioButton rbEng;

  @NonNull
  public final AppCompatRadioButton rbKz;

  @NonNull
  public final AppCompatRadioButton rbRus;

  @NonNull
  public final LinearLayout securityView;

  /**
   * Typed as the AndroidX SwitchCompat, so the views with these ids must be SwitchCompat or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDisableFingerprint;

  @NonNull
  public final SwitchCompat switchDisablePinCode;

  @NonNull
  public final TextView tvFingerprintLogin;

  /**
   * Private; its only caller is bind, which passes it ten non-null children, so no field is ever
   * null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutFingerprintEnable, @NonNull RelativeLayout layoutPinDisable,
      @NonNull RadioGroup radioGroupSelectLanguage, @NonNull AppCompatRadioButton rbEng,
      @NonNull AppCompatRadioButton rbKz, @NonNull AppCompatRadioButton rbRus,
      @NonNull LinearLayout securityView, @NonNull SwitchCompat switchDisableFingerprint,
      @NonNull SwitchCompat switchDisablePinCode, @NonNull TextView tvFingerprintLogin) {
    this.rootView = rootView;
    this.layoutFingerprintEnable = layoutFingerprintEnable;
    this.layoutPinDisable = layoutPinDisable;
    this.radioGroupSelectLanguage = radioGroupSelectLanguage;
    this.rbEng = rbEng;
    this.rbKz = rbKz;
    this.rbRus = rbRus;
    this.securityView = securityView;
    this.switchDisableFingerprint = switchDisableFingerprint;
    this.switchDisablePinCode = switchDisablePinCode;
    this.tvFingerprintLogin = tvFingerprintLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes the root's layout
    // parameters. When the flag is true, the root is added by hand below, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each id is written before its lookup, so a break leaves id naming the view that failed. For
    // example, if rb_kz is missing, the lookups for rb_rus and the four after it are skipped, and
    // the message names rb_kz.
    missingId: {
      id = R.id.layout_fingerprint_enable;
      RelativeLayout layoutFingerprintEnable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerprintEnable == null) {
        break missingId;
      }

      id = R.id.layout_pin_disable;
      RelativeLayout layoutPinDisable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPinDisable == null) {
        break missingId;
      }

      id = R.id.radio_group_select_language;
      RadioGroup radioGroupSelectLanguage = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelectLanguage == null) {
        break missingId;
      }

      id = R.id.rb_eng;
      AppCompatRadioButton rbEng = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbEng == null) {
        break missingId;
      }

      id = R.id.rb_kz;
      AppCompatRadioButton rbKz = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbKz == null) {
        break missingId;
      }

      id = R.id.rb_rus;
      AppCompatRadioButton rbRus = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbRus == null) {
        break missingId;
      }

      id = R.id.security_view;
      LinearLayout securityView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityView == null) {
        break missingId;
      }

      id = R.id.switch_disable_fingerprint;
      SwitchCompat switchDisableFingerprint = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDisableFingerprint == null) {
        break missingId;
      }

      id = R.id.switch_disable_pin_code;
      SwitchCompat switchDisablePinCode = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDisablePinCode == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_login;
      TextView tvFingerprintLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprintLogin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, layoutFingerprintEnable,
          layoutPinDisable, radioGroupSelectLanguage, rbEng, rbKz, rbRus, securityView,
          switchDisableFingerprint, switchDisablePinCode, tvFingerprintLogin);
    }
    // Turns the int id into its full resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
