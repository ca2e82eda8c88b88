/*
 * Wraps the service_item_1 layout, whose LinearLayout root holds a checkService checkbox and six
 * text views for name, station, price, expiry date, terms and comments. inflate creates the tree
 * and bind looks up all seven children in a fixed order, calling the private constructor only when
 * each is present. The first missing child stops binding with a NullPointerException naming it,
 * and getRoot returns the root for display.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.pritaza.bilet.ktjbilets.R;

public final class ServiceItem1Binding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts to this type, so a layout with another root class fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkService;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private constructor taking the seven views in the same order bind looks them up.
   */
  private ServiceItem1Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkService,
      @NonNull TextView tvComments, @NonNull TextView tvExpireDate, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceName, @NonNull TextView tvStationName,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.checkService = checkService;
    this.tvComments = tvComments;
    this.tvExpireDate = tvExpireDate;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
    this.tvStationName = tvStationName;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, for callers that place the root themselves.
   */
  @NonNull
  public static ServiceItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root, but attachment happens
   * only through addView when attachToParent is true, before bind runs.
   */
  @NonNull
  public static ServiceItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItem1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Seven lookups from checkService to tvTerms, each writing id first; the first null exits with
    // id naming that view, for example R.id.tvStationName when the five views before it exist and
    // it does not, so tvTerms is never looked up.
    missingId: {
      id = R.id.checkService;
      CheckBox checkService = ViewBindings.findChildViewById(rootView, id);
      if (checkService == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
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

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ServiceItem1Binding((LinearLayout) rootView, checkService, tvComments,
          tvExpireDate, tvPrice, tvServiceName, tvStationName, tvTerms);
    }
    // getResourceName converts the numeric id into its package:type/entry name, making the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
