/*
 * Error handler for DigitResultsFragment that answers any emitted value by calling the fragment's
 * resetState.
 */
package com.star.lottery.o2o.results.views;

import rx.functions.Action1;

class HeaderRefreshAction implements Action1 {
  final DigitResultsFragment fragment;

  HeaderRefreshAction(DigitResultsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object o) {
    fragment.resetState();
  }
}
