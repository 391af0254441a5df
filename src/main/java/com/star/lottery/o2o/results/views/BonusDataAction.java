/*
 * Draws one loaded DigitResultsData into a fragment's bonus and sale containers whenever a data
 * stream emits it. DigitResultsFragment subscribes an instance to its data subject and passes in
 * the two containers. call casts the emitted object and hands it to showResults. The fragment's
 * showBonusDetails builds the bonus rows. The sale rows are inflated here, each taking an equal
 * share of the row width, and a one-pixel separator follows them.
 */
package com.star.lottery.o2o.results.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.DigitResultsData;

import rx.functions.Action1;

class BonusDataAction implements Action1 {
  final DigitResultsFragment fragment;
  final ViewGroup bonusContainer;
  final ViewGroup saleContainer;

  BonusDataAction(DigitResultsFragment fragment, ViewGroup bonusContainer,
                  ViewGroup saleContainer) {
    this.fragment = fragment;
    this.bonusContainer = bonusContainer;
    this.saleContainer = saleContainer;
  }

  public void showResults(DigitResultsData resultsData) {
    DigitResultsData.BonusDetails[] bonusDetails = resultsData.getBonusDetails();
    fragment.showBonusDetails(bonusContainer,bonusDetails);
    DigitResultsData.SaleDetails[] saleDetails = resultsData.getSaleDetails();
    // Width 0 with weight 1 makes the sale items split the container width equally, so three items
    // each get a third. This one params object is shared by every item in the loop.
    LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    itemParams.weight = 1;
    // With null or empty sale details, the previous sale views stay in place and the state view is
    // not hidden.
    if (null != saleDetails && saleDetails.length > 0) {
      saleContainer.removeAllViews();
      for (int i = 0, max = saleDetails.length; i < max; i++) {
        View detailView = View.inflate(fragment.getActivity(), R.layout.results_zc_sale_detail_item, null);
        fragment.saleNameView = (TextView) detailView.findViewById(R.id.results_sale_name);
        fragment.saleValueView = (TextView) detailView.findViewById(R.id.results_sale_value);
        DigitResultsData.SaleDetails saleDetail = saleDetails[i];
        // A null entry still adds a row, but its name and value views are left unset.
        if (saleDetail != null) {
          fragment.saleNameView.setText(saleDetail.getName());
          fragment.saleValueView.setText((saleDetail.getValue()));
        }
        detailView.setLayoutParams(itemParams);
           saleContainer.addView(detailView);
      }

      // A vertical line one pixel wide and full height is added after the last sale item.
      View divideLine = new View(fragment.getActivity());
      divideLine.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.core_list_separator));
      LinearLayout.LayoutParams dLayoutParams = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
      saleContainer.addView(divideLine, dLayoutParams);
      // The state view is hidden only on this path, so it disappears only once sale details have
      // arrived.
      fragment.stateView.setVisibility(View.GONE);
    }
  }

  @Override
  public void call(Object o) {
    showResults((DigitResultsData) o);
  }
}
