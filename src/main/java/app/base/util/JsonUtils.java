/*
 * Wraps one shared Gson instance that converts objects to JSON text and back.
 */
package app.base.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson in one place. Text that is not JSON of the asked type reads as null.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            // A null input gives null; malformed or mismatched text throws JsonParseException,
            // caught below, so callers check only for null.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
