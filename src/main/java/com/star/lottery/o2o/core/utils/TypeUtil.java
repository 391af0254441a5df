/*
 * Reflection helpers: reading the type arguments a class passes to its direct superclass, loading
 * a class by name with null on failure, building a ParameterizedType through
 * ParameterizedTypeImpl, and picking the first object that is an instance of a given type.
 */
package com.star.lottery.o2o.core.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtil {
    /**
     * 返回指定类型类的泛型类型
     */
    public static Type getGenericsType(final Class<?> clazz) {
        return getGenericsType(clazz, 0);
    }

    /**
     * 获得泛型类型
     */
    public static Type getGenericsType(final Object o) {
        return getGenericsType(o.getClass());
    }

    /**
     * 获得泛型类型
     */
    public static Type getGenericsType(final Object o, int index) {
        return getGenericsType(o.getClass(), index);
    }

    /**
     * 获得类型类的指定类型索引的泛型类
     */
    public static Type getGenericsType(final Class<?> clazz, int index) {
        // Only the direct superclass is read: for class A extends B<String>, index 0 gives
        // String.class, while a raw or non-generic superclass, or an index past the end, gives
        // null.
        Type genType = clazz.getGenericSuperclass();
        if (genType != null && ParameterizedType.class.isInstance(genType)) {
            Type[] types = ((ParameterizedType) genType)
                    .getActualTypeArguments();

            return types != null && types.length > index ? types[index] : null;
        } else {
            return null;
        }
    }

    public static Class getClass(String className) {
        Class result = null;
        try {
            // Any failure, including an unknown name, yields null rather than an exception.
            result = Class.forName(className);
        } catch (Exception e) {
        }
        return result;
    }

    public static ParameterizedType getParameterizedType(final Class<?> rawType, final Type... typeArguments) {
        return new ParameterizedTypeImpl(rawType, typeArguments);
    }

    public static <T> T getInstance(Class<T> interfaceType, Object object, Object... objects) {
        // The single object is checked first, then the rest in order; nulls are skipped and null
        // is returned when nothing matches.
        if (object != null && interfaceType.isInstance(object)) {
            return interfaceType.cast(object);
        }

        if (objects == null || objects.length == 0) {
            return null;
        }

        for (Object o : objects) {
            if (o == null) {
                continue;
            }

            if (interfaceType.isInstance(o)) {
                return interfaceType.cast(o);
            }
        }

        return null;
    }
}
