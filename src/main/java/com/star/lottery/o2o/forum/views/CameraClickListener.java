package com.star.lottery.o2o.forum.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * This runs once per touch gesture, on the press, so one tap calls takePhoto once.
 */
class CameraClickListener implements View.OnTouchListener {
    final PostingFragment fragment;

    CameraClickListener(PostingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        fragment.faceBoard.setVisibility(View.GONE);
        fragment.takePhoto();
        return false;
    }
}
