package com.star.lottery.o2o.core.models;

/**
 * Group that carries a typed key alongside its title.
 */
public class GroupWithKey<T> extends Group {
    private final T key;

    public GroupWithKey(T key, String title) {
        super(title);
        this.key = key;
    }

    public T getKey() {
        return this.key;
    }
}
