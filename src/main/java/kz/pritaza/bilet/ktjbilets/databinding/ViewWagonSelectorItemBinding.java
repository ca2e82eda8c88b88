/*
 * Wraps the view_wagon_selector_item layout, whose LinearLayout root is exposed by getRoot and
 * whose wagon_number TextView is found once in bind and kept in a final field. inflate creates the
 * tree and passes it to bind; bind alone checks the lookup and throws NullPointerException naming
 * the id if it is missing.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewWagonSelectorItemBinding {
  private final LinearLayout rootView;

  public final TextView wagonNumber;

  private ViewWagonSelectorItemBinding(LinearLayout rootView,
      TextView wagonNumber) {
    this.rootView = rootView;
    this.wagonNumber = wagonNumber;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewWagonSelectorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewWagonSelectorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only providing LayoutParams; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_wagon_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewWagonSelectorItemBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.wagon_number;
      TextView wagonNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wagonNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewWagonSelectorItemBinding((LinearLayout) rootView, wagonNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
