/*
 * Fills a results fragment's bonus and sale containers from a loaded ZcResultsData, run as an Rx
 * action for each emitted value. Each bonus level becomes one inflated row in the bonus container.
 * Sale figures become equal-width cells laid side by side, followed by a one-pixel separator. Each
 * row's text views are stored into the fragment's shared fields, so after a pass those fields
 * point at the views of the last row built.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.ZcResultsData;

import rx.functions.Action1;

class BonusDetailsAction implements Action1 {

    final ZcResultsFragment fragment;
    final ViewGroup bonusContainer;
    final ViewGroup saleContainer;

    BonusDetailsAction(ZcResultsFragment fragment, ViewGroup bonusContainer, ViewGroup saleContainer) {
        this.fragment = fragment;
        this.bonusContainer = bonusContainer;
        this.saleContainer = saleContainer;
    }

    /**
     * A null or empty array leaves that container's old rows in place, because removeAllViews runs
     * only inside the non-empty branch.
     */
    public void showDetails(ZcResultsData data) {
        ZcResultsData.BonusDetails[] bonusDetailses = data.getBonusDetails();
        if (bonusDetailses != null && bonusDetailses.length > 0) {
            bonusContainer.removeAllViews();
            int len = bonusDetailses.length;
            for (int i = 0; i < len; i++) {
                View view = View.inflate(fragment.getActivity(), R.layout.results_zc_details_item, null);
                fragment.awardView = (TextView) view.findViewById(R.id.result_award);
                fragment.moneyView = (TextView) view.findViewById(R.id.result_money);
                fragment.countView = (TextView) view.findViewById(R.id.result_count);

                ZcResultsData.BonusDetails details = bonusDetailses[i];
                // A null entry still adds a row, showing the layout's default text.
                if (details != null) {
                    fragment.awardView.setText(details.getName());
                    fragment.moneyView.setText(details.getBonusText());
                    fragment.countView.setText(details.getUnitsText());
                }
                bonusContainer.addView(view);
            }
        }

        // Width 0 with weight 1 splits the sale container's width evenly: with three entries each
        // cell takes a third. This one params object is set on every cell.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1F;

        ZcResultsData.SaleDetails[] saleDetailses = data.getSaleDetails();
        if (saleDetailses != null && saleDetailses.length > 0) {
            saleContainer.removeAllViews();
            int len = saleDetailses.length;
            for (int i = 0; i < len; i++) {
                View view = View.inflate(fragment.getActivity(), R.layout.results_zc_sale_detail_item, null);
                fragment.saleNameView = (TextView) view.findViewById(R.id.results_sale_name);
                fragment.saleValueView = (TextView) view.findViewById(R.id.results_sale_value);
                View lineView = view.findViewById(R.id.line1);

                ZcResultsData.SaleDetails details = saleDetailses[i];
                if (details != null) {
                    fragment.saleNameView.setText(details.getName());
                    fragment.saleValueView.setText(details.getValue());
                    // The divider inside a cell is hidden only when its entry is non-null.
                    lineView.setVisibility(View.GONE);
                }

                view.setLayoutParams(params);
                saleContainer.addView(view);
            }

            // After the cells, a view 1 pixel wide and full height in the separator colour is
            // appended, outside the weighted share.
            View view = new View(fragment.getActivity());
            view.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.core_separator));
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
            saleContainer.addView(view, param);
        }
    }

    /**
     * The cast assumes the subscribed stream emits ZcResultsData; any other type throws
     * ClassCastException.
     */
    @Override
    public void call(Object o) {
        showDetails((ZcResultsData) o);
    }
}
