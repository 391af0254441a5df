package com.star.lottery.o2o.match.providers;

/**
 * One column of a match analysis table: its header text, a fixed width in pixels or else a layout
 * weight, and the gravity of its cells (null for centred).
 */
public interface MatchColumnSpec {
    String getTitle();

    Integer getFixedWidth();

    Integer getWeight();

    Integer getGravity();
}
