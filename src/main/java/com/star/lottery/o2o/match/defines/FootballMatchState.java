/*
 * Football counterpart of the basketball states: integer codes map to labelled constants and are
 * grouped by phase. Cancel (-10) and Cancel2 (-99) are separate codes that share one label.
 */
package com.star.lottery.o2o.match.defines;

public enum FootballMatchState {
    NotStarted(0, "未"),

    FirstHalf(1, "上半场"),

    Half(2, "中"),

    SecondHalf(3, "下半场"),

    OverTime(4, "加时"),

    Pending(-11, "待定"),

    Cut(-12, "腰斩"),

    Interrupt(-13, "中断"),

    Postpone(-14, "推迟"),

    Cancel(-10, "取消"),

    Cancel2(-99, "取消"),

    End(-1, "完");

    private final int id;
    private final String name;

    FootballMatchState(int id, String name) {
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
     * Scans in declaration order and returns the first match, or null for an unknown code.
     */
    public static FootballMatchState getMatchState(int id) {
        FootballMatchState result = null;
        for (FootballMatchState fms : FootballMatchState.values()) {
            if (fms.getId() == id) {
                result = fms;
                break;
            }
        }
        return result;
    }

    /**
     * A cut-short game (-12) and a finished one (-1) both count as completed.
     */
    public static boolean matchCompleted(int state) {
        return state == Cut.getId() ||
                state == End.getId();
    }

    /**
     * Interrupt (-13) is in none of the three groups, and half time (2) is not counted as in
     * progress.
     */
    public static boolean matchNotStarted(int state) {
        return state == NotStarted.getId() ||
                state == Pending.getId() ||
                state == Postpone.getId() ||
                state == Cancel.getId() ||
                state == Cancel2.getId();
    }

    public static boolean matchProgress(int state) {
        return state == FirstHalf.getId() ||
                state == SecondHalf.getId() ||
                state == OverTime.getId();
    }

    /**
     * True unless the code is 2, 3 or -1. For example, 1 (first half) gives true, 3 (second half)
     * gives false, and 4 (overtime) or -12 (cut) also give true.
     */
    public static boolean matchSecondHalfNotStarted(int state) {
        return matchNotStarted(state) || !(state == Half.getId() || state == SecondHalf.getId() || state == End.getId());
    }
}
