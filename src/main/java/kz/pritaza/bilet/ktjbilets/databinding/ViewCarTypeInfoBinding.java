/*
 * Binds a small LinearLayout-rooted layout holding two text views. Inflating goes through bind,
 * which finds both children by id and builds the instance, or throws a NullPointerException naming
 * the first id it could not find.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewCarTypeInfoBinding {
  /**
   * Private root, exposed through getRoot and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carTypeCount;

  @NonNull
  public final TextView carTypeInfo;

  private ViewCarTypeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView carTypeCount,
      @NonNull TextView carTypeInfo) {
    this.rootView = rootView;
    this.carTypeCount = carTypeCount;
    this.carTypeInfo = carTypeInfo;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ViewCarTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and, when asked, attaches with addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_car_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the constructor cast to succeed.
   */
  @NonNull
  public static ViewCarTypeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks here and skips the return, leaving id set to the child that was
    // missing.
    missingId: {
      id = R.id.car_type_count;
      TextView carTypeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carTypeCount == null) {
        break missingId;
      }

      id = R.id.car_type_info;
      TextView carTypeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carTypeInfo == null) {
        break missingId;
      }

      // Only reached when both car_type_count and car_type_info were found.
      return new ViewCarTypeInfoBinding((LinearLayout) rootView, carTypeCount, carTypeInfo);
    }
    // Resolves the missing id to its package:type/entry name so the message is readable.
    // car_type_count is checked first, so if both are missing only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
