/*
 * Renders one MatchResultData into a match analysis block, picking the layout from the owner's
 * sportType. For football it draws a row of colored bars, one per detail, whose height marks a
 * win, draw or loss, places a text label before and after the bars, and writes a win/draw/loss
 * tally. For basketball it only sets one text view to the summary or to a no-data string. As an
 * Action1 it can be subscribed to a stream and run again for each new value, using the owner's
 * context and its createTextView helper.
 */
package com.star.lottery.o2o.match.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.analysis.MatchAnalysisViews;
import com.star.lottery.o2o.match.defines.MatchResultType;
import com.star.lottery.o2o.match.models.MatchResultData;
import com.star.lottery.o2o.match.models.MatchResultInfo;

import rx.functions.Action1;

class MatchResultDataAction implements Action1<MatchResultData> {

    final MatchResultDataView owner;
    final TextView resultText;
    final LinearLayout barLayout;
    final TextView summaryView;
    final TextView emptyView;
    final TextView basketballView;
    final View barContainer;

    MatchResultDataAction(MatchResultDataView owner, TextView tvResult, LinearLayout llBars,
                          TextView tvSummary, TextView emptyView, TextView basketballView, View barContainer) {
        this.owner = owner;
        this.resultText = tvResult;
        this.barLayout = llBars;
        this.summaryView = tvSummary;
        this.emptyView = emptyView;
        this.basketballView = basketballView;
        this.barContainer = barContainer;
    }

    @Override
    public void call(MatchResultData data) {
        applyData(data);
    }

    public void applyData(MatchResultData data) {

        // A null result and an empty details list are treated the same way; sport types other than
        // football and basketball change nothing in either branch.
        if (data == null || data.getDetails().size() == 0) {
            if (owner.sportType.equals(SportType.Football)) {
                resultText.setVisibility(View.GONE);
                barLayout.setVisibility(View.GONE);
                summaryView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (owner.sportType.equals(SportType.Basketball)) {
                basketballView.setText(R.string.match_analysis_no_data);
            }
        } else {
            if (owner.sportType.equals(SportType.Football)) {
                resultText.setVisibility(View.VISIBLE);
                barLayout.setVisibility(View.VISIBLE);
                summaryView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Clears the bars from any earlier call before rebuilding, so repeated calls do
                // not stack rows.
                barLayout.removeAllViews();
                summaryView.setText(data.getSummary());
                String tag = "近";
                barLayout.addView(owner.createTextView(tag), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // The bar height is what remains of the container's declared height after the
                // result text and summary heights are taken out, so all three layouts need exact
                // pixel heights; e.g. 120 - 20 - 20 gives bars of up to 80.
                int containerHeight = barContainer.getLayoutParams().height;
                int resultTextHeight = resultText.getLayoutParams().height;
                int summaryHeight = summaryView.getLayoutParams().height;
                int barHeight = containerHeight - resultTextHeight - summaryHeight;
                int h;
                int winCount = 0, drawCount = 0, loseCount = 0;
                for (int j = 0; j < data.getDetails().size(); j++) {
                    // Resetting h to the full height on each pass means a result type that matches
                    // none of the cases below draws a full-height bar without being counted.
                    h = barHeight;
                    MatchResultInfo info = data.getDetails().get(j);
                    MatchResultType t = MatchResultType.getMatchResultType(info.getResult());
                    switch (t) {
                        case Win:
                            h = barHeight;
                            winCount++;
                            break;
                        case Draw:
                            // Integer division runs before the multiplication: with barHeight 80,
                            // a draw is 80/3*2 = 26*2 = 52 and a loss is 80/3 = 26, while a win
                            // stays 80.
                            h = barHeight / 3 * 2;
                            drawCount++;
                            break;
                        case Lose:
                            h = barHeight / 3;
                            loseCount++;
                            break;
                    }

                    View v = new View(owner.getContext());
                    v.setBackgroundColor(MatchAnalysisViews.matchResultColor(owner.getContext(), info.getResult()));
                    LinearLayout.LayoutParams lp =
                            new LinearLayout.LayoutParams(ViewUtil.dip2px(owner.getContext(), 18), h);
                    // Every bar gets a 5 dp left margin, and only the last bar also gets a 5 dp
                    // right margin, which keeps it off the closing label.
                    lp.setMargins(ViewUtil.dip2px(owner.getContext(), 5), 0,
                            j == data.getDetails().size() - 1 ? ViewUtil.dip2px(owner.getContext(), 5) : 0, 0);
                    barLayout.addView(v, lp);
                }
                tag = "远";
                barLayout.addView(owner.createTextView(tag), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                // The counts and type names are joined with no separators, e.g. 3 wins, 1 draw and
                // 2 losses give "3" + win name + "1" + draw name + "2" + lose name.
                resultText.setText(winCount + MatchResultType.Win.getName() + drawCount + MatchResultType.Draw.getName() + loseCount + MatchResultType.Lose.getName());
            } else if (owner.sportType.equals(SportType.Basketball)) {
                basketballView.setText(data.getSummary());
            }
        }
    }
}
