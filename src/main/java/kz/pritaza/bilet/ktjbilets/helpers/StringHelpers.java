/*
 * Static helpers that turn ticket data into display text and JSON. They cover reflection-based
 * getter-to-map conversion, seat-type and currency resource lookup, and duration formatting from
 * either a "d.hh:mm" string or milliseconds. They also build log lines, run Gson serialization and
 * insert an offer link into a text template. The methods share no state: every duration formatter
 * reads a localized template from resources and replaces its "{0}" placeholder with the number,
 * and each JSON call creates its own Gson instance.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pritaza.bilet.ktjbilets.R;

public class StringHelpers {

    /**
     * Builds a map from each public getter, inherited ones included since getMethods is used, to
     * the value it returns on obj. Every public method whose name starts with get is invoked with
     * no arguments, so such methods must take none, and obj must be non-null.
     */
    public static Map<String, Object> convertObjectToMap(Object obj) {
        Class<?> aClass = obj.getClass();
        Method[] methods = aClass.getMethods();
        Map<String, Object> reasultMap = new HashMap<>();
        for (Method method:methods
             ) {
            // Names starting with getClass are skipped so the Class object never lands in the map.
            if (method.getName().startsWith("get") && !method.getName().startsWith("getClass")) {
                Object reasult = null;
                try {
                    reasult = method.invoke(obj);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // The key drops the get prefix, so getPrice becomes "Price"; if invocation fails,
                // the stack trace is printed and null is stored under that key.
                reasultMap.put(method.getName().substring(3),reasult);
            }
        }

        return reasultMap;
    }

    /**
     * Maps a car type code and a place type code to a localized seat description; any combination
     * not listed, or a null place code, yields the undefined-place string. carTypeId must not be
     * null because a String switch dereferences it.
     */
    public static String getCarPlaceTypeName(String carTypeId, String carPlaceTypeId, Resources resources) {

        String carPlaceTypeName = resources.getString(R.string.place_type_undefined);
        if (carPlaceTypeId != null)
        switch (carTypeId) {
            case "1\u0414":
            case "1\u041b":
            case "2\u0414":
            case "2\u041a":
            case "2\u041b":
                // For these car types only place codes 3 and 7 have a name; other codes keep the
                // undefined string.
                switch (carPlaceTypeId){
                    case "3":
                        carPlaceTypeName = resources.getString(R.string.place_wc);
                        break;
                    case "7":
                        carPlaceTypeName = resources.getString(R.string.place_left_center_window);
                        break;
                }
                break;
            case "3\u041f":
                // This car type names six place codes, and codes 3 and 8 both map to the wc
                // string.
                switch (carPlaceTypeId) {
                    case "2":
                        carPlaceTypeName = resources.getString(R.string.place_center_window);
                        break;
                    case "3":
                        carPlaceTypeName = resources.getString(R.string.place_wc);
                        break;
                    case "4":
                        carPlaceTypeName = resources.getString(R.string.place_right_center_window);
                        break;
                    case "7":
                        carPlaceTypeName = resources.getString(R.string.place_left_center_window);
                        break;
                    case "8":
                        carPlaceTypeName = resources.getString(R.string.place_wc);
                        break;
                    case "9":
                        carPlaceTypeName = resources.getString(R.string.place_impossible);
                        break;
                }
                break;
        }
        return carPlaceTypeName;
    }

    /**
     * Returns the currency symbol resource for an exact lowercase country code, falling back to
     * kzt_symbol for any other code; a null code throws in the switch.
     */
    public static int getCurrencySymbolId(String countryCode) {
        int currencySymbolId = R.string.kzt_symbol;
        switch (countryCode) {
            case "kz":
                currencySymbolId = R.string.kzt_symbol;
                break;
            case "by":
                currencySymbolId = R.string.byr_symbol;
                break;
            case "ru":
                currencySymbolId = R.string.rub_symbol;
                break;
        }
        return currencySymbolId;

    }

    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "hELLO" becomes "Hello"; the
     * input needs at least one character or substring throws.
     */
    public static String toProperCase(String input) {
        return input.substring(0, 1).toUpperCase() +
                input.substring(1).toLowerCase();
    }

    /**
     * Parses a duration written as "d.hh:mm" or "hh:mm" and joins the non-zero day, hour and
     * minute parts from their resource templates. For "1.02:00", days is 1, hours 2 and minutes 0,
     * so only day and hour text appear; "00:00" yields an empty string.
     */
    public static String getFormattedTimeInWay(String str, Context context) {
        String[] arr = str.split("\\.");
        int days = arr.length > 1 ? Integer.valueOf(arr[0]) : 0;
        // With a day part present the time is the second piece, otherwise the only piece; a time
        // without a colon makes arr[1] throw.
        arr = arr[arr.length > 1 ? 1 : 0].split(":");
        int hours = Integer.valueOf(arr[0]);
        int minutes = Integer.valueOf(arr[1]);
        String res = "";
        if (days > 0) res += context.getResources().getString(R.string.time_in_way_day).replace("{0}", String.valueOf(days));
        res += (hours > 0) ? context.getResources().getString(R.string.time_in_way_hour).replace("{0}", String.valueOf(hours)) : "";
        res += (minutes > 0) ? context.getResources().getString(R.string.time_in_way_min).replace("{0}", String.valueOf(minutes)) : "";
        return res;
    }


    /**
     * Splits milliseconds into minutes, hours and days and formats them with the same templates as
     * the string overload. For 9,000,000 ms: 9000 s is 150 min, so minutes is 30, hours 2 and days
     * 0.
     */
    public static String getFormattedTimeInWay(Long millis, Context context) {
        int minutes = (int) ((millis / 1000) / 60 % 60);
        int hours = (int) ((millis / 1000) / 60 / 60 % 24);
        int days = (int) ((millis / 1000) / 60 / 60 / 24 % 24);
        String res = "";
        if (days > 0) res += context.getResources().getString(R.string.time_in_way_day).replace("{0}", String.valueOf(days));
        res += (hours > 0) ? context.getResources().getString(R.string.time_in_way_hour).replace("{0}", String.valueOf(hours)) : "";
        res += (minutes > 0) ? context.getResources().getString(R.string.time_in_way_min).replace("{0}", String.valueOf(minutes)) : "";
        return res;
    }

    /**
     * Returns only the minute component, 0 to 59; 4,500,000 ms is 75 minutes and gives "15".
     */
    public static String getLeftMinites(Long millis) {
        return String.valueOf((int) ((millis / 1000) / 60 % 60));
    }

    /**
     * Builds a remaining-time text where each shown part except seconds is followed by a space.
     * Once hours show, minutes and seconds are printed even when zero: 3,605,000 ms gives hours 1,
     * minutes 0 and seconds 5, and all three parts appear.
     */
    public static String getStyledLeftTime(Context context, Long millis) {
        int seconds = (int) ((millis / 1000) % 60);
        int minutes = (int) ((millis / 1000) / 60 % 60);
        int hours = (int)  ((millis / 1000) / 60 / 60 % 24);
        int days = (int)  ((millis / 1000) / 60 / 60 / 24 % 24);
        String res = "";
        if (days > 0)     res += context.getResources().getString(R.string.day_remained).replace("{0}", String.valueOf(days)) + " ";
        if (hours > 0)     res += context.getResources().getString(R.string.hour_remained).replace("{0}", String.valueOf(hours)) + " ";
        if (minutes > 0 || hours > 0)     res += context.getResources().getString(R.string.min_remained).replace("{0}", String.valueOf(minutes)) + " ";
        if (seconds > 0 || minutes > 0 || hours > 0) res +=  context.getResources().getString(R.string.sec_remained).replace("{0}", String.valueOf(seconds));
        return res;
    }

    /**
     * Produces one log line as "date time | tag | message " with the date as yyyy-MM-dd and the
     * time as HH:mm:ss, ending with the platform line separator.
     */
    public static String getLogString(String tag, String message) {
        Date d = new Date();
        String res = String.format("%tF %tT | %s | %s ", d, d, tag, message) + System.getProperty("line.separator");
        return res;
    }

    /**
     * Serializes with a fresh Gson that writes Date fields as yyyy-MM-dd, a literal T, then
     * HH:mm:ss.
     */
    public static <T> String modelToJson(T model) {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(model, new TypeToken<T>() {}.getType());
    }

    /**
     * Same as modelToJson, but only fields marked with Expose are written.
     */
    public static <T> String modelToJsonForRequest(T model) {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().toJson(model, new TypeToken<T>() {}.getType());
    }

    /**
     * Parses JSON into the type given by modelType, for example a TypeToken's getType() for a
     * generic list; the result is cast to T unchecked, so a wrong T fails only where the value is
     * used.
     */
    public static <T> T jsonToModel(String json, Type modelType) {
        return new Gson().fromJson(json, modelType);
    }

    /**
     * Wraps the whole offer text in a WebViewUrlSpan carrying its text id, link and rules
     * resource, then passes it to TextUtils.expandTemplate, which substitutes it for the ^1
     * placeholder in templateString.
     */
    public static CharSequence toSingle(Fragment fragment, String templateString, OffertHelper offertHelper) {
        List<Object> list = new ArrayList<>();
        SpannableString innerStr = new SpannableString(offertHelper.text);
        innerStr.setSpan(new WebViewUrlSpan(fragment, offertHelper.textId, offertHelper.link, offertHelper.resRules), 0, innerStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        list.add(innerStr);
        Spannable template = new SpannableString(templateString);
        return TextUtils.expandTemplate(template, list.toArray(new CharSequence[]{}));
    }

}
