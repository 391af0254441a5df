/*
 * Returns 3 picks for direct play and 2 otherwise.
 */
package com.star.lottery.o2o.betting.digit;

public final class DigitCountUtil {

    /**
     * 获取选择数量
     */
    public static int pickCount(boolean isDirect){
        return isDirect ? 3 : 2;
    }
}
