/*
 * Binds the webview_fragment_dialog layout, keeping its RelativeLayout root and the tvRulesContent
 * TextView. inflate creates the tree and hands it to bind, which searches rootView's descendants
 * for tvRulesContent and throws NullPointerException with the resource name when it is absent.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class WebviewFragmentDialogBinding {
  private final RelativeLayout rootView;

  public final TextView tvRulesContent;

  private WebviewFragmentDialogBinding(RelativeLayout rootView,
      TextView tvRulesContent) {
    this.rootView = rootView;
    this.tvRulesContent = tvRulesContent;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebviewFragmentDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewFragmentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; the optional addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewFragmentDialogBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRulesContent;
      TextView tvRulesContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRulesContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new WebviewFragmentDialogBinding((RelativeLayout) rootView, tvRulesContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
