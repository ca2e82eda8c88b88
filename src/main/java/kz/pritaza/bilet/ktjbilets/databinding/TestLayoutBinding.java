/*
 * Wraps the test_layout layout by its RelativeLayout root alone; there are no child fields, so
 * bind checks only for null and casts.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class TestLayoutBinding {
    private final RelativeLayout rootView;

    private TestLayoutBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    /**
     * A null view throws NullPointerException("rootView"); any RelativeLayout is accepted,
     * whatever its children.
     */
    public static TestLayoutBinding bind(View view) {
        if (view != null) {
            return new TestLayoutBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static TestLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added to viewGroup only when attachToParent is true;
     * viewGroup must be non-null in that case.
     */
    public static TestLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.test_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootView();
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
