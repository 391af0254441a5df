/*
 * Keeps a pick of index paths in two sorted sets, optional and required, and publishes a Content
 * snapshot of both through a ValueSubject after changes. The methods selected, required, remove
 * and toggle move a path between the sets. toggle cycles a path from NORMAL to OPTIONAL, then to
 * REQUIRED when a cap allows it, and back to NORMAL. Caps come either from one total limit or from
 * per-part limits indexed by IndexPath.getPart(). The Parcel constructor reads fields in the same
 * order that writeToParcel writes them.
 */
package com.star.lottery.o2o.betting.digit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.star.lottery.o2o.betting.digit.defines.OptionState;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.reactive.ValueSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import rx.Observable;

public class Selection implements Parcelable {
    /**
     * TreeSet keeps paths sorted, so snapshot arrays come out in that order, and it needs
     * IndexPath to be comparable. required and selected each take the path out of the other set
     * before adding it, so those two never leave a path in both.
     */
    private final Set<IndexPath> optionalSet = new TreeSet<>();
    private final Set<IndexPath> requiredSet = new TreeSet<>();
    /**
     * Total cap on required paths across all parts; null when only per-part caps apply.
     */
    private final Integer requiredMaxCount;
    /**
     * Per-part required caps, indexed by part number; null when unused.
     */
    private final int[] selectionRequiredMaxCounts;

    /**
     * Holds the latest Content snapshot; subscribers to contentObservable receive each one that is
     * published.
     */
    private final ValueSubject<Content> content;

    public Selection(int requiredMaxCount) {
        this(Integer.valueOf(requiredMaxCount), null);
    }

    /**
     * Reads in the order writeToParcel writes: total cap, array length, array, optional list,
     * required list. A length of 0 gives a null array, so an empty array comes back as null.
     */
    protected Selection(Parcel in) {
        // -999 stands for a missing required max count
        int requiredMaxCount = in.readInt();
        this.requiredMaxCount = requiredMaxCount == -999 ? null : requiredMaxCount;
        int size = in.readInt();
        if (size > 0) {
            selectionRequiredMaxCounts = new int[size];
            in.readIntArray(selectionRequiredMaxCounts);
        } else {
            selectionRequiredMaxCounts = null;
        }
        optionalSet.addAll(in.createTypedArrayList(IndexPath.CREATOR));
        requiredSet.addAll(in.createTypedArrayList(IndexPath.CREATOR));
        // Seeds the subject with the restored selection so getContent has a value straight away.
        content = ValueSubject.create(new Content(toArray(optionalSet), toArray(requiredSet)));
    }

    public Selection(Integer requiredMaxCount, int[] selectionRequiredMaxCounts) {
        this.requiredMaxCount = requiredMaxCount;
        this.selectionRequiredMaxCounts = selectionRequiredMaxCounts;
        // Both sets are still empty here, so the first snapshot holds two empty arrays.
        content = ValueSubject.create(new Content(toArray(optionalSet), toArray(requiredSet)));
    }

    public Selection(int[] selectionRequiredMaxCounts) {
        this((Integer) null, selectionRequiredMaxCounts);
    }

    /**
     * Counts required paths in the given part by scanning the set; with required paths in parts 0,
     * 0 and 1, part 0 gives 2.
     */
    private int getRequiredAmount(int part) {
        int amount = 0;
        for (IndexPath indexPath : requiredSet) {
            if (indexPath.getPart() == part) {
                amount += 1;
            }
        }
        return amount;
    }

    /**
     * Copies the set into a fresh array in sorted order, so later set changes don't alter a
     * snapshot already published.
     */
    private static ArrayWrapper<IndexPath> toArray(Set<IndexPath> indexPathSet) {
        return ArrayWrapper.of(indexPathSet.toArray(new IndexPath[indexPathSet.size()]));
    }

    private void updateContent() {
        content.set(new Content(toArray(optionalSet), toArray(requiredSet)));
    }

    /**
     * Publishes only when something was selected, so clearing an empty selection emits nothing.
     */
    public void clear() {
        if (!optionalSet.isEmpty() || !requiredSet.isEmpty()) {
            optionalSet.clear();
            requiredSet.clear();
            updateContent();
        }
    }

    /**
     * Replaces the whole selection with optional paths only and publishes even if nothing changed;
     * duplicates in the input collapse in the set.
     */
    public void clearAndSelectedMany(Collection<? extends IndexPath> indexPaths) {
        optionalSet.clear();
        requiredSet.clear();
        optionalSet.addAll(indexPaths);
        updateContent();
    }

