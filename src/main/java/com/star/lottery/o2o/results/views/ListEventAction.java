/*
 * Reacts to each ViewEvent on the list fragment's bus by storing the event's view on the fragment
 * and running cleanAndReload; onListDataLoaded later clears that view's animation.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

import com.star.lottery.o2o.core.events.ViewEvent;

class ListEventAction implements Action1 {
  final DigitResultsListFragment fragment;


  ListEventAction(DigitResultsListFragment fragment) {
    this.fragment = fragment;
  }

  public void onTicketUpdate(ViewEvent ticketEvent) {
    fragment.headerView = ticketEvent.getView();
    fragment.cleanAndReload();
  }
  @Override
  public void call(Object o) {
    onTicketUpdate((ViewEvent)o);
  }
}
