/*
 * Adds observable selections of score lottery type, score column and match id on top of the
 * football and basketball change feeds.
 */
package com.star.lottery.o2o.match.providers;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.match.defines.ScoreColumnType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

public interface ScoreProvider extends MatchChangeProvider {
    ValueSubject<ScoreLotteryType> getScoreLotteryTypes();

    ValueSubject<ScoreColumnType> getScoreColumnTypes();

    ValueSubject<Integer> getMatchIds();
}
