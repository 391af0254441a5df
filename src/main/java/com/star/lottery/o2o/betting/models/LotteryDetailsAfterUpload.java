/*
 * Immutable bounds for uploaded units, with a display text for the upload deadline.
 */
package com.star.lottery.o2o.betting.models;

public class LotteryDetailsAfterUpload {
    private final int maxUnits, minUnits;
    private final String endUploadTimeText;

    /**
     * Takes minUnits before maxUnits, and both are ints, so swapped arguments compile. Nothing
     * checks that min is no greater than max.
     */
    public LotteryDetailsAfterUpload(int minUnits, int maxUnits, String endUploadTimeText) {
        this.minUnits = minUnits;
        this.maxUnits = maxUnits;
        this.endUploadTimeText = endUploadTimeText;
    }

    public String getEndUploadTimeText() {
        return endUploadTimeText;
    }

    public int getMaxUnits() {
        return maxUnits;
    }

    public int getMinUnits() {
        return minUnits;
    }
}
