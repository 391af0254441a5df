/*
 * Keeps the gallery's position label in step with the ViewPager, showing the current page out of
 * the image count.
 */
package com.star.lottery.o2o.forum.views;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    IndicatorPageListener(ImageDisplayActivity activity, TextView indicator) {
        this.activity = activity;
        this.indicator = indicator;
        // Sets the initial label at once, so imageUrls must already be assigned when this is
        // constructed.
        onPageSelected(0);
    }

    final ImageDisplayActivity activity;
    final TextView indicator;

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Set for the first page on construction, then updated on each page change.
        indicator.setText(
                String.valueOf(position + 1)
                        + "/"
                        + String.valueOf(activity.imageUrls.length)
        );
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
