/*
 * Keeps a row's TextView on its tag so a recycled row skips the view lookup.
 */
package com.star.lottery.o2o.member.area;

import android.widget.TextView;

class AreaItemViewHolder {
    TextView text;
}
