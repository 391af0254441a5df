/*
 * Twelve point-margin ranges for the WinGoals play type. Ids 0 to 5 are the home-win ranges in
 * ascending order and 6 to 11 are the guest-win ranges in the same order. The option panel splits
 * them into four rows of three.
 */
package com.star.lottery.o2o.betting.sports.jj.jclq.models;

import com.star.lottery.o2o.betting.sports.models.ISportsOption;

public enum JclqWinGoalsOption implements ISportsOption {

    /**
     * 主胜1-5球
     */
    Home1_5(0, "主胜1-5"),

    /**
     * 主胜6-10球
     */
    Home6_10(1, "主胜6-10"),

    /**
     * 主胜11-15球
     */
    Home11_15(2, "主胜11-15"),

    /**
     * 主胜16-20球
     */
    Home16_20(3, "主胜16-20"),

    /**
     * 主胜21-25球
     */
    Home21_25(4, "主胜21-25"),

    /**
     * 主胜26+球
     */
    Home26(5, "主胜26+"),

    /**
     * 客胜1-5球
     */
    Guest1_5(6, "客胜1-5"),

    /**
     * 客胜6-10球
     */
    Guest6_10(7, "客胜6-10"),

    /**
     * 客胜11-15球
     */
    Guest11_15(8, "客胜11-15"),

    /**
     * 客胜16-20球
     */
    Guest16_20(9, "客胜16-20"),

    /**
     * 客胜21-25球
     */
    Guest21_25(10, "客胜21-25"),

    /**
     * 客胜26+球
     */
    Guest26(11, "客胜26+");

    /**
     * Each id is set explicitly and matches the declaration position, so id and ordinal agree for
     * every constant.
     */
    JclqWinGoalsOption(int id, String name) {
        this.id = id;
        this.name = name;
    }

    private final int id;
    private final String name;

    @Override
    public String getAliases() {
        return null;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

}
