/*
 * Binds a LinearLayout row with a single TextView field, tvFIO, which bind finds by a literal
 * numeric id rather than an R.id constant. inflate creates the tree from a layout resource and
 * passes its root to bind. bind returns a binding or throws NullPointerException naming the
 * missing id.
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

public final class ItemPassenger1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFIO;

  private ItemPassenger1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvFIO) {
    this.rootView = rootView;
    this.tvFIO = tvFIO;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemPassenger1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassenger1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is attached afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131558541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassenger1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = 2131365218;
      TextView tvFIO = ViewBindings.findChildViewById(rootView, id);
      if (tvFIO == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemPassenger1Binding((LinearLayout) rootView, tvFIO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
