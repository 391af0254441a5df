/*
 * Builds a vertical panel with the home and guest scoreboards in ScoreboardColumn layout,
 * separated by a 1 px line when both exist. When home, guest and leaderboard are all missing, the
 * no-data view is returned. The leaderboard only takes part in that check and adds no rows, so
 * data with just a leaderboard yields an empty layout.
 */
package com.star.lottery.o2o.match.analysis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.match.models.AnalysisMatchInfo;
import com.star.lottery.o2o.match.models.MatchAnalysisData;

public final class MatchAnalysisScoreboardBuilder {


    public static View buildScoreboardView(Context context, AnalysisMatchInfo matchInfo,MatchAnalysisData analysisData) {
        if (analysisData.getHomeScoreboard()  == null&& analysisData.getGuestScoreboard() == null && analysisData.getLeaderboard() ==null) {
            return MatchAnalysisViews.noDataView(context);

        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            boolean exist = false;
            if (analysisData.getHomeScoreboard()  != null) {
                MatchAnalysisPanels.addBoardDetails(context, layout,ScoreboardColumn.values(), analysisData.getHomeScoreboard(), matchInfo == null ? null : matchInfo.getHomeTeam());
                exist = true;
            }

            if (analysisData.getGuestScoreboard() != null) {
                // exist is set only by the home board, so the separator appears only when both
                // boards are drawn.
                if (exist) {
                    layout.addView(MatchAnalysisViews.separatorView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                MatchAnalysisPanels.addBoardDetails(context, layout,ScoreboardColumn.values(), analysisData.getGuestScoreboard(), matchInfo == null ? null : matchInfo.getGuestTeam());
            }

            return layout;
        }
    }
}
