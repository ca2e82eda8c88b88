/*
 * Gson deserializer that turns a JSON string into a Date by trying three patterns in a fixed order
 * and returning the first that parses. Formatters come from DateUtils using the stored Context.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

import kz.pritaza.bilet.ktjbilets.utils.DateUtils;

public class DateDeserializer implements JsonDeserializer {
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss", "MMM d, yyyy HH:mm:ss"};
    private Context appContext;

    public DateDeserializer(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        for (String format : DATE_FORMATS) {
            try {
                // A failed parse is swallowed so the next pattern gets a turn. Only when all three
                // fail is a JsonParseException thrown that lists them.
                return DateUtils.getSimpleDateFormat(appContext, format).parse(jsonElement.getAsString());
            } catch (ParseException e) {}
        }
        throw new JsonParseException("Unparseable date: \"" + jsonElement.getAsString()
                + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
    }
}
