package com.star.lottery.o2o.core.callbacks;

/**
 * Predicate that reports whether a single entity matches, for callers that select items.
 */
public interface Filter<T> {
    public boolean matches(T entity);
}
