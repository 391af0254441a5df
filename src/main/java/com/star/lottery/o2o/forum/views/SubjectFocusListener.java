/*
 * When the subject input gains focus, hides the emoji board and disables the face, camera and
 * album buttons. They stay disabled until ItemFocusListener enables them as an item's text box
 * gains focus.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

class SubjectFocusListener implements View.OnFocusChangeListener {
    final PostingFragment outer;

    SubjectFocusListener(PostingFragment outer) {
        this.outer = outer;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (outer.faceBoard.getVisibility() == View.VISIBLE) {
                outer.faceBoard.setVisibility(View.GONE);
            }
            outer.faceButton.setEnabled(false);
            outer.cameraButton.setEnabled(false);
            outer.albumButton.setEnabled(false);
        }
    }

}
