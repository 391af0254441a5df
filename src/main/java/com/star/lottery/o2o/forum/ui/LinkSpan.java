/*
 * Clickable text span for a link: a tap opens the stored URL in a web page screen with a fixed
 * title.
 */
package com.star.lottery.o2o.forum.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.forum.R;

final class LinkSpan extends ClickableSpan {

    final Context context;

    final String url;

    LinkSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(IntentFactory.webPageIntent("全文阅读", url));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set and super is not called, so the default underline of a clickable
        // span is not drawn.
        ds.setColor(context.getResources().getColor(R.color.forum_topic_preview_link));
    }
}
