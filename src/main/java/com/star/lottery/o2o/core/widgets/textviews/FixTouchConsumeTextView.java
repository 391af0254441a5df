/*
 * TextView that, by default, claims a touch only when it hits a link, letting other touches pass
 * to its parent. When this view uses ClickableLinkMovementMethod, that method sets linkClicked
 * during super.onTouchEvent. setTextViewHTML loads HTML as spannable text.
 */
package com.star.lottery.o2o.core.widgets.textviews;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class FixTouchConsumeTextView extends TextView {
    boolean consumeTouch = true;
    boolean linkClicked;

    public FixTouchConsumeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixTouchConsumeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixTouchConsumeTextView(Context context) {
        super(context);
    }

    @Override
    public boolean hasFocusable() {
        // Reporting no focusable content lets containers that check hasFocusable treat this view
        // as not focusable.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is cleared before each event so only a link hit during this event counts. With
        // consumeTouch true the result is linkClicked; otherwise it is the usual TextView result.
        linkClicked = false;
        boolean ret = super.onTouchEvent(event);
        return consumeTouch ? linkClicked : ret;
    }

    public void setTextViewHTML(final String text) {
        final Spanned sp = Html.fromHtml(text);

        // Html.fromHtml turns markup such as links into spans, and the SpannableStringBuilder
        // wrapper gives mutable Spannable text.
        setText(new SpannableStringBuilder(sp));

    }

}
