/*
 * Part of the stand-in for the railway ticket REST server that the app's WebService and AuthService
 * talk to (kz.pritaza.bilet.ktjbilets.api). That server can't be had here; this folder serves the
 * endpoints the app's jobs call, from stubs/server/railway-data.json.
 *
 * This file: small JSON helpers (reading request bodies, writing dates in the app's Gson format).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

final class Json {
    /** The app's DateSerializer/DateDeserializer use this pattern first. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter[] DAY_FORMATS = {
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ofPattern("dd.MM.yyyy"),
            DateTimeFormatter.ofPattern("yyyy-MM-dd")};
    private static final DateTimeFormatter[] DATE_TIME_FORMATS = {
            DATE_TIME, DateTimeFormatter.ofPattern("dd-MM-yyyy'T'HH:mm:ss"),
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")};

    private Json() {
    }

    static String date(LocalDateTime time) {
        return time == null ? null : DATE_TIME.format(time);
    }

    /** A day as the app sends it ("dd-MM-yyyy" from the search form, other forms from date pickers); null if absent. */
    static LocalDate day(String text) {
        if (text == null || text.isBlank()) return null;
        String s = text.trim();
        for (DateTimeFormatter f : DATE_TIME_FORMATS) {
            try {
                return LocalDateTime.parse(s, f).toLocalDate();
            } catch (DateTimeParseException ignored) {
            }
        }
        for (DateTimeFormatter f : DAY_FORMATS) {
            try {
                return LocalDate.parse(s, f);
            } catch (DateTimeParseException ignored) {
            }
        }
        throw ApiError.badRequest("Unreadable date: " + text);
    }

    static LocalDateTime dateTime(String text) {
        if (text == null || text.isBlank()) return null;
        for (DateTimeFormatter f : DATE_TIME_FORMATS) {
            try {
                return LocalDateTime.parse(text.trim(), f);
            } catch (DateTimeParseException ignored) {
            }
        }
        throw ApiError.badRequest("Unreadable date and time: " + text);
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) return null;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not a number in " + key + ": " + s);
        }
    }

    static int integer(JsonObject o, String key, int fallback) {
        Integer v = integer(o, key);
        return v == null ? fallback : v;
    }

    /**
     * First string value found under one of the keys, searching nested objects depth-first. Used for
     * forms whose wrapper key is not fixed by the app's model (register, reset).
     */
    static String find(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        for (var entry : o.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                String found = find(entry.getValue().getAsJsonObject(), keys);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Page {@code page} (zero-based) of {@code limit} items, as the app's list_form asks. */
    static <T> List<T> page(List<T> all, JsonObject body) {
        JsonObject form = obj(body, "list_form");
        int page = Math.max(0, integer(form, "page", 0));
        int limit = integer(form, "limit", 20);
        return page(all, page, limit);
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        if (limit <= 0) limit = 20;
        int from = (int) Math.min((long) page * limit, all.size());
        return all.subList(from, Math.min(from + limit, all.size()));
    }

    static JsonElement orNull(String s) {
        return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }
}
