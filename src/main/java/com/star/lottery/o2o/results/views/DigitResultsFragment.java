/*
 * Shared screen for one issue's digit-lottery result, loaded through ResultsRequestFragment with a
 * request built from the subclass's lottery type and the ISSUE_ID argument. onViewCreated inserts
 * the subclass header and subscribes BonusDataAction to the data subject, so each loaded
 * DigitResultsData is drawn into the bonus and sale groups. It also subscribes TicketEventAction
 * to ViewEvents on the event bus, so the issue can be reloaded on demand. errorAction is set to a
 * HeaderRefreshAction. onDataLoaded clears the animation on the view stored from the last event.
 * Both subscriptions live in one composite that is tied to the view's lifetime.
 */
package com.star.lottery.o2o.results.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.results.R;
import com.star.lottery.o2o.results.models.DigitResultsData;
import com.star.lottery.o2o.results.requests.BettingDigitResultsRequest;

import rx.subscriptions.CompositeSubscription;

public abstract class DigitResultsFragment extends ResultsRequestFragment<DigitResultsData> {


  /**
   * These point at the views of the last inflated bonus row, because each pass of showBonusDetails
   * overwrites them.
   */
  protected TextView awardView;
  protected TextView moneyView;
  protected TextView countView;
  /**
   * Holds the view from the last ViewEvent; TicketEventAction stores it so its animation can be
   * stopped once loading finishes.
   */
  View refreshView;
  /**
   * Like the bonus fields, these end up pointing at the last sale item that BonusDataAction
   * inflated.
   */
  TextView saleNameView;
  TextView saleValueView;
  private CompositeSubscription subscriptions = new CompositeSubscription();


  protected void showBonusDetails(ViewGroup layout,DigitResultsData.BonusDetails[] bonusDetails){
    // Null or empty details leave the container's current rows untouched instead of clearing them.
    if (bonusDetails == null || bonusDetails.length <= 0) {
      return;
    }
    layout.removeAllViews();
    for (int i = 0, length = bonusDetails.length; i < length; i++) {
      View view = View.inflate(getActivity(), R.layout.results_zc_details_item, null);
      awardView = (TextView) view.findViewById(R.id.result_award);
      moneyView = (TextView) view.findViewById(R.id.result_money);
      countView = (TextView) view.findViewById(R.id.result_count);
      DigitResultsData.BonusDetails bonusDetail = bonusDetails[i];
      // A null entry still adds a row, but its three text views are left unset.
      if (bonusDetail != null) {
        awardView.setText(bonusDetail.getName());
        moneyView.setText(bonusDetail.getBonusText());
        countView.setText(bonusDetail.getUnitsText());
      }
      layout.addView(view);
    }
  }


  @Override
  protected CharSequence getEmptyTips() {
    return null;
  }

  @Override
  protected void resetState() {

  }

  @Override
  protected void onDataLoaded(DigitResultsData data) {
    if (refreshView != null) {
      refreshView.clearAnimation();
    }
  }

  @Override
  protected LotteryRequest<DigitResultsData> createRequest() {
    // Arguments must be present; a Bundle with no ISSUE_ID key makes getInt return 0 as the issue
    // id.
    return BettingDigitResultsRequest.create()
            .setLotteryType(getLotteryType().getId())
            .setIssueId(getArguments().getInt("ISSUE_ID"));
  }

  protected abstract LotteryType getLotteryType();
  
  protected abstract View createHeaderView();

  protected boolean shouldLoadOnCreate() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.results_digit_content, container, false);
  }

  @Override
  public void onDestroyView() {
    // An unsubscribed composite unsubscribes anything added to it later, so a fresh one is needed
    // before the view can be created again and resubscribe.
    subscriptions.unsubscribe();
    subscriptions = new CompositeSubscription();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewGroup headLayout = (ViewGroup) view.findViewById(R.id.result_header);
    View detailLayout = view.findViewById(R.id.results_details_group);
    View saleLayout = view.findViewById(R.id.results_sale_group);
    View lineView = view.findViewById(R.id.result_line1);
    ViewGroup bonusLayout = (ViewGroup) view.findViewById(R.id.results_details_group);
    ViewGroup saleDetailsLayout = (ViewGroup) view.findViewById(R.id.results_sale_group);
    headLayout.addView(createHeaderView());
    errorAction = new HeaderRefreshAction(this);
    subscriptions.add(dataSubject.observeValues().subscribe(new BonusDataAction(this, bonusLayout,saleDetailsLayout)));
    detailLayout.setVisibility(View.VISIBLE);
    saleLayout.setVisibility(View.VISIBLE);
    headLayout.setVisibility(View.VISIBLE);
    lineView.setVisibility(View.VISIBLE);
    subscriptions.add(getEventBus().ofType(ViewEvent.class).subscribe(new TicketEventAction(this)));
    // A subclass can override shouldLoadOnCreate to skip this first load and wait for a ViewEvent
    // to trigger reload.
    if (shouldLoadOnCreate()) {
      reload();
    }
  }


}
