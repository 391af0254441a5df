/*
 * Immutable record of one change to followed matches: the score lottery type, the match id and
 * whether the match was added. AttentionManager publishes these and uses a null match id for a
 * type-wide refresh.
 */
package com.star.lottery.o2o.match.attention;

import com.star.lottery.o2o.match.defines.ScoreLotteryType;

public class AttentionChange {
    private final ScoreLotteryType type;
    private final Integer matchId;
    private final boolean attentionAdded;

    public AttentionChange(ScoreLotteryType type, Integer matchId, boolean attentionAdded) {
        this.type = type;
        this.matchId = matchId;
        this.attentionAdded = attentionAdded;
    }

    public ScoreLotteryType getType() {
        return type;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public boolean isAttentionAdded() {
        return attentionAdded;
    }
}
