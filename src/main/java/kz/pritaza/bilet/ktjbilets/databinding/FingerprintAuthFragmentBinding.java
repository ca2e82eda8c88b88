/*
 * Inflates or wraps the fingerprint authentication layout and keeps typed references to its cancel
 * button, error and subtitle texts, icon and email text. Both inflate overloads end in bind, which
 * looks up the five required children by id and builds the holder only when every one is found. If
 * any is missing, bind throws an exception naming it, so a half-filled holder is never returned.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import kz.pritaza.bilet.ktjbilets.R;

public final class FingerprintAuthFragmentBinding {
    /**
     * Set only through bind, after the cast to ScrollView has succeeded.
     */
    private final ScrollView rootView;
    public final Button btnCancel;
    public final TextView fingerprintError;
    public final ImageView fingerprintIcon;
    public final TextView fingerprintSubtitle;
    public final TextView tvEmail;

    private FingerprintAuthFragmentBinding(ScrollView rootView, Button btnCancel, TextView fingerprintError,
                                           ImageView fingerprintIcon, TextView fingerprintSubtitle,
                                           TextView tvEmail) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.fingerprintError = fingerprintError;
        this.fingerprintIcon = fingerprintIcon;
        this.fingerprintSubtitle = fingerprintSubtitle;
        this.tvEmail = tvEmail;
    }

    /**
     * Returns the same object as getRoot_2, widened to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return rootView;
    }

    public static FingerprintAuthFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FingerprintAuthFragmentBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout root itself is returned. Passing attachToParent
        // as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fingerprint_auth_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FingerprintAuthFragmentBinding bind(View rootView) {
        // Tracks the id of the latest lookup. Lookups run in field order, so the exception names
        // the first child that is missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.fingerprint_error;
                TextView fingerprintError = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fingerprintError != null) {
                    id = R.id.fingerprint_icon;
                    ImageView fingerprintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (fingerprintIcon != null) {
                        id = R.id.fingerprint_subtitle;
                        TextView fingerprintSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (fingerprintSubtitle != null) {
                            id = R.id.tvEmail;
                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvEmail != null) {
                                return new FingerprintAuthFragmentBinding((ScrollView) rootView, btnCancel,
                                        fingerprintError, fingerprintIcon, fingerprintSubtitle, tvEmail);
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because the path where every child is
            // found returns inside the nested checks.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
