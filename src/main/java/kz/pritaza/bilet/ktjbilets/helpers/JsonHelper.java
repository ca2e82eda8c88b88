/*
 * Wraps a Gson configured with the date serializer and deserializer, so Dates round-trip through
 * the same patterns. It converts JSON text or bytes to typed models, and models back to JSON.
 */
package kz.pritaza.bilet.ktjbilets.helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.text.StringEscapeUtils;

import java.lang.reflect.Type;
import java.util.Date;

public class JsonHelper {
    private static final String LOG_TAG = "Json helper";

    private Gson gson = new Gson();

    public JsonHelper(Context appContext) {
        gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer(appContext))
                .registerTypeAdapter(Date.class, new DateSerializer(appContext))
                .create();
    }

    public <T> T jsonToModel(byte[] json, Type type) {
        String jsonStr = "";
        // Null or empty bytes leave an empty string, which Gson turns into null.
        if (json != null && json.length > 0)
            jsonStr = new String(json);

        try {
            // JSON wrapped in a quoted string: strip the quotes around objects and unescape it
            if (jsonStr.startsWith("\"")) {
                // Doubled backslashes before u are collapsed first so unescapeJava decodes them as
                // unicode escapes. E.g. the quoted text "{\"a\":1}" loses the quotes next to its
                // braces and unescapes to {"a":1}.
                jsonStr = jsonStr.replace("\\\\u", "\\u");
                jsonStr = jsonStr.replace("\"{", "{");
                jsonStr = jsonStr.replace("}\"", "}");
                jsonStr = StringEscapeUtils.unescapeJava(jsonStr);
            }
        } catch (Exception ignored) {
        }

        return gson.fromJson(jsonStr, type);
    }

    public <T> String modelToJson(T model) {
        return gson.toJson(model, new TypeToken<T>(){}.getType());
    }

    public <T> T jsonToModel(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
