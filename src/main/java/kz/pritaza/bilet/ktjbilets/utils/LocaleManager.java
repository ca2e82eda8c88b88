package kz.pritaza.bilet.ktjbilets.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's language: the one stored under "language" in the default preferences, else the
 * device's. It is applied to the activity's context and sent to the server with each request.
 */
public class LocaleManager {
    private static final String LANGUAGE_KEY = "language";

    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(LANGUAGE_KEY, Locale.getDefault().getLanguage());
    }

    public static Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }

    /**
     * Makes the app's language the default locale and returns a context whose resources use it.
     */
    public static Context setLocale(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
