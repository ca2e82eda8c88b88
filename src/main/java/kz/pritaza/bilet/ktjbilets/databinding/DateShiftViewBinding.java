/*
 * Binds the date_shift_view layout, exposing a LinearLayout root with two image views,
 * iv_next_date and iv_previous_date, and the text view tv_date_text. The inflate overloads inflate
 * the layout, attach it to a parent only when asked, and pass the root to bind. bind looks the
 * three ids up in the order next, previous, text, stopping at the first one missing. It then
 * throws a NullPointerException with that id's resource name, or returns a binding whose fields
 * are fixed for its lifetime.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class DateShiftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_next_date; an error for this view reports that id name, not the field name.
   */
  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivPreviousDate;

  @NonNull
  public final TextView tvDateText;

  private DateShiftViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNextDate,
      @NonNull ImageView ivPreviousDate, @NonNull TextView tvDateText) {
    this.rootView = rootView;
    this.ivNextDate = ivNextDate;
    this.ivPreviousDate = ivPreviousDate;
    this.tvDateText = tvDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateShiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateShiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params, because attachToRoot is false, so root is the
    // layout's top view.
    View root = inflater.inflate(R.layout.date_shift_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateShiftViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported. For example, with both image views
    // missing, the break happens at iv_next_date, and iv_previous_date is never checked.
    missingId: {
      id = R.id.iv_next_date;
      ImageView ivNextDate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDate == null) {
        break missingId;
      }

      id = R.id.iv_previous_date;
      ImageView ivPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousDate == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout, or the cast
      // throws.
      return new DateShiftViewBinding((LinearLayout) rootView, ivNextDate, ivPreviousDate,
          tvDateText);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
