package com.star.lottery.o2o.core.callbacks;

/**
 * Callback that receives one key and its value per call and hands a boolean back to whoever
 * enumerates.
 */
public interface EntryVisitor<K, V> {
    public boolean onEnumerate(K key, V value);
}
