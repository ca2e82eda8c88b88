/*
 * Binds the extra_service_item layout, a RelativeLayout root with a checkbox, a nested
 * LinearLayout and three text views. Callers inflate it or hand an existing root to bind, which
 * looks up all five children by id in a fixed order. A binding is returned only when every one is
 * found. Otherwise bind throws a NullPointerException whose message carries the resource name of
 * the first missing id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ExtraServiceItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkService;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  private ExtraServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkService, @NonNull LinearLayout llMain, @NonNull TextView tvComments,
      @NonNull TextView tvPrice, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.checkService = checkService;
    this.llMain = llMain;
    this.tvComments = tvComments;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root; passing the parent only
    // lets the inflater apply its layout params.
    View root = inflater.inflate(R.layout.extra_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run check_service, llMain, tvComments, tvPrice, tvServiceName. For example, if the
    // first three are found but tvPrice is missing, the block breaks there, tvServiceName is never
    // looked up, and the message names tvPrice.
    missingId: {
      id = R.id.check_service;
      CheckBox checkService = ViewBindings.findChildViewById(rootView, id);
      if (checkService == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ExtraServiceItemBinding((RelativeLayout) rootView, checkService, llMain,
          tvComments, tvPrice, tvServiceName);
    }
    // getResourceName maps the id to its full resource name, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
