package com.star.lottery.o2o.core.models;

/**
 * Titled group header whose expanded flag is its only mutable state.
 */
public class Group {
    private boolean expand;
    private final String title;

    public Group(String title) {
        this.title = title;
        // Groups start expanded until setExpand(false) is called.
        this.expand = true;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isExpand() {
        return this.expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
