/*
 * Entry for one user on a forum leaderboard. It holds the same profile fields as a follow-list
 * entry plus whether the current viewer follows this user. Only that follow flag can change after
 * construction, through setFollowed.
 */
package com.star.lottery.o2o.forum.models;

public class ForumLeaderboardInfo {
    private final String avatar;
    private final String bio;
    /**
     * Unlike the other fields, this has a setter, so the same entry object can reflect a follow or
     * unfollow without being rebuilt.
     */
    private boolean followed;
    private final String name;
    /**
     * Boxed and may be null; it is non-final, but nothing in this class writes it after the
     * constructor.
     */
    private Boolean official;
    private final int userId;
    private Integer userType;

    public ForumLeaderboardInfo(int userId, String name, String avatar, String bio, boolean followed, Boolean official, Integer userType) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.bio = bio;
        this.followed = followed;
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

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
