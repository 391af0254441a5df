/*
 * Lottery categories the score screens can show, each tying a score id and a betting lottery id to
 * two display names and a sport. Three constants reuse the core LotteryType ids, and Toto uses
 * 1003 for both ids. Static helpers resolve ids to constants and group the types by play style.
 */
package com.star.lottery.o2o.match.defines;

import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.defines.SportType;

public enum ScoreLotteryType {
    Jczq(LotteryType.Jczq.getId(), LotteryType.Jczq.getId(), "竞彩比分", "竞彩足球", SportType.Football),

    Bjdc(LotteryType.Bjdc.getId(), LotteryType.Bjdc.getId(), "单场比分", "北京单场", SportType.Football),

    Toto(1003, 1003, "足彩比分", "足彩", SportType.Football),

    Jclq(LotteryType.Jclq.getId(), LotteryType.Jclq.getId(), "篮彩比分", "竞彩篮球", SportType.Basketball);

    private final int id;
    /**
     * Equal to id for every constant declared here, yet read through its own getter.
     */
    private final int bettingLotteryType;
    private final String name;
    private final String lotteryName;
    private final SportType sportType;

    ScoreLotteryType(int id, int bettingLotteryType, String name, String lotteryName, SportType sportType) {
        this.id = id;
        this.bettingLotteryType = bettingLotteryType;
        this.name = name;
        this.lotteryName = lotteryName;
        this.sportType = sportType;
    }

    public int getBettingLotteryType() {
        return bettingLotteryType;
    }

    public int getId() {
        return id;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getName() {
        return name;
    }

    public SportType getSportType() {
        return sportType;
    }

    /**
     * Scans the values one by one for an equal id; an unknown id returns null.
     */
    public static ScoreLotteryType getScoreLotteryType(int id) {
        ScoreLotteryType result = null;
        for (ScoreLotteryType value : values()) {
            if (value.getId() == id) {
                result = value;
                break;
            }
        }

        return result;
    }

    /**
     * The Toto14, Toto9, Toto6 and Goal4 lottery ids all collapse to Toto. Any other id must equal
     * a constant's own id, or the result is null.
     */
    public static ScoreLotteryType getScoreLotteryTypeFromLotteryId(int lotteryId) {
        ScoreLotteryType result = null;
        if (lotteryId == LotteryType.Toto14.getId() ||
                lotteryId == LotteryType.Toto9.getId() ||
                lotteryId == LotteryType.Toto6.getId() ||
                lotteryId == LotteryType.Goal4.getId()) {
            result = ScoreLotteryType.Toto;
        } else {
            for (ScoreLotteryType value : values()) {
                if (value.getId() == lotteryId) {
                    result = value;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * These helpers call equals on the argument, so type must not be null.
     */
    public static boolean isBjdc(ScoreLotteryType type) {
        return type.equals(Bjdc);
    }

    /**
     * Covers the same three types as isJj (Jczq, Jclq and Bjdc); of the four constants, only Toto
     * gives false.
     */
    public static boolean isHaveRf(ScoreLotteryType type) {
        return type.equals(Jczq) || type.equals(Jclq)|| type.equals(Bjdc)  ;
    }

    public static boolean isJj(ScoreLotteryType type) {
        return type.equals(Jczq) || type.equals(Jclq) || type.equals(Bjdc);
    }

    public static boolean isTradition(ScoreLotteryType type) {
        return type.equals(Toto);
    }
}
