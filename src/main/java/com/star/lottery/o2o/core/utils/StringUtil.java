/*
 * Static string helpers for joining, null-tolerant comparison, bounded array access, integer
 * parsing with a zero fallback, and display-length counting in which wide or Chinese characters
 * weigh two. Each method stands alone and none keeps state.
 */
package com.star.lottery.o2o.core.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtil {
    /**
     * 类型转化
     * @param splitStr     分割符：",",":",";"或其他
     */
    public static <T> String fromList(List<T> stringList, String splitStr) {
        // A null or empty list gives null, not an empty string; elements are appended via their
        // toString, so a null element becomes "null".
        if (stringList == null || stringList.isEmpty()) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (T s : stringList) {
            if (!first) {
                sb.append(splitStr);
            }
            first = false;
            sb.append(s);
        }

        return sb.toString();
    }

    public static String getString(String[] strings, int index) {
        if (strings == null || index < 0 || index >= strings.length) {
            return "";
        }

        return strings[index];
    }

    public static boolean isEmpty(final String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isEquals(String lhs, String rhs) {
        // Two nulls are equal; a null and a non-null are not.
        return lhs == null && rhs == null || lhs != null && lhs.equals(rhs);
    }

    public static int getLength(CharSequence text) {
        int len = 0;

        // Walks UTF-16 units, not code points: "ab中" gives 1+1+2=4, and a character outside the
        // BMP adds 2 at its high surrogate and 2 more at its low one.
        for (int i = 0; i < text.length(); ++i) {
            int cp = Character.codePointAt(text, i);

            if (cp >= 0 && cp <= 0x00FF) {
                ++len;
            } else {
                // for double width character
                len += 2;
            }
        }

        return len;
    }

    public static int getInt(String intStr) {
        int result = 0;
        try {
            if (intStr != null && !TextUtils.isEmpty(intStr)) {
                // Null, empty or unparsable input such as "12a" yields 0.
                result = Integer.parseInt(intStr);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 一个汉字长度为2
     */
    public static int length(String s) {
        if (isEmpty(s)) {
            return 0;
        }

        // Chinese characters are counted in the trimmed string but the rest from the untrimmed
        // length, so "中a" gives 1*2+1=3 and surrounding spaces still count once each.
        int cCount = countChinese(s.trim());
        int otherCount = s.length() - cCount;
        return cCount * 2 + otherCount;
    }

    public static int countChinese(String s) {
        int count = 0;

        final String pattern = "[\u4e00-\u9fa5]";
        // The pattern is compiled on every call; each find matches exactly one character of the
        // range.
        Pattern p = Pattern.compile(pattern, Pattern.DOTALL);
        Matcher matcher = p.matcher(s);

        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public static String concat(String splitter, String... strings) {
        StringBuilder result = new StringBuilder();

        for (String string : strings) {
            if (string == null) {
                continue;
            }
            
            // Nulls are skipped and the splitter goes only after text already written, so
            // concat(",", "", "a") is "a" while concat(",", "a", "", "b") is "a,,b".
            if (result.length() > 0 && !TextUtils.isEmpty(splitter)) {
                result.append(splitter);
            }
            
            result.append(string);
        }
        
        return result.toString();
    }

    public static String concat(String... strings) {
        return concat(null, strings);
    }
}
