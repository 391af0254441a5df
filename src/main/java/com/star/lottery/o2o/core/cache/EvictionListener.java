/*
 * Declares a single callback that takes an evicted key and its value.
 */
package com.star.lottery.o2o.core.cache;

public interface EvictionListener<K, V> {

    void onEvicted(K key, V value);
}
