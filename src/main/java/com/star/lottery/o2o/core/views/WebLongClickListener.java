/*
 * Consumes every long press on the WebView by returning true, so the view's default long-press
 * handling does not run.
 */
package com.star.lottery.o2o.core.views;

import android.view.View;

class WebLongClickListener implements View.OnLongClickListener {

    final WebFragment fragment;

    WebLongClickListener(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

}
