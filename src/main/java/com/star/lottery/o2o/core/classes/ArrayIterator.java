/*
 * Walks an ArrayWrapper's backing array in order from index 0, reading the array directly. next
 * throws NoSuchElementException past the end, and remove is unsupported.
 */
package com.star.lottery.o2o.core.classes;

import java.util.Iterator;
import java.util.NoSuchElementException;

class ArrayIterator implements Iterator {

    final ArrayWrapper owner;
    private int index;

    ArrayIterator(ArrayWrapper owner) {
        this.owner = owner;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.owner.elements.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        return this.owner.elements[this.index++];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
