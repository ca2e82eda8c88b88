/*
 * Holds typed references to the views of the view_document_item layout: a RelativeLayout root with
 * a default mark, number and type text views, and delete and edit image buttons. Both inflate
 * methods end in bind, which looks up every child by id once, so callers read the public final
 * fields instead of calling findViewById again. bind either returns a binding with every field set
 * or throws, so no field is ever null after construction.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;

public final class ViewDocumentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout defaultMark;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final TextView docType;

  @NonNull
  public final ImageButton documentDeleteBtn;

  @NonNull
  public final ImageButton documentEditBtn;

  /**
   * Only bind calls this constructor, after each view has been found, which is why every field can
   * be final and non-null.
   */
  private ViewDocumentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout defaultMark, @NonNull TextView docNumber, @NonNull TextView docType,
      @NonNull ImageButton documentDeleteBtn, @NonNull ImageButton documentEditBtn) {
    this.rootView = rootView;
    this.defaultMark = defaultMark;
    this.docNumber = docNumber;
    this.docType = docType;
    this.documentDeleteBtn = documentDeleteBtn;
    this.documentEditBtn = documentEditBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params to
    // the root, while the next lines decide whether to attach it.
    View root = inflater.inflate(R.layout.view_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in field order, and the first null breaks out with id
    // still holding that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.defaultMark;
      RelativeLayout defaultMark = ViewBindings.findChildViewById(rootView, id);
      if (defaultMark == null) {
        break missingId;
      }

      id = R.id.docNumber;
      TextView docNumber = ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.docType;
      TextView docType = ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.documentDeleteBtn;
      ImageButton documentDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentDeleteBtn == null) {
        break missingId;
      }

      id = R.id.documentEditBtn;
      ImageButton documentEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (documentEditBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewDocumentItemBinding((RelativeLayout) rootView, defaultMark, docNumber, docType,
          documentDeleteBtn, documentEditBtn);
    }
    // Turns the numeric id into its resource name, of the form package:id/docType, so the
    // exception shows a readable name instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
