package com.star.lottery.o2o.betting.sports;

/**
 * Declares a final class with no declared fields or methods.
 */
public final class SportsHelper {

}
