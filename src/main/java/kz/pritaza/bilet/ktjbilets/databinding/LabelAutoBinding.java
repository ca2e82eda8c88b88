/*
 * Wraps the label_auto layout, whose root is itself a TextView, so no child lookup is done. bind
 * checks for null, casts the root and stores it twice: as the private root and as the public
 * nameLabel field.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class LabelAutoBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView nameLabel;

    private LabelAutoBinding(@NonNull TextView rootView, @NonNull TextView nameLabel) {
        this.rootView = rootView;
        this.nameLabel = nameLabel;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelAutoBinding bind(@NonNull View rootView) {
        // The check is explicit because there are no child ids to report. A null view instead gets
        // a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // nameLabel is the same object as the root. The cast throws ClassCastException if the view
        // is not a TextView.
        TextView nameLabel = (TextView) rootView;

        return new LabelAutoBinding((TextView) rootView, nameLabel);
    }
}
