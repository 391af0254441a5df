/*
 * Builds the expandable analysis screen for one football match: one group per
 * FootballMatchInfoColumnType, with each child view chosen by enum position. Match events become a
 * timeline of rows: home text on the left, a time cell in the centre and guest text on the right,
 * with only the owning side filled. Below them sits a legend grid of all MatchEventType values,
 * four per row. Lineups are inflated from a layout and split into starter and reserve containers
 * for each side. Technical statistics go to TechnicalStatisticsPanels.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.defines.AnalysisColumnType;
import com.star.lottery.o2o.match.defines.FootballMatchInfoColumnType;
import com.star.lottery.o2o.match.defines.MatchEventType;
import com.star.lottery.o2o.match.analysis.MatchAnalysisViews;
import com.star.lottery.o2o.match.analysis.TechnicalStatisticsPanels;
import com.star.lottery.o2o.match.models.FootballMatchInfo;
import com.star.lottery.o2o.match.models.MatchEventInfo;
import com.star.lottery.o2o.match.models.PlayerInfo;
import com.star.lottery.o2o.match.requests.FootballMatchInfoRequest;

import java.util.ArrayList;
import java.util.List;

public class FootballAnalysisFragment extends BaseAnalysisExpandableFragment<FootballMatchInfo> {
    /**
     * These sizes are converted from dp to pixels once, when the class loads, through AppHolder's
     * context, so that context must be available before this class is first used.
     */
    private final static int matchEventRowHeight = ViewUtil.dip2px(AppHolder.getContext(), 28);
    private final static int matchEventTimeWidth = ViewUtil.dip2px(AppHolder.getContext(), 38);
    private final static int playerRowHeight = ViewUtil.dip2px(AppHolder.getContext(), 24);

    // One legend row of event types starting at start; cells past the last type stay empty
    private View buildMatchEventRow(int start, int count) {
        LinearLayout rowPanel = new LinearLayout(getActivity());
        rowPanel.setOrientation(LinearLayout.HORIZONTAL);
        rowPanel.setPadding(20, 0, 0, 0);
        int i = start;
        // Runs exactly count times. An index past the last event type gets a blank spacer with the
        // same weight, so the cells keep equal widths. For example, with 9 types, the row starting
        // at 8 holds one legend cell and three blanks.
        for (int j = 0; i < start + count && j < count; j++, i++) {
            if (MatchEventType.values().length < i + 1) {
                rowPanel.addView(new View(getActivity()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            } else {
                rowPanel.addView(buildMatchEventTypeView(MatchEventType.values()[i]), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        }
        return rowPanel;
    }

    /**
     * A legend cell with the type's logo drawn to the left of its name.
     */
    private View buildMatchEventTypeView(MatchEventType matchEventType) {
        TextView view = new TextView(getActivity());
        view.setText(matchEventType.getName());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
        view.setTextColor(getActivity().getResources().getColor(R.color.core_text_primary));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(matchEventType.getLogoResId()), null, null, null);
        // Padding here and in the row above is in raw pixels, not dp.
        view.setPadding(12, 0, 0, 0);
        return view;
    }

    /**
     * Returns the placeholder when there are no events. Otherwise each event becomes a
     * fixed-height row followed by a separator, and the legend follows after a 5dp gap.
     */
    private View buildMatchEventView(FootballMatchInfo footballMatchInfo) {
        if (ArrayWrapper.isNullOrEmpty(footballMatchInfo.getMatchEvent())) {
            return MatchAnalysisViews.noDataView(getActivity());
        }
        LinearLayout eventList = new LinearLayout(getActivity());
        eventList.setOrientation(LinearLayout.VERTICAL);
        eventList.setBackgroundColor(Color.WHITE);
        for (MatchEventInfo info : footballMatchInfo.getMatchEvent()) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);

            // Both side cells have weight 1, so they split the width left over by the fixed-width
            // time cell equally and keep the time column centred.
            row.addView(buildEventText(info, true), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            TextView timeView = new TextView(getActivity());
            timeView.setText(info.getTimeText());
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
            timeView.setTextColor(Color.WHITE);
            timeView.setBackgroundColor(getResources().getColor(R.color.match_analysis_match_event_time_bg));
            timeView.setGravity(Gravity.CENTER);
            row.addView(timeView, new LinearLayout.LayoutParams(matchEventTimeWidth, LinearLayout.LayoutParams.MATCH_PARENT));

            row.addView(buildEventText(info, false), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            eventList.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, matchEventRowHeight));
            // The separator is added after every row, including the last one.
            eventList.addView(MatchAnalysisViews.separatorView(getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MatchAnalysisViews.separatorHeight));
        }
        // A 5dp gap above the legend grid, matched by another below it.
        eventList.addView(new View(getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(AppHolder.getContext(), 5)));
        // Steps through the event types four at a time, one legend row per step. With 9 types the
        // rows start at 0, 4 and 8, and buildMatchEventRow fills the last row with blanks.
        for (int i = 0; i < MatchEventType.values().length; i += 4) {
            eventList.addView(buildMatchEventRow(i, 4),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(AppHolder.getContext(), 26)));
        }
        eventList.addView(new View(getActivity()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(AppHolder.getContext(), 5)));
        return eventList;
    }

    /**
     * Mirrors the layout by side: for a home player the number badge comes before the name, and
     * for a guest player it comes after. Both badge placements use one layoutParams object, but
     * only one badge is added per call.
     */
    private View buildPlayerView(PlayerInfo playerInfo, boolean isHome) {
        LinearLayout panel = new LinearLayout(getActivity());
        panel.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        if (isHome) {
            panel.addView(buildPlayerBadge(playerInfo.getNumber(), isHome), layoutParams);
        }
        TextView view = new TextView(getActivity());
        view.setText(playerInfo.getName());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = ViewUtil.dip2px(getActivity(), 3);
        view.setPadding(padding, 0, padding, 0);
        panel.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (!isHome) {
            panel.addView(buildPlayerBadge(playerInfo.getNumber(), isHome), layoutParams);
        }
        return panel;
    }

    /**
     * The background image is picked by side, with the shirt number centred on it.
     */
    private View buildPlayerBadge(String number, boolean isHome) {
        RelativeLayout badgeView = new RelativeLayout(getActivity());
        badgeView.setBackgroundResource(isHome ? R.mipmap.match_home_player : R.mipmap.match_guest_player);
        TextView numberView = new TextView(getActivity());
        numberView.setText(number);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_small));
        numberView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        badgeView.addView(numberView, layoutParams);
        return badgeView;
    }

    // The cell stays empty unless the event belongs to this side
    private TextView buildEventText(MatchEventInfo info, boolean leftOrRight) {
        TextView view = new TextView(getActivity());
        // true means the left, home cell. The empty TextView is still returned, so the row keeps
        // its weighted cell when the event belongs to the other side.
        if (leftOrRight != info.isHome()) {
            return view;
        }
        view.setText(info.getName());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.core_text_medium));
        view.setTextColor(getActivity().getResources().getColor(R.color.core_text_primary));
        // Home text is aligned right and guest text left, so both lean toward the central time
        // column.
        view.setGravity((leftOrRight ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
        view.setSingleLine();
        view.setPadding(5, 0, 5, 0);
        Drawable sourceDrawable = info.getType() == null ? null : getActivity().getResources().getDrawable(info.getType().getLogoResId());
        // The icon sits on the side nearest the time column: right of the text for home and left
        // for guest. An event with no type gets no icon.
        view.setCompoundDrawablesWithIntrinsicBounds(leftOrRight ? null : sourceDrawable, null, leftOrRight ? sourceDrawable : null, null);
        return view;
    }

    /**
     * Routes each player to the reserve or starter container by isReserve. isLeft is also passed
     * as the home flag for badge placement. One LinearLayout.LayoutParams instance,
     * playerRowHeight tall, is reused for every player view added.
     */
    private void addPlayers(ArrayWrapper<PlayerInfo> playerInfos, LinearLayout first, LinearLayout reserve, boolean isLeft) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                playerRowHeight);
        // Guest players are right-aligned inside their containers, mirroring the left-aligned home
        // players.
        if (!isLeft) {
            layoutParams.gravity = Gravity.RIGHT;
        }
        for (PlayerInfo info : playerInfos) {
            (info.isReserve() ? reserve : first).addView(buildPlayerView(info, isLeft), layoutParams);
        }
    }

    private View buildPlayerDataView(FootballMatchInfo footballMatchInfo) {
        if (footballMatchInfo.getPlayers() == null) {
            return MatchAnalysisViews.noDataView(getActivity());
        }
        // Inflated with no parent, so the view is returned unattached for the caller to place.
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.match_analysis_match_player_data, null, false);
        LinearLayout homeFirst = (LinearLayout) contentView.findViewById(R.id.match_home_player_first_container);
        LinearLayout guestFirst = (LinearLayout) contentView.findViewById(R.id.match_guest_player_first_container);
        LinearLayout homeReserve = (LinearLayout) contentView.findViewById(R.id.match_home_player_reserve_container);
        LinearLayout guestReserve = (LinearLayout) contentView.findViewById(R.id.match_guest_player_reserve_container);
        // Home players fill the left-hand (isLeft true) containers and guest players the
        // right-hand ones.
        addPlayers(footballMatchInfo.getPlayers().getHome(), homeFirst, homeReserve, true);
        addPlayers(footballMatchInfo.getPlayers().getGuest(), guestFirst, guestReserve, false);
        return contentView;
    }

    public static FootballAnalysisFragment newInstance() {
        return new FootballAnalysisFragment();
    }

    @Override
    protected LotteryRequest<FootballMatchInfo> createRequest() {
        return FootballMatchInfoRequest.create().setScheduleId(dataProvider.getScheduleId()).setHasMatchInfo(forceReload);
    }

    @Override
    protected AnalysisColumnType getColumnType() {
        return AnalysisColumnType.MatchInfo;
    }

    @Override
    public List<Group> getGroups() {
        List<Group> groups = new ArrayList<>();
        for (FootballMatchInfoColumnType type : FootballMatchInfoColumnType.values()) {
            groups.add(new Group(type.getName()));
        }
        return groups;
    }

    @Override
    public View createChildView(FootballMatchInfo dataModel, int group, int child, boolean isLastChild) {
        // The group index maps to the enum by position, so getGroups must list the types in
        // the same order.
        final FootballMatchInfoColumnType type = FootballMatchInfoColumnType.values()[group];
        View view = null;
        // Each child is rebuilt from dataModel on every call. Match events and player data take
        // the whole model, because they need more than a single field.
        switch (type) {
            case MatchEvent:
                view = buildMatchEventView(dataModel);
                break;
            case TechnicalStatistics:
                view = TechnicalStatisticsPanels.createStatisticsPanel(getActivity(), dataModel.getTechnicalStatistics());
                break;
            case PlayerData:
                view = buildPlayerDataView(dataModel);
                break;
        }
        return view;
    }
}
