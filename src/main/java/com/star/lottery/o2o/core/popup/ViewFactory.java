/*
 * Creates each option's TextView; a null return falls back to a plain TextView.
 */
package com.star.lottery.o2o.core.popup;

import android.content.Context;
import android.widget.TextView;

public interface ViewFactory {

    TextView createView(Context context);
}
