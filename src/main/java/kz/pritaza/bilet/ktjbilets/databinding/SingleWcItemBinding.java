/*
 * Wraps the single_wc_item layout, which exposes only its RelativeLayout root; no children are
 * looked up, so bind succeeds for any non-null RelativeLayout.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kz.pritaza.bilet.ktjbilets.R;

public final class SingleWcItemBinding {
    private final RelativeLayout rootView;

    private SingleWcItemBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    /**
     * A null view throws NullPointerException("rootView"); a view of another type fails the cast.
     */
    public static SingleWcItemBinding bind(View view) {
        if (view != null) {
            return new SingleWcItemBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static SingleWcItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true adds the view to viewGroup after inflation and so needs a non-null
     * viewGroup; with false the view stays detached.
     */
    public static SingleWcItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.single_wc_item, viewGroup, false);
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
