/*
 * Converts byte arrays to and from Base64 text without line breaks, and an int to and from four
 * big-endian bytes.
 */
package com.star.lottery.o2o.core.utils;

import android.util.Base64;

/**
 * 数字帮助类
 */
public final class DigitUtil {

    /**
     * 字节数组 转成 字符串 BASE64
     */
    public static String Base64EncodeToString(final byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * BASE64字符串转字节数组
     */
    public static byte[] Base64Decode(final String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    /**
     * int转为4字节数组(高位在前)
     */
    public static byte[] intToBytes2(int n) {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            b[i] = (byte) (n >> (24 - i * 8));
        }
        return b;
    }

    /**
     * 4字节数组(高位在前)转为int
     */
    public static int byteToInt2(byte[] b) {
        // Only the first byte stays signed, so it sets the sign; the others are masked with 0xff
        // so each adds 0 to 255.
        return (b[0] << 24) + ((b[1] & 0xff) << 16) + ((b[2] & 0xff) << 8) + (b[3] & 0xff);
    }
}
