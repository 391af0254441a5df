/*
 * Extends the keyed option selection so that each item can also carry a dan flag, and keeps a
 * running count of flagged items. The count changes in three places: onAddItem and onRemoveItem
 * adjust it as items enter or leave the map, and setDan and setAllDan adjust it when a stored
 * item's flag flips. The count is never recomputed from the map. If an item's flag is changed
 * through the item itself, the count goes out of step with it. The count is parcelled after the
 * base map, in the same order in both directions.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;

import com.star.lottery.o2o.core.callbacks.EntryVisitor;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class BaseHasDanSelection<T extends Option, E extends BaseHasDanSelectionItem<T>> extends BaseSelection<T, E> {
    /**
     * Number of stored items whose isDan() is true, kept in step incrementally rather than by
     * scanning the map.
     */
    private int _danCount;

    public BaseHasDanSelection() {
    }

    protected BaseHasDanSelection(Parcel in) {
        super(in);

        // Read after the base map, matching the order in which writeToParcel writes it.
        _danCount = in.readInt();
    }

    @Override
    public void clear() {
        super.clear();

        _danCount = 0;
    }

    public int getDanCount() {
        return _danCount;
    }

    public boolean isDan(Integer key) {
        final E selectionItem = getSelectionItem(key);
        return selectionItem != null && selectionItem.isDan();
    }

    /**
     * The flag must already be set when the item is put; otherwise this hook does not count it.
     */
    @Override
    protected void onAddItem(Integer key, E selectionItem) {
        if (selectionItem.isDan()) {
            ++_danCount;
        }

        super.onAddItem(key, selectionItem);
    }

    /**
     * Runs only on removal through removeSelectionItem; clearNoProvides bypasses it, which is why
     * clear and reset zero the count themselves.
     */
    @Override
    protected void onRemoveItem(Integer key, E selectionItem) {
        if (selectionItem.isDan()) {
            --_danCount;
        }

        super.onRemoveItem(key, selectionItem);
    }

    @Override
    public void reset(final BaseSelection<T, E> selection) {
        // clearNoProvides skips onRemoveItem, so the count is reset by hand here before the copied
        // items are counted again.
        clearNoProvides();
        _danCount = 0;

        selection.enumerate(new EntryVisitor<Integer, E>() {
            @Override
            public boolean onEnumerate(Integer key, E selectionItem) {
                BaseHasDanSelectionItem<T> myselfSelectionItem = getSelectionItem(key);

                // The dan flag is set before the item is added so that onAddItem counts it
                if (myselfSelectionItem == null) {
                    myselfSelectionItem = (BaseHasDanSelectionItem<T>) newSelectionItem();
                    myselfSelectionItem.setDan(selectionItem.isDan());

                    putSelectionItem(key, (E) myselfSelectionItem);
                }

                for (T option : selectionItem.getOptions()) {
                    addNoProvides(key, option);
                }

                return false;
            }
        });

        providesSchemeContent();
    }

    /**
     * Flips only the items whose flag differs, so the count lands on the item count or on zero.
     * For example, with 3 items and 1 dan, passing true gives a count of 3. It always notifies and
     * always returns true.
     */
    @SuppressWarnings("unchecked")
    public boolean setAllDan(boolean value) {
        final TreeMap<Integer, E> schemeContent = _schemeContent.get();

        // The double cast reuses the entry set as entries of BaseHasDanSelectionItem<T>, which
        // holds because E extends that type.
        for (Map.Entry<Integer, BaseHasDanSelectionItem<T>> schemeEntry : (Set<Map.Entry<Integer, BaseHasDanSelectionItem<T>>>) (Set<?>) schemeContent.entrySet()) {
            final BaseHasDanSelectionItem<T> selectionItem = schemeEntry.getValue();

            if (selectionItem.isDan() == value) {
                continue;
            }

            selectionItem.setDan(value);

            if (value) {
                ++_danCount;
            } else {
                --_danCount;
            }
        }

        providesSchemeContent();
        return true;
    }

    /**
     * Returns false, without notifying, when the key is absent or the flag already equals value.
     */
    public boolean setDan(Integer key, boolean value) {
        boolean suc = false;
        final E selectionItem = getSelectionItem(key);

        if (selectionItem != null && selectionItem.isDan() != value) {
            selectionItem.setDan(value);

            if (value) {
                ++_danCount;
            } else {
                --_danCount;
            }

            providesSchemeContent();
            suc = true;
        }

        return suc;
    }

    /**
     * For an absent key, isDan gives false, so this calls setDan(key, true), which returns false
     * because there is no item.
     */
    public boolean toggleDan(Integer key) {
        return setDan(key, !isDan(key));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written after the superclass data, so the Parcel constructor reads it back in the same
        // position.
        dest.writeInt(_danCount);
    }
}
