/*
 * Kinds of live-score change for a match; the helpers tell which team's row a batch of changes
 * touches. A null list counts as no change, and State or None belongs to neither side.
 */
package com.star.lottery.o2o.match.defines;

import java.util.List;

public enum MatchChangeType {
    None,

    State,

    HomeScore,

    GuestScore,

    HomeRedCard,

    GuestRedCard;

    public static boolean isGuestTeamMatchStateChange(List<MatchChangeType> matchChangeTypes) {
        return matchChangeTypes != null && (matchChangeTypes.contains(GuestScore) || matchChangeTypes.contains(GuestRedCard));
    }

    public static boolean isHomeTeamMatchStateChange(List<MatchChangeType> matchChangeTypes) {
        return matchChangeTypes != null && (matchChangeTypes.contains(HomeScore) || matchChangeTypes.contains(HomeRedCard));
    }
}
