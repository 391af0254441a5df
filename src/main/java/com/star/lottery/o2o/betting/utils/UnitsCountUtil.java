/*
 * Counts bet units. For every way of choosing selectCount items out of optionsCountByOption, it
 * multiplies the option counts of the chosen items and sums the products. The dan overloads add a
 * combination only when its number of dan-flagged items falls within a range. ret[0] is read as
 * soon as subscribe returns, so the total is complete only if combinational emits every
 * combination synchronously.
 */
package com.star.lottery.o2o.betting.utils;

import com.star.lottery.o2o.core.utils.CombAlgorithmUtil;
import com.star.lottery.o2o.core.utils.CombAlgorithmUtil.CombResultItem;

import rx.functions.Action1;

public class UnitsCountUtil {
    /**
     * 计算可以有多少元
     *
     * @param optionsCountByOption 每一项的可选个数
     * @param selectCount          最少选了几个
     */
    public static int countUnits(final int[] optionsCountByOption, int selectCount) {
        // A one-element array lets the anonymous Action1 add to the total.
        final int[] ret = new int[1];
        CombAlgorithmUtil.combinational(optionsCountByOption.length, selectCount)
                .subscribe(new Action1<CombResultItem>() {
                    @Override
                    public void call(CombResultItem lst) {
                        // For counts {2,3,1} and selectCount 2, the pairs give 2*3=6, 2*1=2 and
                        // 3*1=3, for a total of 11.
                        int counter = 1;
                        for (int i = 0; i < optionsCountByOption.length; i++) {
                            if (lst.isSelected(i)) {
                                counter *= optionsCountByOption[i];
                            }
                        }
                        ret[0] += counter;
                    }
                });
        return ret[0];
    }

    public static int countUnits(int[] optionsCountByOption, boolean[] danSelected, int selectCount) {
        // The number of dan flags is used as both the minimum and the maximum, so only
        // combinations containing every dan-flagged item are counted.
        int danSelectedCount = 0;
        for (boolean d : danSelected) {
            if (d) {
                danSelectedCount++;
            }
        }
        return countUnits(optionsCountByOption, danSelected, danSelectedCount, danSelectedCount, selectCount);
    }

    /**
     * 计算可以有多少元
     *
     * @param optionsCountByOption 每一项的可选个数
     * @param danSelected          胆选择
     * @param danAmountMin         最少选几胆
     * @param danAmountMax         最多选几胆
     * @param selectCount          最少选了几个
     */
    public static int countUnits(final int[] optionsCountByOption, final boolean[] danSelected, final int danAmountMin, final int danAmountMax, int selectCount) {
        // danSelected must be at least as long as optionsCountByOption, because it is indexed for
        // every selected position.
        final int[] ret = new int[1];
        CombAlgorithmUtil.combinational(optionsCountByOption.length, selectCount)
                .subscribe(new Action1<CombResultItem>() {
                    @Override
                    public void call(CombResultItem lst) {
                        int counter = 1;
                        int danCount = 0;
                        for (int i = 0; i < optionsCountByOption.length; i++) {
                            if (lst.isSelected(i)) {
                                counter *= optionsCountByOption[i];
                                if (danSelected[i]) {
                                    danCount++;
                                }
                            }
                        }
                        // For counts {2,3,1}, dan flags {true,false,false}, range 1..1 and
                        // selectCount 2, the pairs {0,1}=6 and {0,2}=2 count, while {1,2} has no
                        // dan and is skipped, giving 8.
                        if (danAmountMin <= danCount && danCount <= danAmountMax) {
                            ret[0] += counter;
                        }
                    }
                });
        return ret[0];
    }
}
