/*
 * Toggles whether a match is followed when its attention icon is tapped. It reads the match id and
 * completion flag from the tapped view's tags, which ScoreViewFactory.updateAttentionIcon writes.
 * It then redraws the icon through that same method, so the tags and the image stay in step with
 * AttentionManager.
 */
package com.star.lottery.o2o.match.analysis;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

final class AttentionClickListener implements View.OnClickListener {
    final ScoreLotteryType lotteryType;
    final Activity activity;
    final ImageView attentionIcon;

    AttentionClickListener(ScoreLotteryType lotteryType, Activity activity, ImageView attentionIcon) {
        this.lotteryType = lotteryType;
        this.activity = activity;
        this.attentionIcon = attentionIcon;
    }

    @Override
    public void onClick(View v) {
        int matchId = (Integer) v.getTag();
        boolean isMatchCompleted = (Boolean) v.getTag(R.id.match_score_tag_is_match_completed);
        // A completed match can only be unfollowed. Toggling runs when the match is still open or
        // is already in the followed set, so a tap on a finished, unfollowed match does nothing.
        if (!isMatchCompleted || AttentionManager.getInstance().getAttentions(lotteryType).contains(matchId)) {
            AttentionManager.getInstance().toggleAttention(activity, lotteryType, matchId);
            ScoreViewFactory.updateAttentionIcon(activity, attentionIcon, lotteryType, matchId, isMatchCompleted);
        }
    }
}
