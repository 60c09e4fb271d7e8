package com.samsung.android.authfw.pass.sdk.v2.message;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Helper methods for gson
 *
  */
public class GsonHelper {

    private static final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()  // eg. '=' will be escaped if not use disableHtmlEscaping
            .create();

    /**
     * Deserialize json string to a object
     * @param json json string
     * @param clazz class type to be deserialized
     * @param <T> class type
     * @return deserialized object
     */
    @RestrictTo(LIBRARY)
    public static <T extends Message> T fromJson(String json, Class<T> clazz) {
        // Malformed input throws JsonSyntaxException. The fromJson methods in this package wrap
        // that in IllegalArgumentException. This method does not call validate().
        return gson.fromJson(json, clazz);
    }

    /**
     * Deserialize json string to a object
     * @param json json string
     * @param typeOfT generic type
     * @param <T> class type
     * @return deserialized object
     */
    @RestrictTo(LIBRARY)
    public static <T> T fromJson(String json, Type typeOfT) {
        // For generic types such as lists, where a Class object cannot carry the type argument.
        return gson.fromJson(json, typeOfT);
    }

    /**
     * Serialize a object to json string
     * @param message object
     * @return json expression
     */
    @RestrictTo(LIBRARY)
    public static String toJson(Message message) {
        return gson.toJson(message);
    }

    @RestrictTo(LIBRARY)
    public static Gson getGson() {
        return gson;
    }
}
