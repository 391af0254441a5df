/*
 * Supplies ViewPager pages for the gallery, one per URL in the activity's imageUrls. Each page is
 * a PhotoView created on demand. It shows a rotating placeholder and starts an image request whose
 * listener replaces it. Tapping a page closes the gallery.
 */
package com.star.lottery.o2o.forum.views;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.star.lottery.o2o.core.RequestManager;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.widgets.imageviews.PhotoView;

class ImagePagerAdapter extends PagerAdapter {
    ImagePagerAdapter(ImageDisplayActivity activity) {
        this.activity = activity;
    }

    final ImageDisplayActivity activity;

    @Override
    public int getCount() {
        return activity.imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        // The page view itself is the key returned by instantiateItem, so an identity comparison
        // is enough.
        return view == o;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // Pages leaving the pager's window are dropped, then rebuilt with a new request when they
        // come back.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.enable();

        container.addView(photoView);

        // The rotating placeholder stays until ImageLoadListener clears the animation.
        photoView.setImageResource(R.mipmap.core_ic_state_pending);
        photoView.startAnimation(AnimationUtils.loadAnimation(photoView.getContext(), R.anim.core_indicator_ring_rotate));
        photoView.setOnClickListener(new CloseClickListener(this));

        // The URL is chosen by position, so page 0 loads imageUrls[0].
        RequestManager.getInstance().getImageLoader().get(activity.imageUrls[position], new ImageLoadListener(this, photoView));

        return photoView;
    }
}
