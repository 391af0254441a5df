/*
 * Clickable span over a user name that opens that user's main page when tapped.
 */
package com.star.lottery.o2o.forum.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.forum.R;

final class UserSpan extends ClickableSpan {

    final String userId;

    final Context context;

    UserSpan(String userId, Context context) {
        this.userId = userId;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // A null id turns the tap into a no-op; ids from toRichText are digit runs, which parseInt
        // turns into the int the intent needs.
        if (this.userId != null) {
            context.startActivity(IntentFactory.userMainIntent(Integer.parseInt(this.userId)));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Sets only the link color and skips super, so no underline is drawn.
        ds.setColor(context.getResources().getColor(R.color.forum_topic_preview_link));
    }
}
