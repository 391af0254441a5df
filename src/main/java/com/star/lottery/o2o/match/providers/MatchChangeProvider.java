/*
 * Exposes live-change results for football and basketball matches as two separate ResultSubjects,
 * each carrying a list of change records.
 */
package com.star.lottery.o2o.match.providers;

import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.match.models.BasketballMatchChange;
import com.star.lottery.o2o.match.models.FootballMatchChange;

import java.util.List;

public interface MatchChangeProvider {
    ResultSubject<List<FootballMatchChange>> getFootballChanges();

    ResultSubject<List<BasketballMatchChange>> getBasketballChanges();
}
