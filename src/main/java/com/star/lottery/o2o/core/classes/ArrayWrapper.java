package com.star.lottery.o2o.core.classes;

import com.star.lottery.o2o.core.utils.ListUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import rx.functions.Func1;

/**
 * A generic, typesafe wrapper of array.
 *
 * @param <T> The element type.
 */
public class ArrayWrapper<T> implements Iterable<T> {

    /**
     * May be null; several methods then throw while isEmpty and size report empty.
     */
    final T[] elements;

    protected ArrayWrapper(T[] elements) {
        this.elements = elements;
    }

    /**
     * Create a new array wrapper from the specified elements.
     *
     * @param elements A sequence of values to be wrapped in a array.
     * @param <T>      The element type.
     * @return The wrapped array.
     */
    public static <T> ArrayWrapper<T> of(T... elements) {
        // Wraps the varargs array itself, so the caller's array is shared.
        return wrap(elements);
    }

    /**
     * Wrap the specified array without copying it.
     *
     * @param array The array to be wrapped.
     * @param <T>   The element type.
     * @return The new wrapper instance.
     */
    public static <T> ArrayWrapper<T> wrap(T[] array) {
        return new ArrayWrapper<T>(array);
    }

    public static <E> boolean isNullOrEmpty(ArrayWrapper<E> array) {
        return array == null || array.isEmpty();
    }

    /**
     * Null is never found; uses equals, so the first equal element wins.
     */
    public int indexOf(T item) {
        if (item != null) {
            for (int i = 0; i < elements.length; i++) {
                if (item.equals(elements[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * resultClass makes a correctly typed array; e.g. mapping three elements gives an R[] of
     * length 3.
     */
    public <R> ArrayWrapper<R> map(Func1<T, R> convert, Class<R> resultClass) {
        final List<R> result = new ArrayList<>();

        for (T ele : elements) {
            result.add(convert.call(ele));
        }

        @SuppressWarnings("unchecked")
        final R[] target = result.toArray((R[]) Array.newInstance(resultClass, result.size()));

        return of(target);
    }

    public T get(int index) {
        // Out-of-range throws NoSuchElementException, not an index exception.
        if (index < 0 || index >= elements.length) {
            throw new NoSuchElementException();
        }

        return elements[index];
    }

    protected boolean hasZeroLength() {
        return elements.length == 0;
    }

    // True when each array contains every element of the other.
    public boolean containsAll(ArrayWrapper<T> other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        for (T e : elements) {
            if (!other.contains(e)) {
                return false;
            }
        }

        for (T e : other) {
            if (!contains(e)) {
                return false;
            }
        }

        return true;
    }

    public boolean any(Func1<T, Boolean> predicate) {
        for (T e : elements) {
            // A null predicate result throws on unboxing.
            if (predicate.call(e)) {
                return true;
            }
        }

        return false;
    }

    public T findFirst(Func1<T, Boolean> predicate) {
        for (T e : elements) {
            Boolean result = predicate.call(e);
            // Null results are rejected with a clear message instead of an unboxing failure.
            if (result == null) {
                throw new IllegalArgumentException("`predicate` must not return null.");
            }

            if (result) {
                return e;
            }
        }

        return null;
    }

    protected boolean isNullArray() {
        return elements == null;
    }

    /**
     * Checks that the specified value is contains in array.
     *
     * @param value The value to be checked.
     * @return {@literal true} if the array contains the specified value.
     */
    public boolean contains(T value) {
        return indexOf(value) != -1;
    }

    /**
     * Checks that the array is null or the array length is zero.
     *
     * @return {@literal true}, if the array is null or the array length is zero.
     */
    public boolean isEmpty() {
        return isNullArray() || hasZeroLength();
    }

    /**
     * Gets the array length.
     *
     * @return The array length.
     * @see #isEmpty()
     */
    public int size() {
        return isEmpty() ? 0 : elements.length;
    }

    /**
     * Gets a new array which includes all elements of the current array.
     *
     * @return The array containing all elements of the current sequence.
     */
    public T[] toArray() {
        // Returns a copy, so changes to it do not reach the wrapper.
        return elements.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ArrayWrapper<?>)) {
            return false;
        }

        @SuppressWarnings("all")
        ArrayWrapper<T> other = (ArrayWrapper<T>) obj;

        // Equal when elements match in order, with null arrays equal to each other.
        return Arrays.equals(this.elements, other.elements);
    }

    public ArrayList<T> toList() {
        return ListUtil.toList(this.elements);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(elements);
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayIterator(this);
    }
}
