package com.star.lottery.o2o.core.utils;

public final class NumberUtil {

    /**
     * 解析整数；空的或不是整数的文本为 0。
     */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
