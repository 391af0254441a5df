/*
 * Mutable pairing of one MatchResultData with a map from String keys to integer scores.
 */
package com.star.lottery.o2o.match.providers;

import com.star.lottery.o2o.match.models.MatchResultData;

import java.util.HashMap;
import java.util.Map;

public class MatchResultHolder {
    private MatchResultData result;
    private Map<String, Integer> scores;

    public MatchResultHolder(MatchResultData result) {
        // The map starts empty rather than null, so it can be read before setScores is called.
        // setScores can later replace it with any map the caller passes.
        this.scores = new HashMap<>();
        this.result = result;
    }

    public MatchResultData getResult() {
        return result;
    }

    public void setResult(MatchResultData result) {
        this.result = result;
    }

    public Map<String, Integer> getScores() {
        return scores;
    }

    public void setScores(Map<String, Integer> scores) {
        this.scores = scores;
    }
}
