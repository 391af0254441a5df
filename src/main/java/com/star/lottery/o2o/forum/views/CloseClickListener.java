/*
 * Closes the image viewer when a page's photo is tapped, by finishing the adapter's activity.
 */
package com.star.lottery.o2o.forum.views;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    CloseClickListener(ImagePagerAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    final ImagePagerAdapter adapter;

    @Override
    public void onClick(final View v) {
        adapter.activity.finish();
    }
}
