/*
 * Splits a stake into a bet multiple for each entry of a list of unit prizes, counting one
 * multiple as 2, using one of four strategies. The constructor reads the count and each unit prize
 * from an OptimizeSource and keeps the entries sorted by ascending unit prize; each getOptimizeOf
 * method checks the amount and builds an Optimize over that shared list. Every strategy first
 * gives each entry one multiple, then spends the remaining amount/2 − n multiples by its own rule.
 * Balance keeps the gap between the highest and lowest total prize small. The other three first
 * raise entries below the stake toward it (break-even only for chosen entries), and conservative
 * and dark-horse then spread what is left over the entries tied for lowest or highest unit prize.
 * optimize returns the multiples indexed by source position, or null once interrupt has been
 * called.
 */
package com.star.lottery.o2o.betting.sports.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PrizeOptimize {

    /**
     * Not changed after construction; every Optimize built here reads it, and each entry keeps its
     * source index so results can be mapped back.
     */
    private final List<Item> itemList;

    public PrizeOptimize(OptimizeSource optimizeSource) {
        // The source is called with this instance before itemList is assigned.
        int contentLength = optimizeSource.contentLength(this);
        this.itemList = new ArrayList<>(contentLength);
        for (int i = 0; i < contentLength; i++) {
            this.itemList.add(new Item(i, optimizeSource.prizeOfUnit(this, i)));
        }
        // Collections.sort is stable, so entries with equal unit prize keep their source order;
        // the strategies depend on this list being ascending.
        Collections.sort(this.itemList);
    }

    /**
     * One multiple costs 2, so amount must be even and cover at least one multiple per entry: with
     * 3 entries, 6 passes while 4 and 7 fail.
     */
    private void checkAmount(int amount) throws OptimizeException {
        if (amount % 2 != 0) {
            throw new OptimizeException("投注金额必须是2的倍数.");
        }

        if (amount / 2 < itemList.size()) {
            throw new OptimizeException(String.format("投注金额必须大于或等于%d元.", itemList.size() * 2));
        }
    }

    public Optimize getOptimizeOfBalance(int totalAmount) throws OptimizeException {
        checkAmount(totalAmount);
        return new OptimizeOfBalance(totalAmount, itemList);
    }

    /**
     * breakEvenIndexList holds source indexes as given to OptimizeSource, not positions in the
     * sorted list; each must lie in 0..size-1.
     */
    public Optimize getOptimizeOfBreakEven(int totalAmount, List<Integer> breakEvenIndexList) throws OptimizeException {
        checkAmount(totalAmount);

        if (breakEvenIndexList == null || breakEvenIndexList.isEmpty()) {
            throw new OptimizeException("进行保本优化前，请先选择需要保本的单注，再操作优化.");
        }

        int length = itemList.size();
        for (Integer index : breakEvenIndexList) {
            if (index < 0 || index >= length) {
                throw new OptimizeException("保本单注不正确.");
            }
        }

        return new OptimizeOfBreakEven(totalAmount, itemList, breakEvenIndexList);
    }

    public Optimize getOptimizeOfConservative(int totalAmount) throws OptimizeException {
        checkAmount(totalAmount);
        return new OptimizeOfConservative(totalAmount, itemList);
    }

    public Optimize getOptimizeOfDarkHorse(int totalAmount) throws OptimizeException {
        checkAmount(totalAmount);
        return new OptimizeOfDarkHorse(totalAmount, itemList);
    }

    /**
     * Pairs a source index with its unit prize; compareTo orders by unit prize only, so equal
     * prizes compare as 0.
     */
    static final class Item implements Comparable {
        private final int index;
        private final double prizeOfUnit;

        public Item(int index, double prizeOfUnit) {
            this.index = index;
            this.prizeOfUnit = prizeOfUnit;
        }

        @Override
        public int compareTo(Object o) {
            Item that = (Item) o;
            return prizeOfUnit > that.prizeOfUnit ? 1 : (prizeOfUnit < that.prizeOfUnit ? -1 : 0);
        }

        public int getIndex() {
            return index;
        }

        public double getPrizeOfUnit() {
            return prizeOfUnit;
        }
    }

    /**
     * Running state for one entry: its multiple and the total prize that multiple yields, both
     * starting at 0 until a strategy adds to it.
     */
    static final class OptimizeItem {
        private final Item item;

        private int multiple;
        private double totalPrize;

        public OptimizeItem(Item item) {
            this.item = item;
        }

        public Item getItem() {
            return item;
        }

        public int getMultiple() {
            return multiple;
        }

        public double getTotalPrize() {
            return totalPrize;
        }

        /**
         * totalPrize is recomputed from the new multiple rather than accumulated: unit prize 2.5
         * with multiple 3 gives 7.5.
         */
        public void multipleAdd(int multiple) {
            this.multiple += multiple;
            this.totalPrize = item.getPrizeOfUnit() * this.multiple;
        }

        /**
         * Total prize after one more multiple, without changing state; used to test a candidate
         * step.
         */
        public double peekNextTotalPrize() {
            return totalPrize + item.getPrizeOfUnit();
        }
    }

    /**
     * Holds the per-entry state and the count of unspent multiples for one run.
     */
    static abstract class BaseOptimize implements Optimize {

        protected final int amount;

        private int multipleOfRemain;
        /**
         * Same order as itemList, ascending unit prize; entries here are never moved, unlike the
         * lists passed to reorder.
         */
        private final OptimizeItem[] optimizeItemArray;
        /**
         * volatile so a flag set by interrupt on another thread is seen by a running optimize
         * loop.
         */
        protected volatile boolean interrupted;

        protected BaseOptimize(int amount, List<Item> itemList) {
            this.amount = amount;
            // The loop below spends one multiple per entry, so with amount 20 and 4 entries the
            // remaining count ends at 6.
            this.multipleOfRemain = amount / 2;

            this.optimizeItemArray = new OptimizeItem[itemList.size()];
            int length = itemList.size();
            for (int i = 0; i < length; i++) {
                OptimizeItem optimizeItem = new OptimizeItem(itemList.get(i));
                optimizeItemArray[i] = optimizeItem;
                multipleAdd(optimizeItem, 1);
            }
        }

        protected int getMultipleOfRemain() {
            return multipleOfRemain;
        }

        protected int getOptimizeIteArrayLength() {
            return optimizeItemArray.length;
        }

        protected OptimizeItem getOptimizeItem(int index) {
            if (index < 0 || index >= optimizeItemArray.length) {
                throw new ArrayIndexOutOfBoundsException(index);
            }
            return optimizeItemArray[index];
        }

        /**
         * Maps each entry back to its source index, so result[k] is the multiple for the k-th
         * prize the source supplied.
         */
        protected int[] getResult() {
            if (interrupted) {
                return null;
            }

            int[] result = new int[optimizeItemArray.length];
            for (OptimizeItem optimizeItem : optimizeItemArray) {
                result[optimizeItem.getItem().getIndex()] = optimizeItem.getMultiple();
            }
            return result;
        }

        @Override
        public void interrupt() {
            interrupted = true;
        }

        /**
         * All spending goes through here, so multipleOfRemain stays equal to amount/2 minus the
         * sum of all multiples.
         */
        protected void multipleAdd(OptimizeItem optimizeItem, int multiple) {
            optimizeItem.multipleAdd(multiple);
            multipleOfRemain -= multiple;
        }

        /**
         * Restores a list ordered by ascending total prize (ties by ascending unit prize) after
         * the entry at fromIndex has grown: it scans forward for the first entry it no longer
         * exceeds and moves it just before that one, or to the end. Totals only grow, so it only
         * moves forward. Example: totals [4,5,6] with entry 0 risen to 5.5 stops at 6 (toIndex 2),
         * giving [5,5.5,6] and returning 1.
         */
        protected int reorder(List<OptimizeItem> optimizeItemList, int fromIndex, OptimizeItem currentItem) {
            int toIndex = optimizeItemList.size();
            double currenPrize = currentItem.getTotalPrize();
            double currentPrizeOfUnit = currentItem.getItem().getPrizeOfUnit();
            for (int i = fromIndex + 1, length = optimizeItemList.size(); i < length; i++) {
                OptimizeItem otherItem = optimizeItemList.get(i);
                double otherPrize = otherItem.getTotalPrize();
                if (currenPrize > otherPrize || (currenPrize == otherPrize && currentPrizeOfUnit > otherItem.getItem().getPrizeOfUnit())) {
                    continue;
                }
                toIndex = i;
                break;
            }

            // After remove(fromIndex) every later element shifts left by one, hence toIndex − 1;
            // when the next element already bounds it, nothing moves.
            if (toIndex > fromIndex + 1) {
                OptimizeItem optimizeItem = optimizeItemList.remove(fromIndex);
                optimizeItemList.add(toIndex - 1, optimizeItem);
                return toIndex - 1;
            } else {
                return fromIndex;
            }
        }
    }

    public static final class OptimizeException extends Exception {
        public OptimizeException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Two-phase run: raise entries whose total prize is below the stake, then split any leftover
     * multiples evenly over the list a subclass supplies.
     */
    static abstract class BaseOptimizeOfBreakEven extends BaseOptimize {

        protected BaseOptimizeOfBreakEven(int amount, List<Item> itemList) {
            super(amount, itemList);
        }

        /**
         * Raises multiples of the lowest-prize chosen items until each one's total prize reaches the
         * stake, always feeding the current cheapest total first. Items already at or above the
         * stake stop the scan, but this relies on the array order.
         */
        private void doBreakEven() {
            // Built from the array while every multiple is still 1, so it starts ascending by
            // total prize, the order reorder expects.
            List<OptimizeItem> optimizeItemList = new LinkedList<>();
            for (int i = 0, length = getOptimizeIteArrayLength(); i < length; i++) {
                OptimizeItem optimizeItem = getOptimizeItem(i);
                if (optimizeItem.getTotalPrize() >= amount) {
                    break;
                }
                if (!isBreakEvenItem(optimizeItem)) {
                    continue;
                }
                optimizeItemList.add(optimizeItem);
            }

            if (!optimizeItemList.isEmpty()) {
                OptimizeItem optimizeItem = optimizeItemList.get(0);
                // The head always has the lowest total, so each multiple goes to the candidate
                // furthest below the stake.
                while (getMultipleOfRemain() > 0 && !interrupted) {
                    multipleAdd(optimizeItem, 1);
                    // An entry that reaches the stake leaves the list for good; the loop ends once
                    // no candidate is left.
                    if (optimizeItem.getTotalPrize() >= amount) {
                        optimizeItemList.remove(0);
                        if (!optimizeItemList.isEmpty()) {
                            optimizeItem = optimizeItemList.get(0);
                            continue;
                        } else {
                            break;
                        }
                    }
                    if (interrupted) {
                        break;
                    }

                    // Only a move of the head changes which entry is lowest; otherwise the same
                    // entry takes the next multiple.
                    if (reorder(optimizeItemList, 0, optimizeItem) != 0) {
                        optimizeItem = optimizeItemList.get(0);
                    }
                }
            }
        }

        /**
         * Entries that share the leftover multiples after the break-even phase.
         */
        protected abstract List<OptimizeItem> getSpecialOptimizeItemList();

        protected boolean isBreakEvenItem(OptimizeItem optimizeItem) {
            return true;
        }

        @Override
        public int[] optimize() {
            if (interrupted) {
                return null;
            }

            // Nothing is left after the one-per-entry start, so the result is final.
            if (getMultipleOfRemain() == 0) {
                return getResult();
            }

            doBreakEven();
            if (interrupted) {
                return null;
            }

            if (getMultipleOfRemain() > 0) {
                List<OptimizeItem> specialOptimizeItems = getSpecialOptimizeItemList();
                int itemCount = specialOptimizeItems.size();
                // Even split, with the remainder going one each to the first entries: 7 left over
                // 3 entries gives 3, 2, 2.
                int multipleMin = getMultipleOfRemain() / itemCount;
                int multipleFractional = getMultipleOfRemain() % itemCount;
                for (OptimizeItem optimizeItem : specialOptimizeItems) {
                    int multiple;
                    if (multipleFractional > 0) {
                        multipleFractional--;
                        multiple = multipleMin + 1;
                    } else {
                        multiple = multipleMin;
                    }

                    multipleAdd(optimizeItem, multiple);

                    if (getMultipleOfRemain() == 0) {
                        break;
                    }
                }
            }

            return getResult();
        }
    }

    /**
     * Spends each remaining multiple on the entry that keeps the gap between the highest and
     * lowest total prize smallest.
     */
    static class OptimizeOfBalance extends BaseOptimize {
        /**
         * Kept ascending by total prize through reorder; optimizeItemOfMin and optimizeItemOfMax
         * track its head and tail.
         */
        private List<OptimizeItem> subList;

        private OptimizeItem optimizeItemOfMin;
        private OptimizeItem optimizeItemOfMax;

        private int currentIndex;
        private OptimizeItem currentOptimizeItem;

        OptimizeOfBalance(int amount, List<Item> itemList) {
            this(amount, itemList, null);
        }

        private OptimizeOfBalance(int amount, List<Item> itemList, List<Integer> ignoreIndexList) {
            super(amount, itemList);
            LinkedList<OptimizeItem> subList = new LinkedList<>();
            for (int i = 0, length = getOptimizeIteArrayLength(); i < length; i++) {
                if (ignoreIndexList != null && ignoreIndexList.contains(i)) {
                    continue;
                }
                subList.add(getOptimizeItem(i));
            }
            this.subList = subList;
            if (!this.subList.isEmpty()) {
                optimizeItemOfMin = subList.get(0);
                optimizeItemOfMax = subList.get(subList.size() - 1);
            }
        }

        /**
         * min is refreshed only when the old head moved away, and max only when the mover lands at
         * the tail.
         */
        private void addMultipleToCurrentItem() {
            multipleAdd(currentOptimizeItem, 1);

            int newIndex = reorder(subList, currentIndex, currentOptimizeItem);
            if (newIndex != currentIndex) {
                if (currentIndex == 0) {
                    optimizeItemOfMin = subList.get(0);
                }

                if (newIndex == subList.size() - 1) {
                    optimizeItemOfMax = currentOptimizeItem;
                }
            }
        }

        /**
         * Chooses currentOptimizeItem for the next multiple: the head by default, otherwise the
         * entry whose raise widens the range least, and then checks whether raising several of the
         * lowest entries together does no worse. Reads position 1, so it needs at least two
         * entries.
         */
        private void selectMinRange() {
            currentIndex = 0;
            currentOptimizeItem = optimizeItemOfMin;

            double min = currentOptimizeItem.peekNextTotalPrize();
            // Raising the head without passing the max cannot widen the range.
            if (min <= optimizeItemOfMax.getTotalPrize()) {
                return;
            }

            // If the head passes the max, the new low is entry 1 and the new high is the head's
            // next total: totals [2,3,5] with head next 6 give 6−3 = 3, no wider than the current
            // 5−2, so the head is still taken.
            min -= subList.get(1).getTotalPrize();
            double max = optimizeItemOfMax.getTotalPrize() - optimizeItemOfMin.getTotalPrize();
            if (min <= max) {
                return;
            }

            for (int i = 1, length = subList.size(); i < length; i++) {
                if (interrupted) {
                    return;
                }
                OptimizeItem item = subList.get(i);
                double nextTotalPrize = item.peekNextTotalPrize();
                // An entry that stays at or below the max leaves the range unchanged, which no
                // other choice beats, so the search stops.
                if (nextTotalPrize <= optimizeItemOfMax.getTotalPrize()) {
                    currentIndex = i;
                    currentOptimizeItem = item;
                    min = max;
                    break;
                }
                // Raising a non-head entry leaves the low end at the head, so the new range is its
                // next total minus the head's total.
                double range = nextTotalPrize - optimizeItemOfMin.getTotalPrize();

                if (range < min) {
                    currentIndex = i;
                    currentOptimizeItem = item;
                    min = range;
                }
            }

            // Batch raising needs at least two multiples left and applies only when the chosen
            // entry is past position 1 and not the tail.
            if (getMultipleOfRemain() <= 1) {
                return;
            }

            if (currentIndex <= 1) {
                return;
            }

            if (currentIndex >= subList.size() - 1) {
                return;
            }

            double maxNextTotalPrize = 0;
            boolean found = false;
            int i;
            // Tries raising positions 0..i together: the new high is the largest of their next
            // totals and the new low is entry i+1's total; keeping i below the remaining count
            // lets the batch be paid.
            for (i = 0; i < currentIndex && i < getMultipleOfRemain(); i++) {
                if (interrupted) {
                    return;
                }
                OptimizeItem item = subList.get(i);
                double nextTotalPrize = item.peekNextTotalPrize();
                if (nextTotalPrize > maxNextTotalPrize) {
                    maxNextTotalPrize = nextTotalPrize;
                }

                double range = maxNextTotalPrize - subList.get(i + 1).getTotalPrize();
                if (range <= min) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                return;
            }

            // Raises positions 0..i-1 one multiple each; entry i stays current so the next add in
            // optimize completes the batch.
            for (int j = 0, length = i; j < length; j++) {
                currentIndex = j;
                currentOptimizeItem = subList.get(j);
                addMultipleToCurrentItem();
            }
            currentIndex = i;
            currentOptimizeItem = subList.get(i);
        }

        @Override
        public int[] optimize() {
            // No entries means no result.
            if (subList.isEmpty()) {
                return null;
            }

            // A single entry takes every remaining multiple, since selectMinRange needs two.
            if (subList.size() == 1) {
                if (getMultipleOfRemain() > 0) {
                    multipleAdd(subList.get(0), getMultipleOfRemain());
                }
                return getResult();
            }

            while (getMultipleOfRemain() > 0) {
                if (interrupted) {
                    return null;
                }

                selectMinRange();

                if (interrupted) {
                    return null;
                }

                addMultipleToCurrentItem();
            }

            return getResult();
        }
    }

    /**
     * Runs the break-even phase only for entries whose source index is in breakEvenIndexList.
     */
    static class OptimizeOfBreakEven extends BaseOptimizeOfBreakEven {

        private final List<OptimizeItem> list = new ArrayList<>();

        private final List<Integer> breakEvenIndexList;

        OptimizeOfBreakEven(int amount, List<Item> itemList, List<Integer> breakEvenIndexList) {
            super(amount, itemList);
            this.breakEvenIndexList = breakEvenIndexList;
        }

        @Override
        protected boolean isBreakEvenItem(OptimizeItem optimizeItem) {
            // Compares source indexes, the same values getOptimizeOfBreakEven validated.
            return breakEvenIndexList.contains(optimizeItem.getItem().getIndex());
        }

        @Override
        protected List<OptimizeItem> getSpecialOptimizeItemList() {
            return list;
        }
    }

    /**
     * Break-even over all entries, then leftovers split over the entries tied for the lowest unit
     * prize.
     */
    static class OptimizeOfConservative extends BaseOptimizeOfBreakEven {

        private final List<OptimizeItem> list = new ArrayList<>();

        OptimizeOfConservative(int amount, List<Item> itemList) {
            super(amount, itemList);
            OptimizeItem firstItem = getOptimizeItem(0);
            list.add(firstItem);
            for (int i = 1, length = getOptimizeIteArrayLength(); i < length; i++) {
                OptimizeItem optimizeItem = getOptimizeItem(i);
                // The array is ascending, so the first higher prize ends the tied run at the
                // start: unit prizes [1.5,1.5,2.0] give the first two.
                if (optimizeItem.getItem().getPrizeOfUnit() > firstItem.getItem().getPrizeOfUnit()) {
                    break;
                }
                list.add(optimizeItem);
            }
        }

        @Override
        protected List<OptimizeItem> getSpecialOptimizeItemList() {
            return list;
        }
    }

    /**
     * Break-even over all entries, then leftovers split over the entries tied for the highest unit
     * prize, collected from the end backward.
     */
    static class OptimizeOfDarkHorse extends BaseOptimizeOfBreakEven {

        private final List<OptimizeItem> list = new ArrayList<>();

        OptimizeOfDarkHorse(int amount, List<Item> itemList) {
            super(amount, itemList);
            int length = getOptimizeIteArrayLength();
            OptimizeItem lastItem = getOptimizeItem(length - 1);
            list.add(lastItem);
            for (int i = length - 2; i >= 0; i--) {
                OptimizeItem optimizeItem = getOptimizeItem(i);
                if (optimizeItem.getItem().getPrizeOfUnit() < lastItem.getItem().getPrizeOfUnit()) {
                    break;
                }
                list.add(optimizeItem);
            }
        }

        @Override
        protected List<OptimizeItem> getSpecialOptimizeItemList() {
            return list;
        }
    }

    /**
     * optimize returns multiples per source index, or null if interrupted.
     */
    public interface Optimize {
        void interrupt();

        int[] optimize();
    }

    /**
     * Supplies the entry count and the unit prize for each source index 0..contentLength-1; both
     * calls receive the PrizeOptimize being built.
     */
    public interface OptimizeSource {
        int contentLength(PrizeOptimize prizeOptimize);

        double prizeOfUnit(PrizeOptimize prizeOptimize, int index);
    }
}
