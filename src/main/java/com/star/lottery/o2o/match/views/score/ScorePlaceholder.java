/*
 * Declares an empty package-private class with no members.
 */
package com.star.lottery.o2o.match.views.score;

class ScorePlaceholder {
}
