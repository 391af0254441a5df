/*
 * Builds one vertical panel stacking the home standings, the guest standings and the cup
 * leaderboard, each only when present. A separator goes between consecutive boards but never above
 * the first. If all three are missing, the no-data view is returned instead. Home and guest boards
 * use StandingTitleColumn titled with the team name, and the leaderboard uses StandingColumn
 * titled with the cup-rank string.
 */
package com.star.lottery.o2o.match.analysis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;
import com.star.lottery.o2o.match.models.MatchAnalysisData;

public final class MatchAnalysisFullBuilder {


    public static View buildAnalysisView(Context context, AnalysisMatchInfo matchInfo, MatchAnalysisData analysisData) {
        if (analysisData.getHomeScoreboard() == null && analysisData.getGuestScoreboard() == null && analysisData.getLeaderboard() == null) {
            return MatchAnalysisViews.noDataView(context);

        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            boolean exist = false;
            if (analysisData.getHomeScoreboard() != null) {
                // A null matchInfo gives the board a null title rather than failing.
                MatchAnalysisPanels.addBoardDetails(context, layout, StandingTitleColumn.values(), analysisData.getHomeScoreboard(), matchInfo == null ? null : matchInfo.getHomeTeam());
                exist = true;
            }

            if (analysisData.getGuestScoreboard() != null) {
                // exist records whether an earlier board was added, so a separator appears only
                // between boards.
                if (exist) {
                    layout.addView(MatchAnalysisViews.separatorView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                exist = true;
                MatchAnalysisPanels.addBoardDetails(context, layout, StandingTitleColumn.values(), analysisData.getGuestScoreboard(), matchInfo == null ? null : matchInfo.getGuestTeam());
            }

            if (analysisData.getLeaderboard() != null) {
                if (exist) {
                    // Separators are 1 px high and span the full width.
                    layout.addView(MatchAnalysisViews.separatorView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                MatchAnalysisPanels.addBoardDetails(context, layout, StandingColumn.values(), analysisData.getLeaderboard(), context.getString(R.string.match_analysis_cup_rank));
            }
            return layout;
        }
    }

}
