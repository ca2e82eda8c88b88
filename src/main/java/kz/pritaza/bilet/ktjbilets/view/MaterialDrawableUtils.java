package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.steamcrafted.materialiconlib.a_2;

public class MaterialDrawableUtils {

    /**
     * Builds a drawable for the given icon name tinted with color, using the fluent builder of the
     * icon library.
     */
    public static Drawable getToolbarDrawable(Context context, a_2.b_2 name, int color) {
        return a_2.k(context).e(name).c(color).j().a();
    }
}
