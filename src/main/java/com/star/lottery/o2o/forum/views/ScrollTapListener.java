/*
 * Treats a press and release on the scroll view that are less than 10 pixels apart on both axes as
 * a tap. On a tap it asks the fragment to focus the last item and show the keyboard. The press
 * position is kept in the fragment's touchDownX and touchDownY between the two events.
 */
package com.star.lottery.o2o.forum.views;

import android.view.MotionEvent;
import android.view.View;

class ScrollTapListener implements View.OnTouchListener {
    final PostingFragment fragment;

    ScrollTapListener(PostingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.touchDownX = (int) event.getX();
                fragment.touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                if (Math.abs(upY - fragment.touchDownY) < 10 && Math.abs(upX - fragment.touchDownX) < 10) {
                    fragment.showSubjectKeyboard();
                }

                break;
        }
        return false;
    }
}
