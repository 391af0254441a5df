/*
 * Base frame for views that draw lottery results. A subscription holder passes each results String
 * to a ResultsUpdater, which calls updateResults with the view's current lottery type.
 */
package com.star.lottery.o2o.betting.digit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.reactive.SubscriptionHolder;

public abstract class BaseResultsView extends FrameLayout {

    /**
     * Package-private so ResultsUpdater can read it; null until setLotteryType is called.
     */
    LotteryType type;

    public final SubscriptionHolder<String> resultsHolder = SubscriptionHolder.create(new ResultsUpdater(this));

    public BaseResultsView(Context context) {
        super(context);
    }

    public BaseResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void updateResults(LotteryType type, String results);

    /**
     * Does not redraw; the new type applies to the next results passed to updateResults.
     */
    public void setLotteryType(LotteryType type) {
        this.type = type;
    }
}
