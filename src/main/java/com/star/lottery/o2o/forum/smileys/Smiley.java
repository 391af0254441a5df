package com.star.lottery.o2o.forum.smileys;

/**
 * A smiley, by the drawable that shows it; SmileyParser gives its text.
 */
public class Smiley {
    private final int resId;

    public Smiley(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
