/*
 * Binds a LinearLayout-rooted layout with two LinearLayout containers and four text views. inflate
 * produces the root and bind finds each child by id in a fixed order, building the immutable
 * instance only when all six are found. The first missing id causes a NullPointerException
 * carrying that id's resource name.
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

public final class ViewDocBinding {
  @NonNull
  public final LinearLayout data;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private root, returned by both getRoot and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private ViewDocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout data,
      @NonNull LinearLayout empty, @NonNull TextView error, @NonNull TextView number,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.data = data;
    this.empty = empty;
    this.error = error;
    this.number = number;
    this.title = title;
    this.type = type;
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
  public static ViewDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only takes layout params from parent. The addView below attaches when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout and each child to its field's class, so a layout declaring
   * other classes for these ids fails with ClassCastException.
   */
  @NonNull
  public static ViewDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out and skips the return, with id holding the failed lookup. For
    // example, if number is missing after data, empty and error were found, the exception names
    // number.
    missingId: {
      id = R.id.data;
      LinearLayout data = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null views.
      return new ViewDocBinding((LinearLayout) rootView, data, empty, error, number, title, type);
    }
    // Turns the id into its package:type/entry name. Only the first missing view in lookup order
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
