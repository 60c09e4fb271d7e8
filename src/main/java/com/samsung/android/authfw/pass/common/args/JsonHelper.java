package com.samsung.android.authfw.pass.common.args;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson of the args (the same settings as the v2 messages' GsonHelper).
 */
public final class JsonHelper {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private JsonHelper() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static <T extends Arguments> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
