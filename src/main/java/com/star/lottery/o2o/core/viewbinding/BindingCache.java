package com.star.lottery.o2o.core.viewbinding;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import rx.functions.Func1;

/**
 * Caches one binding per view, keyed and held weakly, so a binding does not keep its view reachable through
 * this map.
 */
final class BindingCache<T extends View, E extends ViewBinding<T>> {

    public static <T extends View, E extends ViewBinding<T>> BindingCache<T, E> of(Func1<T, E> factory) {
        return new BindingCache<T, E>(factory);
    }

    private final Map<T, WeakReference<E>> bindings = new WeakHashMap<T, WeakReference<E>>();
    private final Func1<T, E> factory;

    private BindingCache(Func1<T, E> factory) {
        this.factory = factory;
    }

    /**
     * Returns the existing binding or builds and stores one; not synchronized, so calls are
     * expected from one thread.
     */
    public final E get(T view) {
        WeakReference<E> ref = bindings.get(view);
        E e = null == ref ? null : ref.get();
        // A missing entry and an entry whose binding was collected both lead to a fresh binding.
        if (null == e) {
            e = factory.call(view);
            bindings.put(view, new WeakReference<E>(e));
        }
        return e;
    }

}
