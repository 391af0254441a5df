/*
 * Keeps direct references to the parts of one score row built by ScoreViewFactory.createScoreView,
 * so an adapter can fill a row without looking its views up again. Every field is set once in the
 * constructor and only read through getters.
 */
package com.star.lottery.o2o.match.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.widgets.adapters.BaseViewHolder2;
import com.star.lottery.o2o.match.widgets.ScoreTeamView;

/**
 * convertView is the row's outer vertical layout; the other fields point at views inside it.
 */
public class ScoreViewHolder extends BaseViewHolder2<View> {
    private final TextView matchInfo;
    private final TextView matchState;
    private final ScoreTeamView homeTeam;
    private final ScoreTeamView guestTeam;
    private final TextView homeScore;
    private final TextView guestScore;
    private final View clickableView;
    private final TextView rfView;
    private final TextView halfScore;
    private final TextView zfView;
    private final ImageView attentionIcon;
    private final View divider;


    /**
     * Arguments are positional, and rf, zf, half score come in a different order from the field
     * declarations. rfView, zfView and halfScore may be null when the row's type or sport skipped
     * them.
     */
    public ScoreViewHolder(View convertView,
                           TextView matchInfo,
                           TextView matchState,
                           ScoreTeamView homeTeam,
                           ScoreTeamView guestTeam,
                           TextView homeScore,
                           TextView guestScore,
                           TextView rfView,
                           TextView zfView,
                           TextView halfScore,
                           View clickableView,
                           ImageView attentionIcon,
                           View divider) {
        super(convertView);

        this.matchInfo = matchInfo;
        this.matchState = matchState;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.homeScore = homeScore;
        this.guestScore = guestScore;
        this.rfView = rfView;
        this.zfView = zfView;
        this.halfScore = halfScore;
        this.clickableView = clickableView;
        this.attentionIcon = attentionIcon;
        this.divider = divider;
    }

    public TextView getMatchInfo() {
        return matchInfo;
    }

    public TextView getMatchState() {
        return matchState;
    }

    public ScoreTeamView getHomeTeam() {
        return homeTeam;
    }

    public ScoreTeamView getGuestTeam() {
        return guestTeam;
    }

    /**
     * For sports other than basketball, this is the TextView inside the centered container, not
     * the view that carries the home score id.
     */
    public TextView getHomeScore() {
        return homeScore;
    }

    public TextView getGuestScore() {
        return guestScore;
    }

    /**
     * Null for lottery types without rf.
     */
    public TextView getRfView() {
        return rfView;
    }

    /**
     * Null unless the sport is basketball.
     */
    public TextView getZfView() {
        return zfView;
    }

    /**
     * Null unless the sport is football.
     */
    public TextView getHalfScore() {
        return halfScore;
    }

    /**
     * The tap overlay that opens match analysis.
     */
    public View getClickableView() {
        return clickableView;
    }

    public ImageView getAttentionIcon() {
        return attentionIcon;
    }

    /**
     * The separator drawn above the score block.
     */
    public View getDivider() {
        return divider;
    }

}
