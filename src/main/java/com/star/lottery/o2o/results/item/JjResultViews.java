/*
 * Creates and binds rows for match results: createJjItem inflates the row and caches its views in
 * a JjResultHolder, and bindJjItem writes a JjResultInfo into it. The detail cells are built on
 * the first bind of a holder and only rewritten on later binds, so the holder and this class share
 * that cache.
 */
package com.star.lottery.o2o.results.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.DetailsInfo;
import com.star.lottery.o2o.results.models.JjResultInfo;

import java.util.HashMap;

import rx.subjects.PublishSubject;

public final class JjResultViews {

    /**
     * Reads the divider colour from its colour resource.
     */
    private static int getSeparatorColor(Context context) {
        return context.getResources().getColor(R.color.core_separator);
    }

    public static JjResultHolder createJjItem(Context context, LotteryType lotteryType) {
        final View root = View.inflate(context, R.layout.results_jj_item, null);
        final JjResultHolder holder = new JjResultHolder(root);
        holder.dateView = (TextView)root.findViewById(R.id.results_date);
        holder.homeTeamView = (TextView)root.findViewById(R.id.results_home_team);
        holder.scoreView = (TextView)root.findViewById(R.id.results_score);
        holder.guestTeamView = (TextView)root.findViewById(R.id.results_guest_team);
        holder.halfScoreView = (TextView)root.findViewById(R.id.results_half_score);
        holder.detailsLayout = (LinearLayout)root.findViewById(R.id.results_details);

        // Only these two types replace the date view's layout params, giving it weight 4; other
        // types keep the params from the layout file.
        if (lotteryType == LotteryType.Bjdc || lotteryType == LotteryType.Jczq) {
            final LinearLayout.LayoutParams lpDate =
                    new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lpDate.weight = 4;
            holder.dateView.setLayoutParams(lpDate);
        }

        return holder;
    }

    /**
     * Key prefixes for the detail cache; the cell index is appended, so the second detail's value
     * view is stored under RESULTS_DETAILS_ITEM_VALUE1.
     */
    private static final String RESULTS_DETAILS_ITEM_NAME = "RESULTS_DETAILS_ITEM_NAME";
    private static final String RESULTS_DETAILS_ITEM_VALUE = "RESULTS_DETAILS_ITEM_VALUE";

    public static void bindJjItem(Context context, JjResultHolder holder, JjResultInfo resultInfo,
            PublishSubject<Event> subject) {
        // The date view shows the match number, not a date.
        holder.dateView.setText(resultInfo.getMatchNo());
        holder.homeTeamView.setText(resultInfo.getHomeTeam());
        holder.scoreView.setText(resultInfo.getScoreText());
        holder.guestTeamView.setText(resultInfo.getGuestTeam());
        // An empty half-time score hides its view; a non-empty one shows it again.
        if (TextUtils.isEmpty(resultInfo.getHScoreText())) {
            holder.halfScoreView.setVisibility(View.GONE);
        } else {
            holder.halfScoreView.setText(resultInfo.getHScoreText());
            holder.halfScoreView.setVisibility(View.VISIBLE);
        }
        final ArrayWrapper<DetailsInfo> detailsList = resultInfo.getDetailsList();

        // One params object is shared by every detail cell: zero width with weight 1 splits the
        // row's width evenly between the cells.
        final LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;

        // Index of the current detail; it builds and looks up the cache keys, so both branches
        // must walk the list in the same order.
        int i = 0;
        if (holder.detailViews == null) {
            holder.detailViews = new HashMap<String, TextView>();
            // Clears whatever the details container held before the first build so only generated
            // cells remain.
            holder.detailsLayout.removeAllViews();
            for (DetailsInfo detailsInfo : detailsList) {
                // A 1-pixel divider goes before every cell but the first, so three details give
                // five children: cell, divider, cell, divider, cell.
                if (holder.detailsLayout.getChildCount() != 0) {
                    final View divider = new View(context);
                    final LinearLayout.LayoutParams dlp =
                            new LinearLayout.LayoutParams(1, FrameLayout.LayoutParams.MATCH_PARENT);
                    divider.setBackgroundColor(getSeparatorColor(context));
                    divider.setLayoutParams(dlp);
                    holder.detailsLayout.addView(divider);
                }
                final View root = View.inflate(context, R.layout.results_details_item, null);
                final TextView detailsNameView =
                        (TextView)root.findViewById(R.id.results_details_item_name);
                final TextView detailsValueView =
                        (TextView)root.findViewById(R.id.results_details_item_value);
                holder.detailViews.put(RESULTS_DETAILS_ITEM_NAME + i, detailsNameView);
                holder.detailViews.put(RESULTS_DETAILS_ITEM_VALUE + i, detailsValueView);
                detailsNameView.setText(detailsInfo.getName());
                detailsValueView.setText(detailsInfo.getValue());
                root.setLayoutParams(lp);
                holder.detailsLayout.addView(root);
                i++;
            }
        } else {
            // Later binds reuse the cached cells by index and add or remove none, so this relies
            // on each list having no more details than the first one bound to this holder; with
            // fewer, the trailing cells keep their old text.
            for (DetailsInfo detailsInfo : detailsList) {
                final TextView detailsNameView = holder.detailViews.get(RESULTS_DETAILS_ITEM_NAME + i);
                final TextView detailsValueView = holder.detailViews.get(RESULTS_DETAILS_ITEM_VALUE + i);
                detailsNameView.setText(detailsInfo.getName());
                detailsValueView.setText(detailsInfo.getValue());
                i++;
            }
        }
    }
}
