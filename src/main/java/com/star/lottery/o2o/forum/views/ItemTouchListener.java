/*
 * Hides the emoji board on any touch event on an item's text box, and returns false so the
 * EditText still handles the touch itself.
 */
package com.star.lottery.o2o.forum.views;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener implements View.OnTouchListener {
    final PostItemHolder item;

    ItemTouchListener(PostItemHolder item) {
        this.item = item;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (item.owner.faceBoard.getVisibility() == View.VISIBLE) {
            item.owner.faceBoard.setVisibility(View.GONE);
        }
        return false;
    }
}
