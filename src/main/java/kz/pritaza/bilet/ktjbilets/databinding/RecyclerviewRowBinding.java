/*
 * Binds the recyclerview_row layout, a LinearLayout root holding one TextView, tv_animal_name.
 * inflate builds the tree and passes its root to bind, which looks up the TextView and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class RecyclerviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnimalName;

  private RecyclerviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters while the row stays
    // detached, unless attachToParent asks for the addView call below.
    View root = inflater.inflate(R.layout.recyclerview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      TextView tvAnimalName = ViewBindings.findChildViewById(rootView, R.id.tv_animal_name);
      if (tvAnimalName == null) {
        id = R.id.tv_animal_name;
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new RecyclerviewRowBinding((LinearLayout) rootView, tvAnimalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, of the form package:id/tv_animal_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
