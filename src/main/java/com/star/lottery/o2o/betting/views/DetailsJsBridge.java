/*
 * Bridge exposed to the details web page's JavaScript. setInfo logs the raw text, parses it as
 * JSON into Info, and sets the result on infoSubject.
 */
package com.star.lottery.o2o.betting.views;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.star.lottery.o2o.core.json.JsonUtil;

class DetailsJsBridge {
    final TicketDetailsWebFragment fragment;

    DetailsJsBridge(TicketDetailsWebFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void setInfo(String infoText) {
        Log.d("TicketDetailsWeb", "infoText：" + infoText);
        this.fragment.infoSubject.set(
                JsonUtil.fromJson(infoText,
                        TicketDetailsWebFragment.Info.class)
        );
    }
}
