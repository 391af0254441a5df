/*
 * Toggles the comment screen's face board on each finger lift. A hidden board is shown. A visible
 * board is hidden, and the input method is asked to show the soft keyboard for the text field.
 */
package com.star.lottery.o2o.forum.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CommentTouchListener implements View.OnTouchListener {
    final CommentActivity activity;

    CommentTouchListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (this.activity.faceBoard.getVisibility() != View.VISIBLE) {
            this.activity.faceBoard.setVisibility(View.VISIBLE);
        } else {
            this.activity.faceBoard.setVisibility(View.GONE);
            ((InputMethodManager) this.activity.inputEditText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).showSoftInput(this.activity.inputEditText, 0);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
