/*
 * Holds a selection as a TreeMap from Integer keys to items, each item holding a list of options.
 * The map is wrapped in a ValueSubject so that observers can follow changes. Public mutators
 * change the map in place and then call providesSchemeContent to notify observers. The NoProvides
 * variants and putSelectionItem skip that call, so batch operations such as reset notify only once
 * at the end. Subclasses hook into additions and removals through onAddItem and onRemoveItem. They
 * also supply the item factory and the Parcel creator used to restore the map.
 */
package com.star.lottery.o2o.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.core.callbacks.EntryVisitor;
import com.star.lottery.o2o.core.callbacks.Filter;
import com.star.lottery.o2o.core.reactive.ValueSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;

public abstract class BaseSelection<T extends Option, E extends BaseSelectionItem<T>> implements Parcelable {
    /**
     * Edited in place by the mutators; observers hear of a change only when providesSchemeContent
     * runs.
     */
    protected final ValueSubject<TreeMap<Integer, E>> _schemeContent;

    public BaseSelection() {
        super();

        _schemeContent = ValueSubject.create(new TreeMap<Integer, E>());
    }

    protected BaseSelection(Parcel in) {
        final TreeMap<Integer, E> schemeContent = new TreeMap<>();

        // Keys and selection items are parcelled as two parallel lists
        final int[] keys;
        final int keyCount = in.readInt();

        // A count of 0 means writeToParcel wrote no int array, so none is read here.
        if (keyCount > 0) {
            keys = new int[keyCount];
            in.readIntArray(keys);
        } else {
            keys = null;
        }

        // getSelectionItemCreator is called during construction, before subclass fields are
        // initialised, so implementations must not depend on instance state.
        final ArrayList<E> selectionItems = in.createTypedArrayList(getSelectionItemCreator());

        // Any mismatch between the keys and the items leaves the map empty instead of pairing them
        // wrongly. For example, 2 keys with 3 items restores nothing.
        if (keys != null && selectionItems != null && keys.length == selectionItems.size()) {
            for (int i = 0; i < keys.length; ++i) {
                schemeContent.put(keys[i], selectionItems.get(i));
            }
        }

        _schemeContent = ValueSubject.create(schemeContent);
    }

    /**
     * Notifies even when addOption returns false.
     */
    public boolean add(Integer key, T option) {
        final boolean suc = addNoProvides(key, option);

        providesSchemeContent();
        return suc;
    }

    /**
     * Creates and stores an empty item before adding the option, so the key is present even if
     * addOption then returns false; this does not notify observers.
     */
    public boolean addNoProvides(Integer key, T option) {
        E selectionItem = getSelectionItem(key);

        if (selectionItem == null) {
            selectionItem = newSelectionItem();
            putSelectionItem(key, selectionItem);
        }

        return selectionItem.addOption(option);
    }

    public void clear() {
        clearNoProvides();

        providesSchemeContent();
    }

    /**
     * Empties the map without calling onRemoveItem, so subclass counters must be reset by the
     * caller.
     */
    protected void clearNoProvides() {
        _schemeContent.get().clear();
    }

    public boolean contain(Integer key) {
        return _schemeContent.get().containsKey(key);
    }

