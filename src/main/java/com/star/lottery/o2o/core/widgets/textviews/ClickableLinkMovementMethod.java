/*
 * Link movement method that runs ClickableSpan clicks itself and reports a touch as handled only
 * when it lands on a span. Down and up events are mapped from view coordinates to a text offset. A
 * span found there is selected on down and clicked on up, and a FixTouchConsumeTextView is flagged
 * through linkClicked. Touches off any span, and all other actions, go to Touch for scrolling.
 */
package com.star.lottery.o2o.core.widgets.textviews;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    /**
     * getInstance creates this on its first call and returns the same object afterwards.
     */
    static ClickableLinkMovementMethod instance;

    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean ret = false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts to layout coordinates by subtracting padding plus compound drawable space,
            // then adding the scroll offset, so scrolled text maps to the right character.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Here is where we get the clicked spanned text.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            // When spans overlap at the offset, only the first one returned is used.
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }

                if (widget instanceof FixTouchConsumeTextView) {
                    ((FixTouchConsumeTextView) widget).linkClicked = true;;
                }
                ret = true;
            } else {
                Selection.removeSelection(buffer);
                // Off a span, the selection is cleared and Touch still scrolls, but false is
                // returned whatever Touch reports.
                Touch.onTouchEvent(widget, buffer, event);
                ret = false;
            }
        } else {
            ret = Touch.onTouchEvent(widget, buffer, event);
        }
        return ret;
    }
}
