/*
 * Immutable value object for one user in a follow list. It holds the user id, display name,
 * avatar, bio, an official flag and a user type, all set once in the constructor and only read
 * back through getters.
 */
package com.star.lottery.o2o.forum.models;

public class FollowInfo {
    private final String avatar;
    private final String bio;
    private final String name;
    /**
     * Boxed, so it may be null when no value was given; a caller that unboxes it, for example in
     * an if test, must check for null first or get a NullPointerException.
     */
    private final Boolean official;
    private final int userId;
    private final Integer userType;

    public FollowInfo(int userId, String name, String avatar, String bio, Boolean official, Integer userType) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.bio = bio;
        this.official = official;
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    public String getName() {
        return name;
    }

    public Boolean getOfficial() {
        return official;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }
}
