/*
 * A URLSpan whose click parses its URL into a Uri and hands it to a listener that can be set,
 * instead of running URLSpan's own click handling; with no listener set, a click does nothing.
 */
package com.bratavik.android.im.widget;

import android.net.Uri;
import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

/**
 * 定义URLSpan相关属性
 */
public class IMURLSpan extends URLSpan{

    public IMURLSpan(Parcel src) {
        super(src);
    }

    public IMURLSpan(String url) {
        super(url);
    }

    /**
     * Held per span; a span rebuilt from a Parcel starts with none.
     */
    private URLSpanClickListener spanClickListener;

    @Override
    public void onClick(View widget) {
        // Parsed before the listener check, so the parse runs even when no listener is set.
        Uri uri = Uri.parse(getURL());
        if(spanClickListener != null){
            spanClickListener.onSpanURLClick(uri);
        }
    }

    public void setSpanClickListener(URLSpanClickListener spanClickListener) {
        this.spanClickListener = spanClickListener;
    }

    public static interface URLSpanClickListener{
        /**
         * 点击URL回调
         * @param uri
         */
        void onSpanURLClick(Uri uri);
    }
}
