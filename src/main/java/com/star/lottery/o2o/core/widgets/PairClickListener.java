package com.star.lottery.o2o.core.widgets;

import android.view.View;

/**
 * Told which key and value a tapped PairSpan carries.
 */
public interface PairClickListener {
    void onPairClick(View view, String key, String value);
}
