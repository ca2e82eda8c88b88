/*
 * Inflates or wraps the basket screen layout, which scrolls, and keeps typed references to its
 * footer, header, route area and timeline views. The inflate overloads pass the inflated root to
 * bind. bind checks all four children in order and returns a holder only when every one exists,
 * throwing an exception that names the first missing view otherwise.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.CartFooterView;
import kz.pritaza.bilet.ktjbilets.view.CartHeaderView;
import kz.pritaza.bilet.ktjbilets.view.BasketTimeLineView;

public final class FragmentBasketBinding {
    /**
     * Held as ScrollView; bind casts the root to this type only after all four children are found.
     */
    private final ScrollView rootView;
    /**
     * The footer, header and timeline are app-specific view classes, and each lookup result is
     * cast to its exact class.
     */
    public final CartFooterView cartFooter;
    public final CartHeaderView cartHeader;
    public final LinearLayout cartRouteArea;
    public final BasketTimeLineView cartTimeline;

    private FragmentBasketBinding(ScrollView rootView, CartFooterView cartFooter, CartHeaderView cartHeader,
                                  LinearLayout cartRouteArea, BasketTimeLineView cartTimeline) {
        this.rootView = rootView;
        this.cartFooter = cartFooter;
        this.cartHeader = cartHeader;
        this.cartRouteArea = cartRouteArea;
        this.cartTimeline = cartTimeline;
    }

    /**
     * Returns the same ScrollView as getRoot_2, typed as View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public ScrollView getRoot_2() {
        return rootView;
    }

    public static FragmentBasketBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Never attaches during inflation, so the root itself reaches bind. Attaching requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBasketBinding bind(View rootView) {
        // Holds the latest looked-up id so the failure message can name it. The lookup order is
        // cartFooter, cartHeader, cartRouteArea, cartTimeline.
        int id;
        missingId: {
            id = R.id.cartFooter;
            CartFooterView cartFooter = (CartFooterView) ViewBindings.findChildViewById(rootView, id);
            if (cartFooter != null) {
                id = R.id.cartHeader;
                CartHeaderView cartHeader = (CartHeaderView) ViewBindings.findChildViewById(rootView, id);
                if (cartHeader != null) {
                    id = R.id.cartRouteArea;
                    LinearLayout cartRouteArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cartRouteArea != null) {
                        id = R.id.cartTimeline;
                        BasketTimeLineView cartTimeline = (BasketTimeLineView) ViewBindings.findChildViewById(rootView, id);
                        if (cartTimeline != null) {
                            return new FragmentBasketBinding((ScrollView) rootView, cartFooter, cartHeader, cartRouteArea,
                                    cartTimeline);
                        }
                    }
                }
            }
            // Reached only after a null lookup, since full success returns earlier.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
