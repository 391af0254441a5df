/*
 * Receives the Volley result for one gallery page and swaps the spinning placeholder on its
 * PhotoView for the loaded bitmap or an error image.
 */
package com.star.lottery.o2o.forum.views;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.widgets.imageviews.PhotoView;

class ImageLoadListener implements ImageLoader.ImageListener {
    ImageLoadListener(ImagePagerAdapter adapter, PhotoView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    final ImagePagerAdapter adapter;
    final PhotoView photoView;

    @Override
    public void onResponse(final ImageLoader.ImageContainer response, final boolean isImmediate) {
        // Volley may call back immediately with no bitmap while the request is still running, so
        // the placeholder animation is kept until a real bitmap arrives.
        if (response.getBitmap() != null) {
            photoView.clearAnimation();
            photoView.setImageBitmap(response.getBitmap());
        }
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // Stops the spinner, shows the error image and tells the user the load failed.
        photoView.clearAnimation();
        photoView.setImageResource(R.mipmap.forum_pic_error);
        adapter.activity.showMessage("加载图片失败，请稍后再试");
    }
}
