package com.star.lottery.o2o.core.json;

import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;

import java.lang.reflect.Type;

public final class JsonUtil {
    public static String toJson(Object o) {
        return AppHolder.getGson().toJson(o);
    }

    /**
     * Empty or null input gives null; String targets get the raw text back with no parsing.
     */
    public static <T> T fromJson(String json, Type clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        if (clazz == String.class) {
            return (T) json;
        }

        return AppHolder.getGson().fromJson(json, clazz);
    }

    /**
     * Same as the Type overload but takes a Class, so the result type is checked at compile time.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        if (clazz == String.class) {
            return (T) json;
        }

        return AppHolder.getGson().fromJson(json, clazz);
    }
}
