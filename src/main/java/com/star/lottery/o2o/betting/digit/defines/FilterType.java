/*
 * Kinds of number filter, each with a display name, a short value code, a minimum number and its
 * own filterUnits table. Each table maps a bonus from minNum up to 22 to a unit count; every
 * switch ends in return 0, so any other bonus gives 0. Constants are parcelled by ordinal and
 * rebuilt by FilterTypeCreator, so reordering or inserting constants changes what earlier parcels
 * decode to.
 */
package com.star.lottery.o2o.betting.digit.defines;

import android.os.Parcel;
import android.os.Parcelable;

public enum FilterType implements Parcelable {

    /**
     * Keys run from 7 to 22, matching minNum 7; bonus 7 gives 1 and bonus 22 gives 1529.
     */
    F6_5("中6保5", "6_5", 7) {

        @Override
        public int filterUnits(int bonus) {
            switch (bonus) {
                case 7:
                    return 1;

                case 8:
                    return 4;

                case 9:
                    return 7;

                case 10:
                    return 14;

                case 11:
                    return 22;

                case 12:
                    return 38;

                case 13:
                    return 61;

                case 14:
                    return 98;

                case 15:
                    return 142;

                case 16:
                    return 224;

                case 17:
                    return 338;

                case 18:
                    return 484;

                case 19:
                    return 684;

                case 20:
                    return 850;

                case 21:
                    return 1130;

                case 22:
                    return 1529;
            }

            return 0;
        }

    },

    /**
     * Keys 8, 9 and 10 fall through to the same return, so each gives 3; the table starts at
     * minNum 8.
     */
    F6_4("中6保4", "6_4", 8) {

        @Override
        public int filterUnits(int bonus) {
            switch (bonus) {
                case 8:
                case 9:
                case 10:
                    return 3;

                case 11:
                    return 5;

                case 12:
                    return 6;

                case 13:
                    return 10;

                case 14:
                    return 14;

                case 15:
                    return 19;

                case 16:
                    return 25;

                case 17:
                    return 34;

                case 18:
                    return 42;

                case 19:
                    return 54;

                case 20:
                    return 66;

                case 21:
                    return 80;

                case 22:
                    return 102;
            }

            return 0;
        }

    },

    /**
     * Keys run from 7 to 22, matching minNum 7; bonus 6 or 23 gives 0.
     */
    F5_5("中5保5", "5_5", 7) {

        @Override
        public int filterUnits(int bonus) {
            switch (bonus) {
                case 7:
                    return 6;

                case 8:
                    return 12;

                case 9:
                    return 30;

                case 10:
                    return 50;

                case 11:
                    return 100;

                case 12:
                    return 132;

                case 13:
                    return 245;

                case 14:
                    return 371;

                case 15:
                    return 579;

                case 16:
                    return 808;

                case 17:
                    return 1213;

                case 18:
                    return 1547;

                case 19:
                    return 2175;

                case 20:
                    return 2850;

                case 21:
                    return 3930;

                case 22:
                    return 4681;
            }

            return 0;
        }

    },

    /**
     * Keys run from 7 to 22, matching minNum 7; for example, bonus 12 returns 35.
     */
    F5_4("中5保4", "5_4", 7) {

        @Override
        public int filterUnits(int bonus) {
            switch (bonus) {
                case 7:
                    return 3;

                case 8:
                    return 5;

                case 9:
                    return 9;

                case 10:
                    return 14;

                case 11:
                    return 22;

                case 12:
                    return 35;

                case 13:
                    return 50;

                case 14:
                    return 69;

                case 15:
                    return 95;

                case 16:
                    return 134;

                case 17:
                    return 179;

                case 18:
                    return 234;

                case 19:
                    return 305;

                case 20:
                    return 388;

                case 21:
                    return 491;

                case 22:
                    return 628;
            }

            return 0;
        }

    },

    /**
     * The table starts at 10, the highest minNum here, so bonus 9 returns 0.
     */
    F5_3("中5保3", "5_3", 10) {

        @Override
        public int filterUnits(int bonus) {
            switch (bonus) {
                case 10:
                    return 2;

                case 11:
                    return 5;

                case 12:
                    return 6;

                case 13:
                    return 9;

                case 14:
                    return 12;

                case 15:
                    return 13;

                case 16:
                    return 20;

                case 17:
                    return 21;

                case 18:
                    return 26;

                case 19:
                    return 32;

                case 20:
                    return 40;

                case 21:
                    return 47;

                case 22:
                    return 57;
            }

            return 0;
        }

    },

    /**
     * The table starts at 6, the lowest minNum here; bonus 6 returns 5.
     */
    F4_4("中4保4", "4_4", 6) {

        @Override
        public int filterUnits(int bonus) {
            switch (bonus) {
                case 6:
                    return 5;

                case 7:
                    return 9;

                case 8:
                    return 20;

                case 9:
                    return 30;

                case 10:
                    return 51;

                case 11:
                    return 66;

                case 12:
                    return 113;

                case 13:
                    return 157;

                case 14:
                    return 230;

                case 15:
                    return 295;

                case 16:
                    return 405;

                case 17:
                    return 491;

                case 18:
                    return 664;

                case 19:
                    return 846;

                case 20:
                    return 1083;

                case 21:
                    return 1251;

                case 22:
                    return 1573;
            }

            return 0;
        }

    };

    /**
     * In every constant, minNum equals the smallest bonus its filterUnits table accepts.
     */
    FilterType(String name, String value, int minNum) {
        this.name = name;
        this.value = value;
        this.minNum = minNum;
    }

    /**
     * getName returns this label, not the constant identifier that name() gives.
     */
    private final String name;
    /**
     * getValue returns this code, which repeats the digits of the constant's identifier.
     */
    private final String value;
    private final int minNum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written; name, value and minNum come back with the constant itself.
        dest.writeInt(this.ordinal());
    }

    /**
     * Returns the units for a bonus, or 0 outside the constant's table.
     */
    public abstract int filterUnits(int bonus);

    public int getMinNum() {
        return minNum;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Used by Parcel to read a FilterType back.
     */
    public static final Creator<FilterType> CREATOR = new FilterTypeCreator();

}
