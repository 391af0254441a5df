/*
 * Renders each summary value through the fragment's buildSummaryText, producing the highlighted
 * text bound to the summary view.
 */
package com.star.lottery.o2o.betting.digit.confirm;

import com.star.lottery.o2o.betting.digit.models.Summary;

import rx.functions.Func1;

class SummaryTextMapper implements Func1<Summary, CharSequence> {

        SummaryTextMapper(AbstractDigitBettingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public CharSequence call(Summary summary) {
            return fragment.buildSummaryText(summary);
        }

        final AbstractDigitBettingFragment fragment;

        
    }
