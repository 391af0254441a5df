/*
 * Static helpers for arrays: joining byte arrays, linear membership and first-match searches, and
 * an order-insensitive comparison of int arrays. contains(T[], T) builds an equals predicate and
 * hands it to the predicate overload, and the searches treat a null array as empty.
 */
package com.star.lottery.o2o.core.utils;

import rx.functions.Func1;

/**
 * 数组帮助类<br>
 */
public final class ArrayUtil {

    /**
     * 连接多个字节数组形成一个新的字节数组
     */
    public static byte[] concat(final byte[]... byteArrays) {
        // Lengths are summed first so the result is allocated once at its exact size, and null
        // entries are skipped; for example {1,2}, null, {3} gives {1,2,3}.
        int resLen = 0;
        for (byte[] bytes : byteArrays) {
            if (bytes != null) {
                resLen += bytes.length;
            }
        }

        final byte[] res = new byte[resLen];
        int startIndex = 0;
        for (byte[] bytes : byteArrays) {
            if (bytes != null) {
                for (byte b : bytes) {
                    res[startIndex++] = b;
                }
            }
        }

        return res;
    }

    /**
     * 指定的项是否包含在其中
     */
    public static boolean contains(final int[] arrays, final int value) {
        if (arrays != null) {
            for (int a : arrays) {
                if (a == value) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 指定的项是否包含在其中
     */
    public static <T> boolean contains(final T[] arrays, final T data) {
        return contains(arrays, new Func1<T, Boolean>() {
            @Override
            public Boolean call(final T a) {
                // Elements are matched by equals, not by reference.
                return a.equals(data);
            }
        });
    }

    /**
     * 指定的项是否包含在数组中
     */
    public static <T> boolean contains(final T[] arrays, final Func1<T, Boolean> predicate) {
        if (arrays != null) {
            for (T a : arrays) {
                if (predicate.call(a)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取结果第一条满足条件的数据
     */
    public static <T> T first(final T[] arrays, final Func1<T, Boolean> predicate) {
        if (arrays != null) {
            for (T a : arrays) {
                Boolean result = predicate.call(a);
                // A null result is rejected here because the Boolean is unboxed on the next line.
                // A null return from first can mean no match, a null array, or a matching null
                // element.
                if (result == null) {
                    throw new IllegalArgumentException("`predicate` must not return null.");
                }

                if (result) {
                    return a;
                }
            }
        }

        return null;
    }

    /**
     * 两个数组长度相同且a的每一项都包含在b中时返回true; 同一引用(包括都为null)返回true
     */
    public static boolean isAllSame(final int[] a, final int[] b) {
        if (a == b) {
            return true;
        }

        if (a == null || b == null || a.length != b.length) {
            return false;
        }

        // Order is ignored: {3,1} and {1,3} count as the same because each value of a is found
        // somewhere in b.
        for (int i : a) {
            if (!contains(b, i)) {
                return false;
            }

        }

        return true;
    }
}
