package com.mivilio.seller.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

/**
 * HttpService hands the callbacks the response's data already turned into JSON text. Every
 * reader also takes an already parsed object (a list or map from a bean's Object field) and
 * writes it back to JSON first.
 */
public class MyGsonUtil {
    private static Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getBeanByJson(Object data, Class<T> clazz) {
        return gson.fromJson(getJson(data), clazz);
    }

    /**
     * Same as getBeanByJson, for callers that cast the result themselves.
     */
    public static Object getJsonData(Object data, Class<?> clazz) {
        return gson.fromJson(getJson(data), clazz);
    }

    /**
     * For data that is itself a list: [{...}, {...}].
     */
    public static <T> T getBeanListByJson(Object data, TypeToken<T> typeToken) {
        return gson.fromJson(getJson(data), typeToken.getType());
    }

    /**
     * For a page object whose rows sit in its "data" field: {"current_page": 1, "data": [...]}.
     * Without a page object or its "data" field the result is null.
     */
    public static <T> T getBeanListByData(Object data, TypeToken<T> typeToken) {
        JsonElement page = new JsonParser().parse(getJson(data));
        return page.isJsonObject() ? gson.fromJson(page.getAsJsonObject().get("data"), typeToken.getType()) : null;
    }

    private static String getJson(Object data) {
        return data instanceof String ? (String) data : gson.toJson(data);
    }
}
