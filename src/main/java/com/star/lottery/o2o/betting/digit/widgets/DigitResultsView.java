/*
 * Results view that shows a waiting view when results are null. Otherwise it shows one balls view
 * that BallViews builds from the lottery type and the results string. Each update clears the
 * container first.
 */
package com.star.lottery.o2o.betting.digit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.star.lottery.o2o.betting.digit.R;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.results.item.BallViews;

public class DigitResultsView extends BaseResultsView {

    private View waitingView;
    private LinearLayout container;

    public DigitResultsView(Context context) {
        super(context);
        init(context);
    }

    public DigitResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DigitResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.betting_digit_results, this);
        waitingView = findViewById(R.id.betting_digit_results_waiting);
        container = (LinearLayout) findViewById(R.id.betting_digit_results_container);
    }

    @Override
    protected void updateResults(LotteryType type, String results) {
        // Clears the container on every update so repeated results don't stack balls views.
        container.removeAllViews();

        if (results == null) {
            waitingView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the container's layout space, so the view doesn't resize between
            // waiting and showing results.
            container.setVisibility(View.INVISIBLE);
        }
        else {
            waitingView.setVisibility(View.INVISIBLE);
            container.setVisibility(View.VISIBLE);

            // 20 dp converted to pixels, passed as both of the trailing size arguments.
            int radius = ViewUtil.dip2px(getContext(), 20);
            // getDimension returns the size in pixels.
            float textSize = getContext().getResources().getDimension(R.dimen.core_text_medium);
            container.addView(BallViews.createBallsView(getContext(), type, results, textSize, radius, radius));
        }
    }
}
