/*
 * Keeps key-value pairs in memory, each for its own period. put maps the key to a new
 * DelayedEntry, removes the older entry from the DelayQueue, and queues the new one. A daemon
 * thread started by the constructor blocks on that queue. When an entry expires, the thread
 * removes the key only if that same entry is still mapped, then calls the eviction listener on
 * that thread. get reads only the map, so an entry stays readable until the daemon has removed it.
 */
package com.star.lottery.o2o.core.cache;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.TimeUnit;

public class MemoryCache<K, V> {

    private static final String logTag = MemoryCache.class.getSimpleName();

    private final ConcurrentMap<K, DelayedEntry<Pair<K, V>>> entries;

    private final DelayQueue<DelayedEntry<Pair<K, V>>> expiryQueue;

    private EvictionListener<K, V> evictionListener;

    private final Thread cleanupThread;

    public MemoryCache() {
        this(null);
    }

    public MemoryCache(EvictionListener<K, V> evictionListener) {
        this.entries = new ConcurrentHashMap<K, DelayedEntry<Pair<K, V>>>();
        this.expiryQueue = new DelayQueue<DelayedEntry<Pair<K, V>>>();

        this.cleanupThread = new Thread(new CleanupRunnable<K, V>(this));
        this.cleanupThread.setDaemon(true);
        this.cleanupThread.setName("MemoryCache Daemon");
        this.cleanupThread.start();

        setEvictionListener(evictionListener);
    }

    // Removes entries as they expire and notifies the listener, until interrupted.
    final void runExpiryLoop() {
        Log.d(logTag, "memory cache service started.");

        try {
            while (true) {
                final DelayedEntry<Pair<K, V>> entry = this.expiryQueue.take();

                if (entry == null) {
                    continue;
                }

                Pair<K, V> result = entry.getValue();

                // Removes only if this entry is still mapped; if the key was replaced, the newer
                // entry stays in place and in the queue.
                boolean removed = this.entries.remove(result.key, entry);

                if (removed && this.evictionListener != null) {
                    this.evictionListener.onEvicted(result.key, result.value);
                }
            }
        } catch (InterruptedException ex) {
            Log.e(logTag, ex.getMessage(), ex);
        }

        Log.d(logTag, "memory cache service stopped.");
    }

    public V get(K key) {
        DelayedEntry<Pair<K, V>> e = this.entries.get(key);

        return e != null ? e.getValue().value : null;
    }

    public void setEvictionListener(EvictionListener<K, V> evictionListener) {
        this.evictionListener = evictionListener;
    }

    public void put(K key, V value, long period, TimeUnit timeUnit) {
        // For 5 SECONDS this gives 5,000,000,000 ns; TimeUnit.convert saturates at Long.MAX_VALUE
        // on overflow.
        long durationInNanos = TimeUnit.NANOSECONDS.convert(period, timeUnit);

        DelayedEntry<Pair<K, V>> de = new DelayedEntry<Pair<K, V>>(Pair.of(key, value), durationInNanos);

        // The map is updated before the queue. If the old entry expires concurrently, its
        // conditional remove fails and cannot drop the new mapping.
        DelayedEntry<Pair<K, V>> prev = this.entries.put(key, de);

        if (prev != null) {
            this.expiryQueue.remove(prev);
        }

        this.expiryQueue.put(de);
    }
}
