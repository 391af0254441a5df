package com.star.lottery.o2o.core.widgets;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable piece of text that carries a key and a value for its listener.
 */
public class PairSpan extends ClickableSpan {

    private final String key;
    private final String value;
    private final PairClickListener listener;

    public PairSpan(String key, String value, PairClickListener listener) {
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onPairClick(widget, key, value);
        }
    }
}
