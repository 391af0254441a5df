/*
 * On click, starts the scheme score screen for the fragment's schemeId, which is read at click
 * time rather than when the listener is built.
 */
package com.star.lottery.o2o.betting.views;

import android.view.View;

import com.star.lottery.o2o.core.IntentFactory;

class OpenDetailsOnClick implements View.OnClickListener {

        final LotteryDetailsFragment fragment;

        OpenDetailsOnClick(LotteryDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {

            this.fragment.startActivity(IntentFactory.schemeScoreIntent(fragment.schemeId));
        }
    }
