/*
 * Recursively marks a view and every descendant as not clickable, visiting ViewGroup children
 * depth first; a null view is ignored.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    public static void setClickable(View view) {
        if (view != null) {
            view.setClickable(false);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View innerView = ((ViewGroup) view).getChildAt(i);
                    ViewHelper.setClickable(innerView);
                }
            }
        }
    }
}
