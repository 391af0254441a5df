/*
 * Minimal ParameterizedType that reports a given raw class and argument array, built by
 * TypeUtil.getParameterizedType so a generic type can be described at run time.
 */
package com.star.lottery.o2o.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ParameterizedTypeImpl implements ParameterizedType {
    final Type[] typeArguments;
    final Class  rawType;

    ParameterizedTypeImpl(final Class rawType, final Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {
        // Always reports no owner type, whatever the raw class.
        return null;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }
}
