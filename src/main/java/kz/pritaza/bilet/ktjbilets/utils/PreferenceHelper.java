/*
 * Reads and writes single typed values in a named private SharedPreferences file, opening the file
 * by name on every call. Setters commit synchronously, so the value is stored when they return.
 * Getters fall back to false or 0 for missing keys; only the string getter takes a default from
 * the caller.
 */
package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static void setPrefString(Context context, String fileName, String key, String value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putString(key, value);

        // commit writes on the calling thread and returns whether it succeeded; the result is
        // ignored here and in the other setters.
        editor.commit();
    }

    public static String getPrefString(Context context, String fileName, String key, String defaultValue) {
        SharedPreferences settings;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        return settings.getString(key, defaultValue);
    }

    public static Boolean getPrefBoolean(Context context, String fileName, String key) {
        SharedPreferences settings;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        return settings.getBoolean(key, false);
    }

    /**
     * The boxed value is unboxed when stored, so passing null throws NullPointerException; the
     * float and int setters behave the same way.
     */
    public static void setPrefBoolean(Context context, String fileName, String key, Boolean value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putBoolean(key, value);

        editor.commit();
    }


    public static void setPrefFloat(Context context, String fileName, String key, Float value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putFloat(key, value);

        editor.commit();
    }

    /**
     * A missing key and a stored 0 both return 0, so callers cannot tell them apart; getPrefInt
     * behaves the same way.
     */
    public static Float getPrefFloat(Context context, String fileName, String key) {
        SharedPreferences settings;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        return settings.getFloat(key, 0);
    }


    public static void setPrefInt(Context context, String fileName, String key, Integer value) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putInt(key, value);

        editor.commit();
    }

    public static Integer getPrefInt(Context context, String fileName, String key) {
        SharedPreferences settings;

        settings = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        return settings.getInt(key, 0);
    }

}
