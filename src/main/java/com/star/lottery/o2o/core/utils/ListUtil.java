package com.star.lottery.o2o.core.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public final class ListUtil {

    /**
     * 数组转为新的列表；null 数组为空列表。
     */
    public static <T> ArrayList<T> toList(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        if (elements != null) {
            Collections.addAll(list, elements);
        }
        return list;
    }

    /**
     * 第一个满足条件的元素，没有时为 null。
     */
    public static <T> T first(List<T> list, Func1<T, Boolean> predicate) {
        if (list != null) {
            for (T item : list) {
                if (predicate.call(item)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 两个列表是否含有相同的元素（不论顺序）；null 与空列表相同。
     */
    public static <T> boolean isSame(List<T> a, List<T> b) {
        int sizeA = a == null ? 0 : a.size();
        int sizeB = b == null ? 0 : b.size();
        if (sizeA != sizeB) {
            return false;
        }
        return sizeA == 0 || (a.containsAll(b) && b.containsAll(a));
    }
}
