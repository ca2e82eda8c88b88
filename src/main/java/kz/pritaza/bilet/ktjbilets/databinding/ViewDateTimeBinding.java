/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent, not a view of its own. inflate attaches the layout's views to parent and then binds
 * parent itself. bind finds eleven children, most of them in pairs suffixed 0 and 1 with matching
 * _0 and _1 ids. It builds the instance only if all eleven exist, otherwise it throws a
 * NullPointerException naming the first missing id. There is no overload without a parent and no
 * getRootView, because the root type is whatever the parent is.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewDateTimeBinding {
  /**
   * Typed as View because it holds whatever parent was bound, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView mainDate0;

  @NonNull
  public final TextView mainDate1;

  @NonNull
  public final TextView mainTime0;

  @NonNull
  public final TextView mainTime1;

  @NonNull
  public final ImageView mainTimeIcon0;

  @NonNull
  public final ImageView mainTimeIcon1;

  @NonNull
  public final AppCompatTextView mainTimezone0;

  @NonNull
  public final AppCompatTextView mainTimezone1;

  @NonNull
  public final LinearLayout timezoneLayout0;

  @NonNull
  public final LinearLayout timezoneLayout1;

  /**
   * Private; bind calls it only after all eleven lookups succeeded.
   */
  private ViewDateTimeBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull TextView mainDate0, @NonNull TextView mainDate1, @NonNull TextView mainTime0,
      @NonNull TextView mainTime1, @NonNull ImageView mainTimeIcon0,
      @NonNull ImageView mainTimeIcon1, @NonNull AppCompatTextView mainTimezone0,
      @NonNull AppCompatTextView mainTimezone1, @NonNull LinearLayout timezoneLayout0,
      @NonNull LinearLayout timezoneLayout1) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.mainDate0 = mainDate0;
    this.mainDate1 = mainDate1;
    this.mainTime0 = mainTime0;
    this.mainTime1 = mainTime1;
    this.mainTimeIcon0 = mainTimeIcon0;
    this.mainTimeIcon1 = mainTimeIcon1;
    this.mainTimezone0 = mainTimezone0;
    this.mainTimezone1 = mainTimezone1;
    this.timezoneLayout0 = timezoneLayout0;
    this.timezoneLayout1 = timezoneLayout1;
  }

  /**
   * Returns the parent passed to inflate, or the view passed to bind, exactly as given.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout's views have no root of their own and must be placed into an
   * existing container.
   */
  @NonNull
  public static ViewDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not stop a null argument from reaching this method.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, since parent is non-null. The
    // returned view is not used, because the binding is built on parent.
    inflater.inflate(R.layout.view_date_time, parent);
    // Binds parent rather than an inflated root, so the lookups search everything under parent,
    // including the views just added.
    return bind(parent);
  }

  /**
   * No cast is applied to the root, so any View works as long as the eleven ids resolve under it.
   */
  @NonNull
  public static ViewDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return with id still set. For example, if main_time_1 is
    // absent after arrow, both dates and main_time_0 were found, and the exception names
    // main_time_1.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.main_date_0;
      TextView mainDate0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainDate0 == null) {
        break missingId;
      }

      id = R.id.main_date_1;
      TextView mainDate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainDate1 == null) {
        break missingId;
      }

      id = R.id.main_time_0;
      TextView mainTime0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTime0 == null) {
        break missingId;
      }

      id = R.id.main_time_1;
      TextView mainTime1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTime1 == null) {
        break missingId;
      }

      id = R.id.main_time_icon_0;
      ImageView mainTimeIcon0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainTimeIcon0 == null) {
        break missingId;
      }

      id = R.id.main_time_icon_1;
      ImageView mainTimeIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainTimeIcon1 == null) {
        break missingId;
      }

      id = R.id.main_timezone_0;
      // The timezone fields are cast to AppCompatTextView, so the layout must declare that class
      // or a subclass of it under these ids.
      AppCompatTextView mainTimezone0 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTimezone0 == null) {
        break missingId;
      }

      id = R.id.main_timezone_1;
      AppCompatTextView mainTimezone1 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTimezone1 == null) {
        break missingId;
      }

      id = R.id.timezone_layout_0;
      LinearLayout timezoneLayout0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout0 == null) {
        break missingId;
      }

      id = R.id.timezone_layout_1;
      LinearLayout timezoneLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout1 == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why this binding accepts any View root.
      return new ViewDateTimeBinding(rootView, arrow, mainDate0, mainDate1, mainTime0, mainTime1,
          mainTimeIcon0, mainTimeIcon1, mainTimezone0, mainTimezone1, timezoneLayout0,
          timezoneLayout1);
    }
    // Resolves the missing id to its package:type/entry name for the message. Ids after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
