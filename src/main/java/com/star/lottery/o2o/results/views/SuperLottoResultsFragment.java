/*
 * Shows SuperLotto issue results and builds the bonus table in its own way. Every prize level
 * except the last is one row that pairs the base prize with the additional prize, read from that
 * level's first two sub-details. The last level uses a simpler one-part layout. The inherited
 * award, money and count fields, and this class's label fields, end up pointing at the views of
 * the last row built.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.DigitResultsData;

public class SuperLottoResultsFragment extends DigitResultsFragment {

    private TextView baseLabel;
    private TextView addLabel;
    private TextView addMoney;
    private TextView addCount;

    @Override
    protected void showBonusDetails(ViewGroup bonusContainer, DigitResultsData.BonusDetails[] bonusDetailses) {
        // Null or empty input leaves any old rows in the container.
        if (bonusDetailses != null && bonusDetailses.length > 0) {
            bonusContainer.removeAllViews();
            int len = bonusDetailses.length;
            // every level except the last one has a base and an additional prize row
            for (int i = 0; i < len - 1; i++) {
                View view = View.inflate(getActivity(), R.layout.results_supper_details_item, null);
                awardView = (TextView) view.findViewById(R.id.result_award);
                baseLabel = (TextView) view.findViewById(R.id.result_base);
                moneyView = (TextView) view.findViewById(R.id.result_money);
                countView = (TextView) view.findViewById(R.id.result_count);
                addCount = (TextView) view.findViewById(R.id.result_add_count);
                addMoney = (TextView) view.findViewById(R.id.result_add_money);
                addLabel = (TextView) view.findViewById(R.id.result_add);
                DigitResultsData.BonusDetails details = bonusDetailses[i];

                if (details != null) {
                    awardView.setText(details.getName());
                    // Each non-null level here needs at least two sub-details, index 0 for the
                    // base prize and index 1 for the additional one; fewer throws
                    // ArrayIndexOutOfBoundsException.
                    baseLabel.setText(details.getDetails()[0].getName());
                    moneyView.setText(details.getDetails()[0].getBonusText());
                    countView.setText(details.getDetails()[0].getUnitsText());

                    addLabel.setText(details.getDetails()[1].getName());
                    addMoney.setText(details.getDetails()[1].getBonusText());
                    addCount.setText(details.getDetails()[1].getUnitsText());
                }
                bonusContainer.addView(view);
            }


            View view = View.inflate(getActivity(), R.layout.results_supper_lotter_lastest_item, null);
            awardView = (TextView) view.findViewById(R.id.result_award);
            moneyView = (TextView) view.findViewById(R.id.result_money);
            countView = (TextView) view.findViewById(R.id.result_count);

            // With 7 levels, indices 0 to 5 get two-part rows and index 6 gets this row. With a
            // single level the loop is skipped and only this row is shown.
            DigitResultsData.BonusDetails details = bonusDetailses[len - 1];
            if (details != null) {
                awardView.setText(details.getName());
                moneyView.setText(details.getBonusText());
                countView.setText(details.getUnitsText());
            }
            bonusContainer.addView(view);
        }
    }

    @Override
    protected LotteryType getLotteryType() {
        return LotteryType.SuperLotto;
    }

    @Override
    protected View createHeaderView() {
        return View.inflate(getActivity(), R.layout.results_supper_lotter_header, null);
    }

    public static SuperLottoResultsFragment newInstance() {
        return new SuperLottoResultsFragment();
    }
}
