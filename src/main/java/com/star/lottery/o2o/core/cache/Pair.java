/*
 * Holds a mutable key and value in two public fields; MemoryCache stores one Pair per entry.
 */
package com.star.lottery.o2o.core.cache;

public class Pair<K, V> {

    public K key;

    public V value;

    public Pair() {
    }

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public static <K, V> Pair<K, V> of(K key, V value) {
        return new Pair<K, V>(key, value);
    }
}
