/*
 * Enables the face, album and camera buttons when an item's text box gains focus, undoing
 * SubjectFocusListener's disabling; losing focus changes nothing.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

class ItemFocusListener implements View.OnFocusChangeListener {
    final PostItemHolder item;

    ItemFocusListener(PostItemHolder item) {
        this.item = item;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            item.owner.albumButton.setEnabled(true);
            item.owner.cameraButton.setEnabled(true);
            item.owner.faceButton.setEnabled(true);
        }
    }
}
