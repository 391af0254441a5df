/*
 * Builds the layout params for each ball in a horizontal row: every ball gets the fixed pixel size
 * given at construction and is centred vertically, and all but the first get a left margin.
 */
package com.star.lottery.o2o.results.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.star.lottery.o2o.core.utils.ViewUtil;

import rx.functions.Func2;

final class BallParamsFunc implements Func2<Boolean, Integer, LinearLayout.LayoutParams> {
    final int width;
    final int height;
    final Context context;

    BallParamsFunc(int width, int height, Context context) {
        this.width = width;
        this.height = height;
        this.context = context;
    }

    /**
     * @param isFirst 是否是第一个球。
     * @param margin 球间隔(不包括第一个)，单位dip。
     * @return 创建LayoutParams。
     */
    @Override
    public LinearLayout.LayoutParams call(Boolean isFirst, Integer margin) {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(this.width, this.height);
        lp.gravity = Gravity.CENTER_VERTICAL;
        if (!isFirst) {
            // The margin arrives in dip and is converted to pixels here, while width and height
            // are already pixels.
            lp.setMargins(ViewUtil.dip2px(context, margin), 0, 0, 0);
        }
        return lp;
    }
}