    public boolean contain(Integer key, T option) {
        final E selectionItem = getSelectionItem(key);
        return selectionItem != null && selectionItem.contain(option);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Stops at the first key for which the filter returns true
    public void enumerate(Filter<Integer> filter) {
        final TreeMap<Integer, E> schemeContent = _schemeContent.get();

        // TreeMap iteration visits keys in ascending order.
        for (Integer key : schemeContent.keySet()) {
            if (filter.matches(key)) {
                break;
            }
        }
    }

    // Stops at the first entry for which the callback returns true
    public void enumerate(EntryVisitor<Integer, E> callback) {
        final TreeMap<Integer, E> schemeContent = _schemeContent.get();

        for (Map.Entry<Integer, E> schemeEntry : schemeContent.entrySet()) {
            if (callback.onEnumerate(schemeEntry.getKey(), schemeEntry.getValue())) {
                break;
            }
        }
    }

    /**
     * Counts keys, not options; a key holding 3 options counts once.
     */
    public int getCount() {
        return _schemeContent.get().size();
    }

    /**
     * Returns null for an absent key; any range check on position is left to the item.
     */
    public T getOption(Integer key, int position) {
        final E selectionItem = getSelectionItem(key);
        return selectionItem != null ?
                selectionItem.getOption(position)
                :
                null;
    }

    /**
     * Returns 0 for an absent key.
     */
    public int getOptionCount(Integer key) {
        final E selectionItem = getSelectionItem(key);
        return selectionItem != null ?
                selectionItem.getOptionCount()
                :
                0;
    }

    /**
     * Returns null, not an empty list, when the key is absent.
     */
    public List<T> getOptions(Integer key) {
        final E selectionItem = getSelectionItem(key);
        return selectionItem != null ?
                selectionItem.getOptions()
                :
                null;
    }

    public E getSelectionItem(Integer key) {
        return _schemeContent.get().get(key);
    }

    protected abstract Parcelable.Creator<E> getSelectionItemCreator();

    public boolean isEmpty() {
        return _schemeContent.get().isEmpty();
    }

    /**
     * Factory for the empty items created by addNoProvides.
     */
    protected abstract E newSelectionItem();

    /**
     * Called after the item has been put into the map; the base version does nothing.
     */
    protected void onAddItem(Integer key, E selectionItem) {

    }

    /**
     * Called after the item has left the map and before notification; the base version does
     * nothing.
     */
    protected void onRemoveItem(Integer key, E selectionItem) {

    }

    protected final void providesSchemeContent() {
        _schemeContent.provides();
    }

    /**
     * Replaces any item already under key, calls onAddItem, and does not notify; callers must call
     * providesSchemeContent themselves.
     */
    public void putSelectionItem(Integer key, E selectionItem) {
        _schemeContent.get().put(key, selectionItem);

        onAddItem(key, selectionItem);
    }

    public boolean remove(Integer key) {
        // Any notification comes from removeSelectionItem, and only when the key existed.
        return removeSelectionItem(key) != null;
    }

    public boolean remove(Integer key, T option) {
        boolean suc;
        final E selectionItem = getSelectionItem(key);

        if (selectionItem != null) {
            suc = selectionItem.removeOption(option);

            // Removing an item's last option removes the key as well. For example, with options
            // {A}, removing A makes the count 0, so removeSelectionItem drops the key and notifies
            // once.
            if (suc && selectionItem.getOptionCount() == 0) {
                // A null result means nothing was removed and so no notification was sent; this
                // one fills the gap.
                if (removeSelectionItem(key) == null) {
                    providesSchemeContent();
                }
            } else {
                // Also reached when removeOption returned false, so observers are notified even
                // without a change.
                providesSchemeContent();
            }
        } else {
            suc = false;
        }

        return suc;
    }

    /**
     * Returns the removed item, or null if the key was absent; in that case neither the hook nor
     * the notification runs.
     */
    protected E removeSelectionItem(Integer key) {
        E selectionItem = _schemeContent.get().remove(key);

        if (selectionItem != null) {
            onRemoveItem(key, selectionItem);
            providesSchemeContent();
        }

        return selectionItem;
    }

    /**
     * Rebuilds this selection from another by re-adding each option through addOption. Items are
     * newly created, so only options carry over, and observers are notified once at the end.
     */
    public void reset(final BaseSelection<T, E> selection) {
        clearNoProvides();

        selection.enumerate(new EntryVisitor<Integer, E>() {
            @Override
            public boolean onEnumerate(Integer key, E selectionItem) {
                for (T option : selectionItem.getOptions()) {
                    addNoProvides(key, option);
                }

                return false;
            }
        });

        providesSchemeContent();
    }

    public Observable<TreeMap<Integer, E>> schemeContentObservable() {
        return _schemeContent
                .replayLast()
                .asObservable();
    }

    /**
     * Returns false when the key is absent or the item's setMultiple reports no change; it
     * notifies only on success.
     */
    public boolean setMultiple(Integer key, int option, int multiple) {
        boolean suc = false;
        final E selectionItem = getSelectionItem(key);

        if (selectionItem != null) {
            if (selectionItem.setMultiple(option, multiple)) {
                suc = true;
                providesSchemeContent();
            }
        }

        return suc;
    }

    /**
     * Adds when the key or the option is absent and removes otherwise; add and remove each notify
     * on their own.
     */
    public boolean toggle(Integer key, T option) {
        final E selectionItem = getSelectionItem(key);
        final boolean suc;

        if (selectionItem == null) {
            suc = add(key, option);
        } else {
            if (selectionItem.contain(option)) {
                suc = remove(key, option);
            } else {
                suc = add(key, option);
            }
        }

        return suc;
    }

    /**
     * Layout: key count, then the key array (omitted when the count is 0), then the typed item
     * list. The Parcel constructor reads these in the same order. For example, keys {3, 7} write
     * 2, [3, 7], then two items.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final TreeMap<Integer, E> schemeContent = _schemeContent.get();
        final ArrayList<Integer> keys = new ArrayList<>(schemeContent.keySet());
        final ArrayList<Parcelable> selectionItems = new ArrayList<>(schemeContent.values());

        if (keys.size() == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(keys.size());

            final int[] ks = new int[keys.size()];

            for (int i = 0; i < keys.size(); ++i) {
                // A null key would stay 0 in the array.
                if (keys.get(i) != null) {
                    ks[i] = keys.get(i);
                }
            }

            dest.writeIntArray(ks);
        }

        dest.writeTypedList(selectionItems);
    }
}
