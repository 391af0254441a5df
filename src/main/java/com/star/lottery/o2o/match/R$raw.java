/*
 * Holds integer IDs for three raw resources, each readable through Android's
 * Resources.openRawResource.
 */
package com.star.lottery.o2o.match;

public final class R$raw {
    public static final int match_score_basketball_goal = 0x7f070000;
    public static final int match_score_football_goal = 0x7f070001;
    public static final int match_score_football_red_card = 0x7f070002;
}
