/*
 * Describes the generic array type componentType[], so Gson can deserialize JSON into an array
 * whose element type is known only at runtime.
 */
package com.star.lottery.o2o.core.classes;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

class GenericArrayTypeImpl implements GenericArrayType {

    final GsonArrayAdapter outer;
    final Type componentType;

    GenericArrayTypeImpl(GsonArrayAdapter outer, Type componentType) {
        this.outer = outer;
        this.componentType = componentType;
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }
}
