/*
 * Click handler for the image selector's done action, which returns the chosen image paths to the
 * caller.
 */
package com.star.lottery.o2o.core.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class DoneClickListener implements View.OnClickListener {

    final MultiImageSelectorActivity activity;

    DoneClickListener(MultiImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With a null or empty selection the click does nothing and the activity stays open.
        // Otherwise the paths go back under the "select_result" extra with RESULT_OK.
        if (activity.selectedImages != null && activity.selectedImages.size() > 0) {
            Intent data = new Intent();
            data.putStringArrayListExtra("select_result", activity.selectedImages);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
