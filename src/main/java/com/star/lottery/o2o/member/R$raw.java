/*
 * Integer constants identifying raw resources tied to basketball and football match score events.
 */
package com.star.lottery.o2o.member;

public final class R$raw {
    public static final int match_score_basketball_goal = 2131165184;
    public static final int match_score_football_goal = 2131165185;
    public static final int match_score_football_red_card = 2131165186;
}
