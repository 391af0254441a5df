/*
 * Immutable group of scheme match scores for one lottery type. It holds the type, its display
 * title and the list of SchemeScoreInfo matches shown under that title.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;

/*
 * 方案比分信息
 * **/

public class SchemeScoreData {

    private final LotteryType lotteryType;          // 玩法类型
    private final String lotteryName;               // 玩法类型标题
    private final ArrayWrapper<SchemeScoreInfo> matchs; // 比赛列表

    /**
     * The type and its title are passed separately, so the title shown comes from the caller and
     * is not derived from the type here.
     */
    public SchemeScoreData(LotteryType lotteryType, String lotteryName, ArrayWrapper<SchemeScoreInfo> matchs) {
        this.lotteryType = lotteryType;
        this.lotteryName = lotteryName;
        this.matchs = matchs;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public LotteryType getLotteryType() {
        return lotteryType;
    }

    public ArrayWrapper<SchemeScoreInfo> getMatchs() {
        return matchs;
    }
}
