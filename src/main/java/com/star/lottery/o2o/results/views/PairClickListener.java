package com.star.lottery.o2o.results.views;

import android.view.View;

import com.star.lottery.o2o.core.models.CodeNamePair;

class PairClickListener implements View.OnClickListener {
    final JjResultsFragment owner;
    final CodeNamePair pair;

    PairClickListener(JjResultsFragment owner, CodeNamePair pair){
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public void onClick(View v) {
        // Picking the date that is already selected does nothing and leaves the popup open. The
        // check assumes a date has been selected.
        if (owner.selectedDateSubject.get().getCode() != pair.getCode()) {
            owner.selectedDateSubject.set(pair);
            owner.cleanAndReload();

            if (owner.dropDownWindow != null && owner.dropDownWindow.isShowing()) {
                owner.dropDownWindow.dismiss();
            }
        }
    }
}
