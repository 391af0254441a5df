/*
 * Publishes result holders for all matches, for the home side and for the guest side, plus the
 * sport's analysis config.
 */
package com.star.lottery.o2o.match.providers;

import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.reactive.ValueSubject;

public interface MatchResultProvider {
    ValueSubject<MatchResultHolder> getAllResults();

    ValueSubject<MatchResultHolder> getHomeResults();

    ValueSubject<MatchResultHolder> getGuestResults();

    BasicData.MatchAnalysisSportConfig getConfig();
}
