/*
 * Builds a Material icon drawable of the given icon and colour, sized for an action bar, through
 * MaterialDrawableBuilder.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public class MaterialDrawableUtils {

    public static Drawable getToolbarDrawable(Context context, MaterialDrawableBuilder.IconValue name, int color) {
        return MaterialDrawableBuilder.with(context).setIcon(name).setColor(color).setToActionbarSize().build();
    }
}
