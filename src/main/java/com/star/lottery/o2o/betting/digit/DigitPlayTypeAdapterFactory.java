/*
 * Gson factory that supplies adapters only for enum types implementing IDigitPlayType. It builds
 * each adapter from that enum's constants on first request and caches it by raw class.
 */
package com.star.lottery.o2o.betting.digit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.star.lottery.o2o.betting.digit.models.IDigitPlayType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

import java.util.HashMap;
import java.util.Map;

final class DigitPlayTypeAdapterFactory implements TypeAdapterFactory {

    final Map<Class, TypeAdapter<?>> adaptersByType = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so other factories are
        // tried.
        if (!IDigitPlayType.class.isAssignableFrom(type.getRawType()) || !Enum.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        TypeAdapter<?> cached = adaptersByType.get(type.getRawType());
        if(cached != null){
            return (TypeAdapter<T>)cached;
        }
        // The array cast holds because the raw type is an enum implementing IDigitPlayType, so its
        // constants array is of that enum's type.
        TypeAdapter<?> adapter = IDigitPlayType.TypeAdapter.create(ArrayWrapper.of((IDigitPlayType[])type.getRawType().getEnumConstants()));
        adaptersByType.put(type.getRawType(), adapter);
        return (TypeAdapter<T>)adapter;
    }
}
