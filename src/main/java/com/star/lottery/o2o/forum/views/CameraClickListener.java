package com.star.lottery.o2o.forum.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * This runs on every touch event, not only a click, so one gesture may call takePhoto more than
 * once.
 */
class CameraClickListener implements View.OnTouchListener {
    final PostingFragment fragment;

    CameraClickListener(PostingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.faceBoard.setVisibility(View.GONE);
        fragment.takePhoto();
        return false;
    }
}
