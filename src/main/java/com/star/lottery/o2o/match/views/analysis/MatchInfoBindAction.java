/*
 * Fills the match header from an AnalysisMatchInfo: team logos and fitted team names, the match
 * title with its start time, the scores and state, and, for football only, the half-time score.
 * The header views are captured once in the constructor and updated on every emission.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.utils.UiUtil;
import com.star.lottery.o2o.match.models.AnalysisMatchInfo;

import rx.functions.Action1;

class MatchInfoBindAction implements Action1<AnalysisMatchInfo> {
    final AnalysisActivity activity;
    final NetworkImageView homeLogo;
    final TextView homeName;
    /**
     * The maximum width that team names are fitted into by UiUtil.getTextViewText.
     */
    final float teamNameWidth;
    final NetworkImageView guestLogo;
    final TextView guestName;
    final TextView matchTitle;
    final TextView homeScore;
    final TextView stateText;
    final TextView guestScore;
    final TextView halfScore;

    MatchInfoBindAction(AnalysisActivity activity, NetworkImageView homeLogo, TextView homeName, float teamNameWidth, NetworkImageView guestLogo, TextView guestName, TextView matchTitle, TextView homeScore, TextView stateText, TextView guestScore, TextView halfScore) {
        this.activity = activity;
        this.homeLogo = homeLogo;
        this.homeName = homeName;
        this.teamNameWidth = teamNameWidth;
        this.guestLogo = guestLogo;
        this.guestName = guestName;
        this.matchTitle = matchTitle;
        this.homeScore = homeScore;
        this.stateText = stateText;
        this.guestScore = guestScore;
        this.halfScore = halfScore;
    }

    @Override
    public void call(AnalysisMatchInfo matchInfo) {
        this.bind(matchInfo);
    }

    public void bind(AnalysisMatchInfo matchInfo) {
        // A null match info leaves the header showing its previous values.
        if (matchInfo != null) {
            this.homeLogo.setImageUrl(matchInfo.gethLogoLink(), RequestManager.getInstance().getImageLoader());
            this.homeName.setText(UiUtil.getTextViewText(matchInfo.getHomeTeam(), this.homeName, this.teamNameWidth));

            this.guestLogo.setImageUrl(
                    matchInfo.getgLogoLink(),
                    RequestManager.getInstance().getImageLoader()
            );
            this.guestName.setText(UiUtil.getTextViewText(matchInfo.getGuestTeam(), this.guestName, this.teamNameWidth));

            // Format %1$tm-%1$td %1$tH:%1$tM prints month-day hour:minute, for example "03-05
            // 19:30" after the match name. getStartTime() must return a date or time type that %t
            // accepts.
            this.matchTitle.setText(matchInfo.getMatchName() + " " + String.format("%1$tm-%1$td %1$tH:%1$tM", matchInfo.getStartTime()));
            // A missing score shows "-" instead of a number.
            this.homeScore.setText(matchInfo.gethScore() != null ? matchInfo.gethScore().toString() : "-");

            this.stateText.setText(matchInfo.getStateText());

            this.guestScore.setText(matchInfo.getgScore() != null ? matchInfo.getgScore().toString() : "-");

            // Other sports never set halfScore, so it keeps whatever text it already had.
            if (this.activity.sportType.equals(SportType.Football)) {
                // Example: half-time scores 1 and 0 give "半场 1-0"; if either is null, the text is
                // "半场 -".
                this.halfScore.setText("半场 " + (matchInfo.gethHScore() != null && matchInfo.getgHScore() != null ? matchInfo.gethHScore().toString() + "-" + matchInfo.getgHScore() : "-"));
            }
        }
    }
}
