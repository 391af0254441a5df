/*
 * Contract for whatever feeds the match analysis views: a schedule id, the observable selected
 * column and match info, and the sport type with its analysis config.
 */
package com.star.lottery.o2o.match.providers;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;

public interface AnalysisProvider {
    int getScheduleId();

    ValueSubject<AnalysisColumnType> getColumnTypes();

    ValueSubject<AnalysisMatchInfo> getMatchInfos();

    BasicData.MatchAnalysisSportConfig getSportConfig();

    SportType getSportType();
}
