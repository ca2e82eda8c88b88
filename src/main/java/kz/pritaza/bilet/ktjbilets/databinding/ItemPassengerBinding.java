/*
 * Binds a LinearLayout row to three TextViews: tvDocumentNumber, tvDocumentType and tvFIO. inflate
 * builds the tree and hands the root to bind, which looks them up in that order, the last by a
 * literal numeric id. A binding is returned only when all three are present. On the first absent
 * child bind throws NullPointerException carrying that id's resource name, so a partly filled
 * binding never exists.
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

public final class ItemPassengerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvFIO;

  private ItemPassengerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDocumentNumber,
      @NonNull TextView tvDocumentType, @NonNull TextView tvFIO) {
    this.rootView = rootView;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvDocumentType = tvDocumentType;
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
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment follows separately, and attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(2131558540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_documentNumber;
      TextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tv_documentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      // Because this id is a bare number, the error message below takes its name from whatever the
      // app's resources map it to.
      id = 2131365218;
      TextView tvFIO = ViewBindings.findChildViewById(rootView, id);
      if (tvFIO == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups pass.
      return new ItemPassengerBinding((LinearLayout) rootView, tvDocumentNumber, tvDocumentType,
          tvFIO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
