/*
 * Drives the WebFragment's progress spinner from page-load progress.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.star.lottery.o2o.core.R;

class WebFragmentChromeClient extends WebChromeClient {

    final WebFragment fragment;

    WebFragmentChromeClient(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Only the ends of the range act. At 0 the spinner shows and starts rotating, and at 100
        // the animation stops and the spinner hides; values 1 to 99 leave it unchanged.
        if (newProgress == 0) {
            fragment.progressView.setVisibility(View.VISIBLE);
            fragment.progressView.startAnimation(AnimationUtils.loadAnimation(fragment.progressView.getContext(), R.anim.core_indicator_ring_rotate));
        } else if (newProgress == 100) {
            fragment.progressView.clearAnimation();
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}
