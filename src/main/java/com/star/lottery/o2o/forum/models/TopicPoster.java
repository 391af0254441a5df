/*
 * Identifies the author of a topic or comment by id, name, avatar, official flag and user type,
 * all immutable. It also nests a response type for image uploads.
 */
package com.star.lottery.o2o.forum.models;

import com.star.lottery.o2o.core.requests.LotteryResponse;

public class TopicPoster {
    private final String avatar;
    private final String name;
    private final Boolean official;
    private final int userId;
    private final Integer userType;

    public TopicPoster(int userId, String name, String avatar, Boolean official, Integer userType) {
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

    /**
     * Response whose data is an array of strings. The code, message and data are passed unchanged
     * to LotteryResponse.
     */
    public static class UploadImageResult extends LotteryResponse<String[]> {
        public UploadImageResult(int code, String message, String[] data) {
            super(code, message, data);
        }
    }
}
