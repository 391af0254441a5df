/*
 * Acts on the release of a touch on the face button, showing or hiding the fragment's emoji board.
 */
package com.star.lottery.o2o.forum.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Each tap toggles the emoji board. When the board hides, the keyboard returns for the focused
 * view.
 */
class FaceToggleListener implements View.OnTouchListener {
    final PostingFragment fragment;

    FaceToggleListener(PostingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting on ACTION_UP alone gives one toggle per tap. Reacting to every event of a gesture
        // would flip the board back and forth.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (fragment.faceBoard.getVisibility() != View.VISIBLE) {
            fragment.faceBoard.setVisibility(View.VISIBLE);
        } else {
            fragment.faceBoard.setVisibility(View.GONE);
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(fragment.rootContainer.findFocus(), 0);
        }
        // The event is not consumed, so the button's own touch handling still runs.
        return false;
    }
}
