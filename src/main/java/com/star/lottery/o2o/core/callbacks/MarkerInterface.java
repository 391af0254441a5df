package com.star.lottery.o2o.core.callbacks;

/**
 * Declares no members, so a type carries it only by implementing it.
 */
public interface MarkerInterface {
}
