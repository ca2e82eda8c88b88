package app.payment.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import h.a_2;

import res.DrawableIds;

public abstract class ViewTintHelper {

    /**
     * Wraps the shared button background before tinting so the color goes only on this view's
     * drawable.
     */
    public static final void tintBackground(View view, int color) {
        Drawable bgDrawable = a_2.b(view.getContext(), DrawableIds.buttonBackground);
        bgDrawable = D0.a_2.r(bgDrawable);
        D0.a_2.n(bgDrawable, color);
        view.setBackground(bgDrawable);
    }
}
