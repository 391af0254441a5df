/*
 * Reacts to each ViewEvent on a DigitResultsFragment's bus by storing the event's view on the
 * fragment and reloading the issue result.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

import com.star.lottery.o2o.core.events.ViewEvent;

class TicketEventAction implements Action1 {
  final DigitResultsFragment fragment;

  TicketEventAction(DigitResultsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The stored view is cleared of animation in onDataLoaded.
   */
  public void handleEvent(ViewEvent ticketEvent) {
    // The view is stored before reload starts, so it is already in place when loading completes.
    fragment.refreshView = ticketEvent.getView();
    fragment.reload();
  }

  @Override
  public void call(Object o) {
    handleEvent((ViewEvent)o);
  }
}
