/*
 * Opens the match analysis screen when a score row is tapped, using the sport of the lottery type
 * and the match id held in the tapped view's tag.
 */
package com.star.lottery.o2o.match.analysis;

import android.content.Context;
import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

final class MatchDetailClickListener implements View.OnClickListener {
    final Context context;
    final ScoreLotteryType lotteryType;

    MatchDetailClickListener(Context context, ScoreLotteryType lotteryType) {
        this.context = context;
        this.lotteryType = lotteryType;
    }

    @Override
    public void onClick(View v) {
        // The view's default tag must hold the match id as an Integer, because the cast and
        // unboxing fail on any other value.
        int matchId = (Integer) v.getTag();
        context.startActivity(IntentFactory.analysisIntent(lotteryType.getSportType(), matchId));
    }
}
