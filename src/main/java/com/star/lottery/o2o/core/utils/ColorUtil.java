/*
 * Turns color text such as "#FF0000" into a color int, returning defaultColor for null, text
 * without a leading '#', or text Color.parseColor rejects.
 */
package com.star.lottery.o2o.core.utils;

import android.graphics.Color;

/**
 * 颜色帮助类
 */
public final class ColorUtil {

    /**
     * 将颜色编码转换成颜色值
     *
     * @param colorText 颜色编码
     * @param defaultColor 默认颜色
     *
     * @return 颜色值
     */
    public static int parseColor(String colorText, int defaultColor) {
        if(colorText!=null&&colorText.startsWith("#")) {
            try {
                return Color.parseColor(colorText);
            }
            catch (Exception ignore) {

            }
        }
        return defaultColor;
    }
}
