/*
 * Holds three raw resource IDs, consecutive from 2131165184, for Android resource calls.
 */
package com.star.lottery.o2o.phone.app;

public final class R$raw {
    public static final int match_score_basketball_goal = 2131165184;
    public static final int match_score_football_goal = 2131165185;
    public static final int match_score_football_red_card = 2131165186;

    public R$raw() {
    }
}
