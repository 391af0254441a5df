/*
 * Applies the sales data for the current issue to the issue header. With an issue it shows the
 * issue name and end-of-sale time and hides the no-issue text, and without one it does the
 * reverse. It then stores the issue, or null, in the fragment's currentIssue, which
 * BettingRequestAction checks before allowing a bet.
 */
package com.star.lottery.o2o.betting.sports.tradition.confirm;

import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.betting.sports.models.TraditionSportsBettingSalesData;
import com.star.lottery.o2o.betting.sports.tradition.R;

import java.text.SimpleDateFormat;

import rx.functions.Action1;

class IssueInfoAction implements Action1<TraditionSportsBettingSalesData>
{
    final TraditionMatchFragment fragment;
    final TextView issueNameView;
    final TextView endSaleView;
    final TextView noIssueView;

    IssueInfoAction(TraditionMatchFragment fragment, TextView issueNameView, TextView endSaleView, TextView noIssueView) {
        this.fragment = fragment;
        this.issueNameView = issueNameView;
        this.endSaleView = endSaleView;
        this.noIssueView = noIssueView;
    }

    @Override
    public void call(TraditionSportsBettingSalesData response) {
        showIssueInfo(response);
    }

    public void showIssueInfo(TraditionSportsBettingSalesData response) {
        if (response.getCurrentIssue()!=null){
            issueNameView.setVisibility(View.VISIBLE);
            endSaleView.setVisibility(View.VISIBLE);
            noIssueView.setVisibility(View.GONE);

            issueNameView.setText(response.getCurrentIssue().getName()
                    + fragment.getResources().getString(R.string.betting_sports_tradition_issue_info_issue_suffix));
            // The end-of-sale time is formatted to the minute in the device's default locale and
            // time zone, because the SimpleDateFormat is built with no locale.
            endSaleView.setText(String.format(fragment.getString(R.string.betting_sports_tradition_issue_info_end_sale_time),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").format(response.getCurrentIssue().getEndSaleTime())));
        }
        else {
            noIssueView.setVisibility(View.VISIBLE);
            issueNameView.setVisibility(View.GONE);
            endSaleView.setVisibility(View.GONE);
        }
        // This runs in both branches, so a missing issue replaces any issue stored earlier with
        // null.
        fragment.currentIssue.set(response.getCurrentIssue());
    }
}
