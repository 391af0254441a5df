/*
 * Cuts text to the longest prefix whose width, measured with the TextView's paint, fits within
 * maxWidth.
 */
package com.star.lottery.o2o.core.utils;

import android.widget.TextView;

public final class UiUtil {

    /**
     * 截取文本使其宽度不超过 maxWidth
     */
    public static String getTextViewText(String text, TextView textView, float maxWidth) {
        String result = text;
        
        if (textView.getPaint().measureText(text) > maxWidth) {
            int next = text.length() - 1;
            
            // Drops one character at a time from the end, stopping once the prefix fits or the
            // index reaches 0, so a text that cannot fit at all yields an empty string.
            for (; textView.getPaint().measureText(text, 0, next) > maxWidth; next--) {
                if (next <= 0) {
                    break;
                }
            }
            
            result = text.substring(0, next);
        }
        
        return result;
    }

}
