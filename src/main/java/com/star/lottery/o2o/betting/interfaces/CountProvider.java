/*
 * Interface through which an object reports a single integer count.
 */
package com.star.lottery.o2o.betting.interfaces;

public interface CountProvider {
    int getCount();
}
