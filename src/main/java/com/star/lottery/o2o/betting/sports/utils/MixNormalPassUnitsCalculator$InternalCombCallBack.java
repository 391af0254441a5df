package com.star.lottery.o2o.betting.sports.utils;

import com.star.lottery.o2o.core.utils.CombAlgorithmUtil;

import rx.functions.Action1;

/**
 * Receives each row subset chosen by CombAlgorithmUtil and adds the product of the selected counts to the
 * owner's running total.
 */
class MixNormalPassUnitsCalculator$InternalCombCallBack implements Action1<CombAlgorithmUtil.CombResultItem> {
    int[] columnIndexArr;

    final MixNormalPassUnitsCalculator owner;

    MixNormalPassUnitsCalculator$InternalCombCallBack(final MixNormalPassUnitsCalculator owner) {
        this.owner = owner;
    }

    @Override
    public void call(final CombAlgorithmUtil.CombResultItem flagArray) {
        // The product starts at 1, so a subset with no flagged rows adds one unit. For example,
        // counts 2 and 3 on two flagged rows add 6.
        int units = 1;
        for (int i = 0; i < flagArray.getCount(); i++) {
            if (!flagArray.isSelected(i)) {
                continue;
            }
            final int columnIndex = this.columnIndexArr[i];
            units *= this.owner._selectedCountArray[i][columnIndex];
        }
        this.owner._units += units;
    }
}
