/*
 * Chrome client that drives a loading indicator from WebView progress: at 0 it shows the indicator
 * and starts the ring rotation animation, and at 100 it clears the animation and hides the view.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.star.lottery.o2o.betting.R;

class DetailsWebChromeClient extends WebChromeClient {
    final LotteryDetailsWebActivity activity;
    final ImageView indicator;

    DetailsWebChromeClient(LotteryDetailsWebActivity activity, ImageView indicator) {
        this.activity = activity;
        this.indicator = indicator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress values from 1 to 99 change nothing, so the indicator keeps spinning until the
        // page reports 100.
        if (newProgress == 0) {
            indicator.setVisibility(View.VISIBLE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(
                    indicator.getContext(), R.anim.core_indicator_ring_rotate
            );
            indicator.startAnimation(rotateAnimation);
        } else if (newProgress == 100) {
            // The animation is cleared before the view is hidden so that it stops running.
            indicator.clearAnimation();
            indicator.setVisibility(View.GONE);
        }
    }
}
