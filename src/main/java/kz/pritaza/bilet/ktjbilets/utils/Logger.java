package kz.pritaza.bilet.ktjbilets.utils;

import android.util.Log;

/**
 * Writes messages that are only logged, never shown, to the warning log.
 */
public class Logger {
    private static final String TAG = "ktj";

    /**
     * A null message, as from an exception without one, is logged as "null".
     */
    public static void log(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
