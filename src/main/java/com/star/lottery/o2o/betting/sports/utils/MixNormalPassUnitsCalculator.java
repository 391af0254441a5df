/*
 * Counts betting units for a grid of per-row selection counts under one or more pass types. The
 * static calcUnits builds one calculator per PassType and sums their totals. Each calculator gives
 * its row and column counts to RecursiveUtil, which calls onRecursive with an array holding one
 * column index per row. For each number in the pass array, onRecursive asks CombAlgorithmUtil for
 * row subsets of that size, and the shared InternalCombCallBack adds the product of the chosen
 * cells to _units.
 */
package com.star.lottery.o2o.betting.sports.utils;

import com.star.lottery.o2o.betting.sports.models.PassType;
import com.star.lottery.o2o.core.utils.CombAlgorithmUtil;
import com.star.lottery.o2o.core.utils.RecursiveUtil;

import java.util.List;

import rx.functions.Action1;

public final class MixNormalPassUnitsCalculator implements RecursiveUtil.RecursiveCallback, RecursiveUtil.RecursiveSource {
    /**
     * Running total that InternalCombCallBack writes and that the instance calcUnits resets before
     * each run.
     */
    int _units;
    final int[][] _selectedCountArray;
    private final int[] _passArray;

    private final InternalCombCallBack _combCallBack;

    private MixNormalPassUnitsCalculator(final int[][] selectedCountArray, final int[] passArray) {
        if (selectedCountArray == null) {
            throw new IllegalArgumentException("selectedCountArray must be not null.");
        }
        if (passArray == null) {
            throw new IllegalArgumentException("passArray must be not null.");
        }
        this._selectedCountArray = selectedCountArray;
        this._passArray = passArray;
        this._combCallBack = new InternalCombCallBack(this);
    }

    private int calcUnits() {
        // Reset before recursing so a repeated call does not add onto an earlier total; the result
        // is read as soon as recursive returns, so only results delivered before then are counted.
        this._units = 0;
        RecursiveUtil.recursive(this, this);
        return this._units;
    }

    /**
     * An empty passTypes list gives 0; each pass type gets a fresh calculator, so no _units total
     * is shared between them.
     */
    public static int calcUnits(final int[][] selectedCountArray, final List<PassType> passTypes) {
        int units = 0;

        for (final PassType p : passTypes) {
            final MixNormalPassUnitsCalculator calculator = new MixNormalPassUnitsCalculator(selectedCountArray, p.getPassArray());
            units += calculator.calcUnits();
        }

        return units;
    }

    @Override
    public int columnCount(final int rowNumber) {
        // Rows outside the array, and null rows, report no columns.
        if (rowNumber < 0 || rowNumber >= this._selectedCountArray.length || this._selectedCountArray[rowNumber] == null) {
            return 0;
        }
        return this._selectedCountArray[rowNumber].length;
    }

    @Override
    public void onRecursive(final int[] columnIndexArr) {
        // Must be set before subscribing, because the callback reads this field rather than
        // receiving the array with each result.
        this._combCallBack.columnIndexArr = columnIndexArr;
        for (final int passNumber : this._passArray) {
            CombAlgorithmUtil.combinational(columnIndexArr.length, passNumber).subscribe(this._combCallBack);
        }
    }

    @Override
    public int rowCount() {
        return this._selectedCountArray.length;
    }

    /**
     * Receives each row subset chosen by CombAlgorithmUtil and adds the product of the selected counts to the
     * owner's running total.
     */
    static class InternalCombCallBack implements Action1<CombAlgorithmUtil.CombResultItem> {
        int[] columnIndexArr;

        final MixNormalPassUnitsCalculator owner;

        InternalCombCallBack(final MixNormalPassUnitsCalculator owner) {
            this.owner = owner;
        }

        @Override
        public void call(final CombAlgorithmUtil.CombResultItem flagArray) {
            // Starts at 1 so the product can be built, which means a subset with no selected rows
            // adds 1. Example: with counts {{4,2},{3},{5}}, columnIndexArr {1,0,0} and rows 0 and
            // 2 selected, this adds 2*5 = 10.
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
}
