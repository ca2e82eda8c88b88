/*
 * Resolves a string resource id to text. It returns an empty string for null or 0, which is never
 * a valid resource id.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;

public class StringUtils {

    public static String getStringFromRes(Context context, Integer res) {
        if (res == null || res == 0) {
            return "";
        } else {
            return context.getResources().getString(res);
        }
    }
}
