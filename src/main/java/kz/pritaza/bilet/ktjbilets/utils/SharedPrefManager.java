/*
 * Keeps string values in a private SharedPreferences file named by group, committing each write or
 * removal synchronously.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {
    /**
     * All three methods read this field on every call, so changing it sends every later read and
     * write to another file.
     */
    static String group = "temp";

    static public void persistVar(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(group, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    static public void removeVar(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(group, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }


    static public String getVar(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(group, Context.MODE_PRIVATE);
        // A missing key returns an empty string rather than null; the length checks in
        // ShredPrefUtils rely on this.
        return settings.getString(key, "");
    }

}
