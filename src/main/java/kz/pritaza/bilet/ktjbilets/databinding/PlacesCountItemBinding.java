/*
 * Binds the places_count_item layout, whose RelativeLayout root must contain the TextViews
 * tv_place_count and tv_place_type_name. inflate creates the tree, optionally adds it to a parent,
 * and delegates to bind. bind resolves both TextViews in order and throws on the first one that is
 * missing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class PlacesCountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlaceCount;

  @NonNull
  public final TextView tvPlaceTypeName;

  private PlacesCountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlaceCount, @NonNull TextView tvPlaceTypeName) {
    this.rootView = rootView;
    this.tvPlaceCount = tvPlaceCount;
    this.tvPlaceTypeName = tvPlaceTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.places_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesCountItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // A null result means the id was not found under rootView, and it sends control to the throw
      // after the labeled block.
      TextView tvPlaceCount = ViewBindings.findChildViewById(rootView, R.id.tv_place_count);
      if (tvPlaceCount == null) {
        id = R.id.tv_place_count;
        break missingId;
      }

      TextView tvPlaceTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_place_type_name);
      if (tvPlaceTypeName == null) {
        id = R.id.tv_place_type_name;
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new PlacesCountItemBinding((RelativeLayout) rootView, tvPlaceCount, tvPlaceTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
