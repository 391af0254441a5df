/*
 * Click handler that opens the image viewer on the full array at the stored position;
 * DateFormatter.addImageItem attaches it to the third thumbnail, the one with the count label.
 */
package com.star.lottery.o2o.forum.ui;

import android.content.Context;
import android.view.View;

import com.star.lottery.o2o.forum.views.ImageDisplayActivity;

final class ImageClickListener implements View.OnClickListener {

    final Context context;

    final String[] images;

    final int index;

    ImageClickListener(Context context, String[] images, int index) {
        this.context = context;
        this.images = images;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(ImageDisplayActivity.newIntent(images, index));
    }
}
