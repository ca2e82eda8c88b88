/*
 * Gson serializer that writes a Date as a JSON string. It tries the listed patterns in order and
 * returns the first result that formats without an exception, with formatters from DateUtils using
 * the stored Context.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;

import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class DateSerializer implements JsonSerializer {
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss", "MMM d, yyyy HH:mm:ss"};
    private Context appContext;

    public DateSerializer(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOf, JsonSerializationContext context) {
        // The raw-type interface method casts to Date and forwards to the typed overload; a
        // non-Date src throws ClassCastException here.
        return serialize((Date)src, typeOf, context);
    }

    public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
        for (String format : DATE_FORMATS) {
            try {
                return new JsonPrimitive(DateUtils.getSimpleDateFormat(appContext, format).format(date));
            } catch (Exception e) {}
        }
        // Because every exception is caught, a date that fails all three patterns, such as null,
        // ends in a JsonParseException naming them.
        throw new JsonParseException("Unparseable date: \"" + date
                + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }
}
