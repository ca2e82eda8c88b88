/*
 * Inflates or wraps the payment screen layout, which pairs a progress bar with a WebView, and
 * keeps typed references to both. bind requires both children and throws an exception naming the
 * missing one otherwise.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class FragmentEpayBinding {
    /**
     * Assigned once in the private constructor, called only from bind.
     */
    private final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webview;

    private FragmentEpayBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webview) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webview = webview;
    }

    /**
     * Returns the RelativeLayout root as a View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static FragmentEpayBinding inflate(LayoutInflater inflater) {
        // Inflates unattached, with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentEpayBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the root to the parent if requested; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_epay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEpayBinding bind(View rootView) {
        // The progress bar is checked before the web view, so when both are absent the progress
        // bar is named.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.webview;
                WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webview != null) {
                    return new FragmentEpayBinding((RelativeLayout) rootView, progressBar, webview);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
