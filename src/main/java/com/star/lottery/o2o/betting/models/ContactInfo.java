/*
 * Immutable pair of a user id and a display title.
 */
package com.star.lottery.o2o.betting.models;

public class ContactInfo {
    private final int userId;
    private final String title;

    public ContactInfo(int userId, String title) {
        this.userId = userId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }
}
