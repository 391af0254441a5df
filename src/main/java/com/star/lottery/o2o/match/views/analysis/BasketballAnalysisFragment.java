/*
 * Builds the expandable analysis screen for one basketball match: the base class runs the request
 * from createRequest, asks getGroups for one group per BasketballMatchInfoColumnType, and calls
 * createChildView with the loaded BasketballMatchInfo for each group. Score statistics and player
 * data become tables through MatchAnalysisViews.addTable. Each row starts with a null cell, then a
 * team or player name made by UiUtil.getTextViewText against the column width, then the detail
 * strings. Technical statistics go to TechnicalStatisticsPanels. Team names come from
 * dataProvider's match info; when it is null, name cells and table titles are null.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.utils.UiUtil;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.defines.BasketballMatchInfoColumnType;
import com.star.lottery.o2o.match.analysis.MatchAnalysisViews;
import com.star.lottery.o2o.match.analysis.TechnicalStatisticsPanels;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;
import com.star.lottery.o2o.match.models.BasketballMatchInfo;
import com.star.lottery.o2o.match.models.PlayerDataStatisticsData;
import com.star.lottery.o2o.match.models.PlayerDataStatisticsInfo;
import com.star.lottery.o2o.match.models.ScoreStatisticsInfo;
import com.star.lottery.o2o.match.requests.BasketballMatchInfoRequest;

import java.util.ArrayList;
import java.util.List;

public class BasketballAnalysisFragment extends BaseAnalysisExpandableFragment<BasketballMatchInfo> {
    /**
     * Returns the no-data placeholder for a null or empty list; otherwise one table row per entry.
     * For example, a home entry with details ["20", "25"] becomes [null, home team text, "20",
     * "25"], and a guest entry uses the guest team name instead.
     */
    private View buildScoreStatisticsView(ArrayWrapper<ScoreStatisticsInfo> scoreStatistics) {
        if (ArrayWrapper.isNullOrEmpty(scoreStatistics)) {
            return MatchAnalysisViews.noDataView(getActivity());
        }

        // A template cell that is only passed to getTextViewText for measuring the name text; it
        // is not added to any layout here.
        final TextView titleView = MatchAnalysisViews.createCell(getActivity(), null, null);
        // Read once per call, before the loop; it can be null, which the loop checks for each row.
        final AnalysisMatchInfo analysisMatchInfo = dataProvider.getMatchInfos().get();
        List<List<CharSequence>> rowDatas = new ArrayList<>();
        for (ScoreStatisticsInfo info : scoreStatistics) {
            List<CharSequence> rowData = new ArrayList<>();
            rowData.add(null);
            if (analysisMatchInfo == null) {
                rowData.add(null);
            } else {
                rowData.add(UiUtil.getTextViewText(info.isHome() ? analysisMatchInfo.getHomeTeam() : analysisMatchInfo.getGuestTeam(),
                        titleView, BasketballScoreColumn.Team.getWidth()));
            }
            // With null or empty details the row holds only the first two cells.
            if (!ArrayWrapper.isNullOrEmpty(info.getDetails())) {
                for (String detail : info.getDetails()) {
                    rowData.add(detail);
                }
            }
            rowDatas.add(rowData);
        }
        LinearLayout contentView = new LinearLayout(getActivity());
        contentView.setOrientation(LinearLayout.VERTICAL);
        // The same column enum is passed for both column arguments, and no title is given, unlike
        // the two player tables.
        MatchAnalysisViews.addTable(getActivity(), contentView,
                BasketballScoreColumn.values(), BasketballScoreColumn.values(), rowDatas, null);
        return contentView;
    }

    /**
     * Returns the placeholder only when the whole object is null. Otherwise it stacks two tables
     * in one vertical layout: home players titled with the home team, a separator, then guest
     * players titled with the guest team. Rows have the same shape as in the score table.
     */
    private View buildPlayerDataView(PlayerDataStatisticsData playerDatas) {
        if (playerDatas == null) {
            return MatchAnalysisViews.noDataView(getActivity());
        }
        AnalysisMatchInfo analysisMatchInfo = dataProvider.getMatchInfos().get();
        TextView titleView = MatchAnalysisViews.createCell(getActivity(), null, null);
        LinearLayout contentView = new LinearLayout(getActivity());
        contentView.setOrientation(LinearLayout.VERTICAL);
        List<List<CharSequence>> rowDatas = new ArrayList<>();
        for (PlayerDataStatisticsInfo info : playerDatas.getHome()) {
            List<CharSequence> rowData = new ArrayList<>();
            rowData.add(null);
            rowData.add(UiUtil.getTextViewText(info.getName(), titleView, PlayerStatsColumn.PlayerName.getWidth()));
            if (!ArrayWrapper.isNullOrEmpty(info.getDetails())) {
                for (String detail : info.getDetails()) {
                    rowData.add(detail);
                }
            }
            rowDatas.add(rowData);
        }
        MatchAnalysisViews.addTable(getActivity(), contentView, PlayerStatsColumn.values(), PlayerStatsColumn.values(), rowDatas,
                analysisMatchInfo == null ? null : analysisMatchInfo.getHomeTeam());
        contentView.addView(MatchAnalysisViews.separatorView(getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));
        // A new list rather than the first one, so guest rows never mix with the home rows already
        // passed to addTable.
        rowDatas = new ArrayList<>();
        for (PlayerDataStatisticsInfo info : playerDatas.getGuest()) {
            List<CharSequence> rowData = new ArrayList<>();
            rowData.add(null);
            rowData.add(UiUtil.getTextViewText(info.getName(), titleView, PlayerStatsColumn.PlayerName.getWidth()));
            if (!ArrayWrapper.isNullOrEmpty(info.getDetails())) {
                for (String detail : info.getDetails()) {
                    rowData.add(detail);
                }
            }
            rowDatas.add(rowData);
        }
        MatchAnalysisViews.addTable(getActivity(), contentView, PlayerStatsColumn.values(), PlayerStatsColumn.values(), rowDatas,
                analysisMatchInfo == null ? null : analysisMatchInfo.getGuestTeam());
        return contentView;
    }

    public static BasketballAnalysisFragment newInstance() {
        return new BasketballAnalysisFragment();
    }

    @Override
    protected LotteryRequest<BasketballMatchInfo> createRequest() {
        // The schedule id comes from the shared data provider, and the base-class forceReload flag
        // is passed on as setHasMatchInfo.
        return BasketballMatchInfoRequest.create().setScheduleId(dataProvider.getScheduleId()).setHasMatchInfo(forceReload);
    }

    @Override
    protected AnalysisColumnType getColumnType() {
        return AnalysisColumnType.MatchInfo;
    }

    @Override
    public List<Group> getGroups() {
        List<Group> groups = new ArrayList<>();
        // Groups follow the enum order. createChildView maps the group index back with
        // values()[group], so the two must stay aligned.
        for (BasketballMatchInfoColumnType type : BasketballMatchInfoColumnType.values()) {
            groups.add(new Group(type.getName()));
        }
        return groups;
    }

    @Override
    public View createChildView(BasketballMatchInfo dataModel, int group, int child, boolean isLastChild) {
        final BasketballMatchInfoColumnType type = BasketballMatchInfoColumnType.values()[group];
        View view = null;
        // The view is built fresh from dataModel on every call; a type without a case here leaves
        // the result null.
        switch (type) {
            case ScoreStatistics:
                view = buildScoreStatisticsView(dataModel.getScoreStatistics());
                break;
            case TechnicalStatistics:
                view = TechnicalStatisticsPanels.createStatisticsPanel(getActivity(), dataModel.getTechnicalStatistics());
                break;
            case PlayerData:
                view = buildPlayerDataView(dataModel.getPlayerData());
                break;
        }
        return view;
    }
}
