/*
 * Click handler for the image selector's cancel action. It sets RESULT_CANCELED with no data and
 * then finishes the activity, so the caller receives that result.
 */
package com.star.lottery.o2o.core.gallery;

import android.app.Activity;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MultiImageSelectorActivity activity;

    CancelClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
