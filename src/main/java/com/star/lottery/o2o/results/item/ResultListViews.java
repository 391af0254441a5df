/*
 * Creates and binds draw-result list rows: createListHolder inflates a row and caches its views,
 * and the two bind methods fill it either with a plain results string or with a row of balls from
 * BallViews. Both binds replace the result view, tag the arrow with the holder and give the detail
 * container an id from the row position.
 */
package com.star.lottery.o2o.results.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.ResultListInfo;

public final class ResultListViews {

    public static ResultListHolder createListHolder(final Context context) {
        final View root = View.inflate(context, R.layout.results_list_item, null);
        final ResultListHolder holder = new ResultListHolder(root);
        holder.issueView = (TextView)root.findViewById(R.id.result_list_item_issue);
        holder.awardTimeView = (TextView)root.findViewById(R.id.result_list_item_award_time);
        holder.resultContainer = (FrameLayout)root.findViewById(R.id.result_list_item_result);
        holder.arrowView = (ImageView)root.findViewById(R.id.result_list_item_arrow);
        holder.detailContainer = (FrameLayout)root.findViewById(R.id.result_list_detail);
        holder.rootView = root;
        return holder;
    }

    public static void bindListItem(final Context context, LotteryType lotteryType,
            final ResultListHolder holder, final ResultListInfo resultInfo, final int position) {

        holder.issueView.setText(resultInfo.getIssueText());
        holder.awardTimeView.setText(resultInfo.getAwardTimeText());
        // Removing the old content first keeps a reused row from stacking results from earlier
        // binds.
        holder.resultContainer.removeAllViews();
        holder.resultContainer.addView(BallViews.createRemarkableText(context,
                resultInfo.getResults(),
                context.getResources().getDimension(R.dimen.core_text_extra_large)));
        // Code holding just the arrow view can reach the holder through getTag.
        holder.arrowView.setTag(holder);
        // Gives each row's detail container its own id, e.g. position 5 gets 100000005.
        holder.detailContainer.setId(100000000 + position);
    }

    public static void bindBallListItem(final Context context, LotteryType lotteryType,
            final ResultListHolder holder, final ResultListInfo resultInfo, final int position) {
        // Balls are 24 by 24 dip, converted to pixels before being passed on as fixed sizes.
        final int ballWidth = ViewUtil.dip2px(context, 24);
        final int ballHeight = ViewUtil.dip2px(context, 24);

        holder.issueView.setText(resultInfo.getIssueText());
        holder.awardTimeView.setText(resultInfo.getAwardTimeText());
        holder.resultContainer.removeAllViews();
        // Wrap-content params with centre gravity keep the ball row centred inside the result
        // container.
        FrameLayout.LayoutParams flp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        holder.resultContainer.addView(
                BallViews.createBallsView(context, lotteryType, resultInfo.getResults(),
                        context.getResources().getDimension(R.dimen.core_text_medium), ballWidth,
                        ballHeight),
                flp);
        holder.arrowView.setTag(holder);
        holder.detailContainer.setId(100000000 + position);
    }

}
