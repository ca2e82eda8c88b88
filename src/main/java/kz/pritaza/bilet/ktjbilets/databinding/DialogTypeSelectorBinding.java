/*
 * Binds the dialog_type_selector layout, a LinearLayout root with an apply button and two
 * RecyclerViews. inflate creates the view tree and hands its root to bind. bind resolves the
 * button and both lists by id and throws with the missing id's name if any of them is absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class DialogTypeSelectorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Refers to the same object as rootView; bind assigns it from the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout fullSearchArea;

  @NonNull
  public final RecyclerView rvCarType;

  @NonNull
  public final RecyclerView rvTimeType;

  private DialogTypeSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout fullSearchArea, @NonNull RecyclerView rvCarType,
      @NonNull RecyclerView rvTimeType) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.fullSearchArea = fullSearchArea;
    this.rvCarType = rvCarType;
    this.rvTimeType = rvTimeType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_type_selector, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // No id is set or checked for this step because the root is used directly, so the error
      // message can never name it. A root that is not a LinearLayout throws ClassCastException
      // here, before the two list lookups run.
      LinearLayout fullSearchArea = (LinearLayout) rootView;

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      id = R.id.rv_time_type;
      RecyclerView rvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeType == null) {
        break missingId;
      }

      return new DialogTypeSelectorBinding((LinearLayout) rootView, btnApply, fullSearchArea,
          rvCarType, rvTimeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
