/*
 * Holds the data for a user's home page: id, name, avatar, bio, several counts, three Boolean
 * flags and a user type. Every field is a reference type, so any of them can be null, and all are
 * fixed at construction.
 */
package com.star.lottery.o2o.member.models;

public class UserHomeInfo {

    private final Integer userId;
    private final String name;
    private final String avatar;
    private final String bio;
    private final Boolean isConcern;
    private final Integer topicCount;
    private final Integer concernCount;
    private final Integer fansCount;
    private final Integer collectCount;
    private final Integer evaluateCount;
    private final Boolean official;
    private final Integer userType;
    private final Boolean isJoinToBlankList;

    /**
     * The six Integer arguments can be swapped with each other without a compile error, so keep to
     * this order.
     */
    public UserHomeInfo(Integer userId, String name, String avatar, String bio,
            Boolean isConcern,
            Integer topicCount, Integer concernCount, Integer fansCount, Integer collectCount,
            Integer evaluateCount, Boolean official, Integer userType,
            Boolean isJoinToBlackList) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.bio = bio;
        this.isConcern = isConcern;
        this.topicCount = topicCount;
        this.concernCount = concernCount;
        this.fansCount = fansCount;
        this.collectCount = collectCount;
        this.evaluateCount = evaluateCount;
        this.official = official;
        this.userType = userType;
        this.isJoinToBlankList = isJoinToBlackList;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public Integer getConcernCount() {
        return concernCount;
    }

    public Integer getEvaluateCount() {
        return evaluateCount;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public Boolean getIsConcern() {
        return isConcern;
    }

    public String getName() {
        return name;
    }

    public Boolean getOfficial() {
        return official;
    }

    public Integer getTopicCount() {
        return topicCount;
    }

    /**
     * Unlike the other getters, this returns a primitive by unboxing the stored Integer with
     * intValue.
     */
    public int getUserId() {
        return userId.intValue();
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Returns the boxed flag passed as the constructor's last argument, so the result can be null.
     */
    public Boolean isJoinToBlankList() {
        return isJoinToBlankList;
    }
}
