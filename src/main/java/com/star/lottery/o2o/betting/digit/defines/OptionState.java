package com.star.lottery.o2o.betting.digit.defines;

/**
 * The state of one digit option: not picked, picked, or picked as required (dan). The order is the
 * level of the option's background drawable.
 */
public enum OptionState {
    NORMAL,
    OPTIONAL,
    REQUIRED
}
