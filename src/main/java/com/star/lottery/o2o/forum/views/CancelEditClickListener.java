/*
 * Closes the picture-edit screen with a cancelled result, so the screen that started it receives
 * RESULT_CANCELED and no index or angle extras.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.view.View;

class CancelEditClickListener implements View.OnClickListener {

    final PostPublishPicEditActivity activity;

    CancelEditClickListener(PostPublishPicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
