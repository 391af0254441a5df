package com.star.lottery.o2o.match.widgets;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;

/**
 * 赛果列表的一行：日期、赛事、主队、比分、客队、赛果、让分和总分结果
 */
public class MatchResultViewHolder extends BaseViewHolder2<View> {
    private final TextView timeView;
    private final TextView matchNameView;
    private final TextView homeTeamView;
    private final TextView scoreView;
    private final TextView guestTeamView;
    private final TextView resultView;
    private final TextView rfResultView;
    private final TextView zfResultView;

    public MatchResultViewHolder(View view, TextView timeView, TextView matchNameView, TextView homeTeamView,
                                 TextView scoreView, TextView guestTeamView, TextView resultView,
                                 TextView rfResultView, TextView zfResultView) {
        super(view);
        this.timeView = timeView;
        this.matchNameView = matchNameView;
        this.homeTeamView = homeTeamView;
        this.scoreView = scoreView;
        this.guestTeamView = guestTeamView;
        this.resultView = resultView;
        this.rfResultView = rfResultView;
        this.zfResultView = zfResultView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public TextView getMatchNameView() {
        return matchNameView;
    }

    public TextView getHomeTeamView() {
        return homeTeamView;
    }

    public TextView getScoreView() {
        return scoreView;
    }

    public TextView getGuestTeamView() {
        return guestTeamView;
    }

    public TextView getResultView() {
        return resultView;
    }

    public TextView getRfResultView() {
        return rfResultView;
    }

    public TextView getZfResultView() {
        return zfResultView;
    }
}
