/*
 * Click handler that opens the image viewer on the whole image array, starting at the stored
 * index; DateFormatter.addImages attaches one to each of the first two thumbnails.
 */
package com.star.lottery.o2o.forum.ui;

import android.content.Context;
import android.view.View;

import com.star.lottery.o2o.forum.views.ImageDisplayActivity;

final class AlbumImageClickListener implements View.OnClickListener {

    final Context context;

    final String[] imageUrls;

    final int index;

    AlbumImageClickListener(Context context, String[] imageUrls, int index) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(ImageDisplayActivity.newIntent(imageUrls, index));
    }
}
