/*
 * Immutable betting details for a scheme: two groups of betting contents and a flag for whether a
 * final result exists yet.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/*
 * 方案比分信息
 * **/

public class SchemeScoreSchemeInfo {

    /**
     * These fields have package access, so other classes in this package can read them directly as
     * well as through the getters.
     */
    final ArrayWrapper<SchemeScoreBettingContent> contents; // 投注内容
    final ArrayWrapper<SchemeScoreBettingContent> contents2;// 第二组投注内容
    final boolean haveResult;                               // 是否有最终赛果

    /**
     * The flag comes first, then the first and second content groups, which is not the order the
     * fields are declared in.
     */
    public SchemeScoreSchemeInfo(boolean haveResult,
                                 ArrayWrapper<SchemeScoreBettingContent> contents,
                                 ArrayWrapper<SchemeScoreBettingContent> contents2) {
        this.haveResult = haveResult;
        this.contents = contents;
        this.contents2 = contents2;
    }

    public ArrayWrapper<SchemeScoreBettingContent> getContents() {
        return contents;
    }

    public ArrayWrapper<SchemeScoreBettingContent> getContents2() {
        return contents2;
    }

    public boolean isHaveResult() {
        return haveResult;
    }
}
