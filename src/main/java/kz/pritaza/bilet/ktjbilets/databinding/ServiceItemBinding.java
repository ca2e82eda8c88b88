/*
 * Typed binding for the service_item layout: a RelativeLayout root with three images (ivDecrease,
 * ivDelete, ivIncrease), the llMain container and the tvCount and tvServiceName texts. Either
 * inflate overload builds the tree and hands it to bind, which resolves the six children in a
 * fixed order and constructs the binding only when every one is found. A missing child raises a
 * NullPointerException carrying its resource name.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.pritaza.bilet.ktjbilets.R;

public final class ServiceItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private; bind supplies the six views in lookup order after checking each for null.
   */
  private ServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDecrease,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIncrease, @NonNull LinearLayout llMain,
      @NonNull TextView tvCount, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivDecrease = ivDecrease;
    this.ivDelete = ivDelete;
    this.ivIncrease = ivIncrease;
    this.llMain = llMain;
    this.tvCount = tvCount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and no attachment.
   */
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false; the root joins parent through addView only if
   * attachToParent is true, and bind reads the children afterwards.
   */
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Because id is set before each lookup, a break reports precisely the missing view; if the
    // three images and llMain exist but tvCount does not, the throw below names R.id.tvCount and
    // tvServiceName is never looked up.
    missingId: {
      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the cast throws ClassCastException when
      // rootView is not a RelativeLayout.
      return new ServiceItemBinding((RelativeLayout) rootView, ivDecrease, ivDelete, ivIncrease,
          llMain, tvCount, tvServiceName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
