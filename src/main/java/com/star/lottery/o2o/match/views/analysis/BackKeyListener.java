/*
 * Lets a WebView's back key step back through its own page history before the key reaches the
 * activity.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final ThirdPartyDataFragment fragment;

    BackKeyListener(ThirdPartyDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The key is consumed only on ACTION_DOWN when history exists; returning false otherwise
        // lets back close the screen as usual.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && this.fragment.webView.canGoBack()) {
            this.fragment.webView.goBack();
            return true;
        }
        return false;
    }
}
