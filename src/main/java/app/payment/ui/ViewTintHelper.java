/*
 * Gives a view a copy of the shared button background tinted with a given color.
 */
package app.payment.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import res.DrawableIds;

public abstract class ViewTintHelper {

    public static final void tintBackground(View view, int color) {
        Drawable bgDrawable = AppCompatResources.getDrawable(view.getContext(), DrawableIds.buttonBackground);
        // Mutating the wrapped drawable keeps the tint from spreading to other views that load the
        // same resource.
        bgDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(bgDrawable).mutate();
        androidx.core.graphics.drawable.DrawableCompat.setTint(bgDrawable, color);
        view.setBackground(bgDrawable);
    }
}