    public void clearAndSelectedMany(IndexPath... indexPaths) {
        optionalSet.clear();
        requiredSet.clear();
        Collections.addAll(optionalSet, indexPaths);
        updateContent();
    }

    public Observable<Content> contentObservable() {
        return content.asObservable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Content getContent() {
        return content.get();
    }

    public int getOptionalCount() {
        return optionalSet.size();
    }

    public int getRequiredCount() {
        return requiredSet.size();
    }

    public int getRequiredMaxCount() {
        return requiredMaxCount;
    }

    /**
     * Required is checked first, so a path in both sets reports REQUIRED.
     */
    public OptionState getState(IndexPath indexPath) {
        return requiredSet.contains(indexPath) ? OptionState.REQUIRED :
                optionalSet.contains(indexPath) ? OptionState.OPTIONAL : OptionState.NORMAL;
    }

    public boolean isSelected(IndexPath indexPath) {
        return optionalSet.contains(indexPath) || requiredSet.contains(indexPath);
    }

    /**
     * Publishes only when the path was found in one of the sets.
     */
    public void remove(IndexPath indexPath) {
        if (optionalSet.remove(indexPath) || requiredSet.remove(indexPath)) {
            updateContent();
        }
    }

    /**
     * Publishes only when the required set gains the path.
     */
    public void required(IndexPath indexPath) {
        optionalSet.remove(indexPath);
        if (requiredSet.add(indexPath)) {
            updateContent();
        }
    }

    /**
     * Rebuilds both sets from a snapshot; a null or empty array leaves that set empty, and it
     * publishes even when nothing changed.
     */
    public void resetWithContent(Content content) {
        optionalSet.clear();
        requiredSet.clear();
        if (!ArrayWrapper.isNullOrEmpty(content.getOptionalArray())) {
            optionalSet.addAll(content.getOptionalArray().toList());
        }
        if (!ArrayWrapper.isNullOrEmpty(content.getRequiredArray())) {
            requiredSet.addAll(content.getRequiredArray().toList());
        }
        updateContent();
    }

    public void selected(IndexPath indexPath) {
        requiredSet.remove(indexPath);
        if (optionalSet.add(indexPath)) {
            updateContent();
        }
    }

    public OptionState toggle(IndexPath indexPath) {
        OptionState nextState;
        OptionState state = getState(indexPath);
        switch (state) {
            case REQUIRED:
                remove(indexPath);
                nextState = OptionState.NORMAL;
                break;
            case OPTIONAL:
                // Promotion is allowed if a total cap is set and not yet reached, or if per-part
                // caps are set and this part is below its cap. For example, with a total cap of 2
                // and 1 required path the option becomes REQUIRED; with 2 already required it is
                // removed and becomes NORMAL.
                if ((requiredMaxCount != null && requiredSet.size() < requiredMaxCount)
                        || (selectionRequiredMaxCounts != null
                        && getRequiredAmount(indexPath.getPart()) < selectionRequiredMaxCounts[indexPath.getPart()])) {
                    required(indexPath);
                    nextState = OptionState.REQUIRED;
                } else {
                    remove(indexPath);
                    nextState = OptionState.NORMAL;
                }
                break;
            case NORMAL:
                selected(indexPath);
                nextState = OptionState.OPTIONAL;
                break;
            default:
                throw new RuntimeException("状态不正确");
        }
        return nextState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requiredMaxCount == null ? -999 : requiredMaxCount);
        // A null array and an empty array are both written as length 0.
        if (selectionRequiredMaxCounts != null && selectionRequiredMaxCounts.length > 0) {
            dest.writeInt(selectionRequiredMaxCounts.length);
            dest.writeIntArray(selectionRequiredMaxCounts);
        } else {
            dest.writeInt(0);
        }
        // Copies the sets into lists because writeTypedList takes a List.
        dest.writeTypedList(new ArrayList<>(optionalSet));
        dest.writeTypedList(new ArrayList<>(requiredSet));
    }

    public static final Parcelable.Creator<Selection> CREATOR = new Parcelable.Creator<Selection>() {
        public Selection createFromParcel(Parcel source) {
            return new Selection(source);
        }

        public Selection[] newArray(int size) {
            return new Selection[size];
        }
    };
}
