/*
 * Closes the picture-edit screen with RESULT_OK and sends back the item index, image index and
 * chosen rotation, so the caller can apply the angle to the right picture.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ConfirmEditClickListener implements View.OnClickListener {

    final PostPublishPicEditActivity activity;

    ConfirmEditClickListener(PostPublishPicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These keys match the ones EditPicClickListener sends, so the same indices come back with
        // the angle.
        bundle.putInt("curItemIdx", activity.itemIndex);
        bundle.putInt("curImageIdx", activity.imageIndex);
        bundle.putInt("angle", activity.rotation);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
