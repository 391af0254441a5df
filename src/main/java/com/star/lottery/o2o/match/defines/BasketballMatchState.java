/*
 * Maps integer basketball match-state codes to constants with short display labels and sorts the
 * codes into not started, in progress and completed. The lookup scans values() in a line and stops
 * at the first hit, so each code needs to stay unique.
 */
package com.star.lottery.o2o.match.defines;

public enum BasketballMatchState {
    NotStarted(0, "未"),

    Half(50, "中场"),

    End(-1, "完"),

    FirstQuarter(1, "第一节"),

    SecondQuarter(2, "第二节"),

    ThirdQuarter(3, "第三节"),

    ForthQuarter(4, "第四节"),

    OT1(5, "加时1"),

    OT2(6, "加时2"),

    OT3(7, "加时3"),

    OT4(8, "加时4"),

    OT5(9, "加时5"),

    OT6(10, "加时6"),

    OT7(11, "加时7"),

    UnConfirm(-2, "待定"),

    Interrupt(-3, "中断"),

    Cancel(-4, "取消"),

    Postpone(-5, "推迟");

    private final int id;
    private final String name;

    BasketballMatchState(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the constant whose id equals the code, or null for an unknown code such as 12.
     */
    public static BasketballMatchState getMatchState(int id) {
        BasketballMatchState result = null;
        for (BasketballMatchState bms : BasketballMatchState.values()) {
            if (bms.getId() == id) {
                result = bms;
                break;
            }
        }
        return result;
    }

    /**
     * Only -1 counts as completed.
     */
    public static boolean matchCompleted(int state) {
        return state == End.getId();
    }

    /**
     * Code 0 and the unconfirmed, interrupted, cancelled and postponed codes (-2 to -5) are all
     * treated as not started.
     */
    public static boolean matchNotStarted(int state) {
        return state == NotStarted.getId() ||
                state == UnConfirm.getId() ||
                state == Interrupt.getId() ||
                state == Cancel.getId() ||
                state == Postpone.getId();
    }

    /**
     * Quarters 1 to 4 and overtimes 5 to 11 count as in progress. Half time (50) is not listed
     * here or in the other two checks, so a code of 50 makes all three return false.
     */
    public static boolean matchProgress(int state) {
        return state == FirstQuarter.getId() ||
                state == SecondQuarter.getId() ||
                state == ThirdQuarter.getId() ||
                state == ForthQuarter.getId() ||
                state == OT1.getId() ||
                state == OT2.getId() ||
                state == OT3.getId() ||
                state == OT4.getId() ||
                state == OT5.getId() ||
                state == OT6.getId() ||
                state == OT7.getId();
    }
}
