/*
 * Holds one page of ScoreInfo results from PagedResults, together with the data sent alongside it.
 * That data is a list of CodeNamePair match dates, a currentMatchDateCode, a list of MatchTypeInfo
 * entries and a nullable schemeAmount.
 */
package com.star.lottery.o2o.match.models;

import com.star.lottery.o2o.betting.sports.models.MatchTypeInfo;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.models.PagedResults;

public class LiveScoreData extends PagedResults<ScoreInfo> {
    private final Integer schemeAmount;
    private final ArrayWrapper<CodeNamePair> matchDates;
    /**
     * currentMatchDateCode is a primitive int, unlike the Integer schemeAmount, so it always has a
     * value. Nothing checks that it matches a code in matchDates.
     */
    private final int currentMatchDateCode;
    private final ArrayWrapper<MatchTypeInfo> matchTypes;

    public LiveScoreData(final ArrayWrapper<ScoreInfo> elements, final boolean hasMore, final Integer schemeAmount,
                         final ArrayWrapper<CodeNamePair> matchDates, final int currentMatchDateCode,
                         final ArrayWrapper<MatchTypeInfo> matchTypes) {
        super(elements, hasMore);
        this.schemeAmount = schemeAmount;
        this.matchDates = matchDates;
        this.currentMatchDateCode = currentMatchDateCode;
        this.matchTypes = matchTypes;
    }

    public int getCurrentMatchDateCode() {
        return currentMatchDateCode;
    }

    public ArrayWrapper<CodeNamePair> getMatchDates() {
        return matchDates;
    }

    public ArrayWrapper<MatchTypeInfo> getMatchTypes() {
        return matchTypes;
    }

    public Integer getSchemeAmount() {
        return schemeAmount;
    }
}
