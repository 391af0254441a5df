/*
 * Null-tolerant string helpers: blank and empty checks, a 100-char cap used for telemetry text,
 * and a split on a literal separator.
 */
package com.e.agent;

import java.util.Vector;

public class StringUtils {
	/**
	 * Null or whitespace-only input returns "". A string over 100 chars keeps its first 50 and
	 * last 50, so the result never exceeds 100. For example, a 130-char string loses chars 50 to
	 * 79.
	 */
	public static String truncate(String value) {
		if (isBlank(value)) {
			value = "";
		} else if (value.length() > 100) {
			try {
				value = value.substring(0, 50)
						+ value.substring(value.length() - 50);
			} catch (Exception e) {
				Logger.debug("E", "e", e);
			}
		}
		return value;
	}

    /**
     * 分割字符串
     *
     * @param source
     *            String 原始字符串
     * @param div
     *            String 分割字符串
     * @return String[] 分割后字符串数组
     */
    public static String[] split(String source, String div) {
        Vector vvec = new Vector();
        int start = 0;
        int index = source.indexOf(div);
        // Splits on the literal div, not a regex, and keeps empty pieces. For example,
        // split("a,,b", ",") gives "a", "", "b", and a trailing separator yields a final "". A
        // null source throws from indexOf.
        while (index < source.length() && index != -1) {
            vvec.addElement(source.substring(start, index));
            start = index + div.length();
            index = source.indexOf(div, start);
        }
        vvec.addElement(source.substring(start));
        String returns[] = new String[vvec.size()];
        for (int i = 0; i < vvec.size(); i++) {
            returns[i] = (String) vvec.elementAt(i);
        }
        return returns;
    }

   public static boolean isEmpty(String strSrc){
       return strSrc == null || strSrc.length() == 0;
   }

   /**
    * Whitespace here is whatever String.trim removes, meaning chars up to U+0020.
    */
   public static boolean isBlank(String strSrc){
      return strSrc == null || "".equals(strSrc.trim());
   }

   public static boolean isNotBlank(String strSrc){
      return !isBlank(strSrc);
   }
}
