package com.star.lottery.o2o.betting.models;

/**
 * A closed range from min to max.
 */
public class Range<T extends Comparable<T>> {
    private final T min;
    private final T max;

    public Range(T min, T max) {
        this.min = min;
        this.max = max;
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    public static class IntegerRange extends Range<Integer> {
        public static final IntegerRange ZERO = new IntegerRange(0, 0);

        public IntegerRange(int min, int max) {
            super(min, max);
        }
    }
}
