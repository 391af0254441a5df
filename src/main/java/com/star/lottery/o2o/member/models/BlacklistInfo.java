/*
 * Describes one blacklist entry: user id, name, avatar, official flag and user type, all fixed at
 * construction.
 */
package com.star.lottery.o2o.member.models;

public class BlacklistInfo {

    private final int userId;
    private final String name;
    private final String avatar;
    /**
     * Boxed, unlike userId, so this and userType can be null when no value is given.
     */
    private final Boolean official;
    private final Integer userType;

    public BlacklistInfo(int userId, String name, String avatar, Boolean official, Integer userType) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.official = official;
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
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
