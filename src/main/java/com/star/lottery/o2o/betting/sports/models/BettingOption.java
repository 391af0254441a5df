/*
 * Keeps, for each group, the chosen option ids as a bit mask, along with a "dan" flag, and can be
 * passed through a Parcel or Java serialization. Each map key is a group index, and bit n of its
 * int value means option n is chosen. add, remove and selected test or flip a single bit, while
 * the counting and listing methods walk the set bits. reset keeps the keys but zeroes their masks,
 * so readers such as getTypeIds skip zero masks instead of relying on the key being absent.
 */
package com.star.lottery.o2o.betting.sports.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class BettingOption implements Parcelable, Serializable {

    public static final Creator<BettingOption> CREATOR = new Creator<BettingOption>() {

        @Override
        public BettingOption createFromParcel(Parcel in) {
            return new BettingOption(in);
        }

        @Override
        public BettingOption[] newArray(int size) {
            return new BettingOption[size];
        }
    };
    /**
     * Maps group index to bit mask; a key may hold 0 after remove or reset, which means nothing is
     * selected in that group.
     */
    private final Map<Integer, Integer> values = new HashMap<>();
    private boolean dan;

    public BettingOption() {

    }

    public BettingOption(Parcel in) {

        // Reads the map first and then the flag, the same order writeToParcel writes them.
        in.readMap(values, BettingOption.class.getClassLoader());
        dan = in.readInt() == 1;
    }

    public boolean add(int index, int optionId) {

        // optionId picks the bit: optionId 3 gives 8, so adding it to a stored mask of 2 stores
        // 10.
        int value = 1 << optionId;
        int optionsValue = getValue(index);

        // If the option is already chosen, the mask is left as is and false tells the caller
        // nothing changed.
        if ((optionsValue & value) > 0) {
            return false;
        }

        values.put(index, optionsValue | value);
        return true;
    }

    public int count() {

        int count = 0;

        // Sums the set bits over all groups; a null value put in by setValues counts as zero.
        for (Integer entry : values.values()) {

            int value = entry != null ? entry : 0;

            if (value == 0) {
                continue;
            }

            int index = 0;

            // Each found bit is cleared, so the loop ends after the highest one; mask 10 is
            // checked against 1, 2, 4 and 8 and counts 2.
            while (value > 0) {

                int optionValue = 1 << index++;

                if ((value & optionValue) > 0) {
                    value^= optionValue;
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<OptionIndex> getAllSelectedOptionIndexList() {

        List<OptionIndex> result = new ArrayList<>();

        for (Map.Entry<Integer, Integer> entry : values.entrySet()) {

            int key = entry.getKey(), value = entry.getValue();

            int index = 0;
            // op moves in step with index, so it holds the bit position of optionValue, and that
            // position becomes the option id in the result.
            int op = 0;

            // The loop stops once the cleared mask is no larger than the position; for mask 5 it
            // yields (key, 0) and (key, 2).
            while (op < value) {
                int optionValue = 1 << index++;

                if ((value & optionValue) > 0) {
                    // The group key goes into OptionIndex's play type and the bit position into
                    // its id.
                    result.add(new OptionIndex(key, op));
                    value^= optionValue;
                }


                op++;
            }
        }

        return result;
    }

    public List<Integer> getTypeIds() {

        List<Integer> result = new ArrayList<>(values.size());

        for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
            // Skips groups whose mask was cleared by remove or reset.
            if (entry.getValue() != 0) {
                result.add(entry.getKey());
            }
        }

        return result;
    }

    public int getValue(int index) {
        Integer value = values.get(index);
        return value != null ? value : 0;
    }

    public Map<Integer,Integer> getValues(){
        // Returns a copy, so callers cannot change the stored masks.
        return new HashMap<>(values);
    }

    public boolean isDan() {
        return dan;
    }

    public boolean remove(int index, int optionId) {

        int value = 1 << optionId;
        int optionsValue = getValue(index);

        // If the option is not selected, returns false without touching the map.
        if ((optionsValue & value) == 0) {
            return false;
        }

        // XOR clears only the bit just checked; the key stays even when the mask drops to 0.
        values.put(index, optionsValue ^ value);
        return true;
    }

    public void reset() {
        // Replacing the value of an existing key is not a structural change to a HashMap, so
        // overwriting while iterating keySet does not throw.
        for (Integer index : values.keySet()) {
            values.put(index, 0);
        }

        dan = false;
    }

    public boolean selected(int index, int optionId) {

        int value = 1 << optionId;
        int optionsValue = getValue(index);

        return (optionsValue & value) > 0;
    }

    public int selectedCountForGroupIndex(int index){
        int count = 0;

        int optionsValue = getValue(index);
        int value = 0;

        // Same bit count as count(), but for one group; an absent group gives 0.
        while(optionsValue > 0){
            int expected = 1 << value++;
            if((optionsValue & expected) > 0){
                count++;
                optionsValue^= expected;
            }
        }

        return count;
    }

    public void setDan(boolean dan) {
        this.dan = dan;
    }

    public void setValue(int index, int optionValue) {

        // Replaces the whole mask for the group instead of adding bits.
        values.put(index, optionValue);
    }

    public void setValues(Map<Integer, Integer> values) {
        // Clears first, so a null or empty argument leaves no groups.
        this.values.clear();

        if (values != null && !values.isEmpty()) {
            this.values.putAll(values);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The Parcel constructor must read in this order: the map first, then dan as 1 or 0.
        dest.writeMap(values);
        dest.writeInt(dan ? 1 : 0);
    }
}
