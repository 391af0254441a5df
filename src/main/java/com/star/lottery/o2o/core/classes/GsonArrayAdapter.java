/*
 * Lets Gson read and write ArrayWrapper values as plain JSON arrays. serialize hands the wrapped
 * array to the context. deserialize takes the wrapper's first type argument, asks the context for
 * an array of that element type, and wraps the result.
 */
package com.star.lottery.o2o.core.classes;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class GsonArrayAdapter implements JsonDeserializer<ArrayWrapper<?>>, JsonSerializer<ArrayWrapper<?>> {

    private GsonArrayAdapter() {
    }

    public static GsonArrayAdapter create() {
        return new GsonArrayAdapter();
    }

    public JsonElement serializeArray(ArrayWrapper<?> src, Type typeOfSrc, JsonSerializationContext context) {
        return context.serialize(src.elements);
    }

    public ArrayWrapper<?> deserializeArray(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // typeOfT must be parameterized, such as ArrayWrapper<String>; a raw ArrayWrapper type
        // fails this cast with ClassCastException.
        final Type[] values = ((ParameterizedType) typeOfT).getActualTypeArguments();

        if (values == null || values.length == 0) {
            return null;
        }

        final Type elementType = values[0];
        final Object[] result = context.deserialize(json, new GenericArrayTypeImpl(this, elementType));

        // When the context returns null, the adapter returns null rather than an empty wrapper.
        return result == null ? null : ArrayWrapper.of(result);
    }

    @Override
    public ArrayWrapper<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserializeArray(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(ArrayWrapper<?> src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeArray(src, typeOfSrc, context);
    }
}
