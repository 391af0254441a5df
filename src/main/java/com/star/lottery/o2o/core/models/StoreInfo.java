/*
 * Holds one store's display data as immutable fields: counts, texts, service ratings, lottery type
 * lists, follow state and map coordinate. The constructor takes every field in one call, and each
 * getter returns its field unchanged, so anything the caller passed in, null included, is what
 * later readers see.
 */
package com.star.lottery.o2o.core.models;

import com.star.lottery.o2o.core.classes.ArrayWrapper;

/**
 * 站点信息
 */
public class StoreInfo {

    /**
     * 用户ID
     */
    private final int userId;

    /**
     * 店面图
     */
    private final String avatar;

    /**
     * 名称
     */
    private final String name;

    /**
     * 话题数
     */
    private final Integer topicCount;

    /**
     * 粉丝数
     */
    private final Integer fansCount;

    /**
     * 距离。
     */
    private final String distanceText;

    /**
     * 服务评价
     */
    private final float[] evaluate;

    /**
     * 营业状态
     */
    private final String salesStatusText;

    /**
     * 营业时间
     */
    private final String businessHourText;

    /**
     * 是否营业中
     */
    private final Boolean isBusiness;

    /**
     * 在售彩种类型ID
     */
    private final ArrayWrapper<Integer> inSalesLotteryType;

    /**
     * 销售彩种类型ID
     */
    private final ArrayWrapper<Integer> salesLotteryType;

    /**
     * 是否已关注。
     */
    private final Boolean isConcern;

    /**
     * 联系电话
     */
    private final String phoneNumber;

    /**
     * 服务评价级别
     */
    private final String evaluateText;

    /**
     * 地址。
     */
    private final String address;

    /**
     * 描述
     */
    private final String description;

    /**
     * 地址坐标。
     */
    private final Coordinate location;

    /**
     * Stores each argument as given, with no checks or defaults, so null is possible for every
     * object field and the boxed counts and flags. The rating array and the two lottery type
     * wrappers are kept as the same references the caller passed.
     */
    public StoreInfo(
            int userId,
            String avatar,
            String name,
            Integer topicCount,
            Integer fansCount,
            String distanceText,
            float[] evaluate,
            String salesStatusText,
            String businessHourText,
            Boolean isBusiness,
            ArrayWrapper<Integer> inSalesLotteryType,
            ArrayWrapper<Integer> salesLotteryType,
            Boolean isConcern,
            String phoneNumber,
            String evaluateText,
            String address,
            String description,
            Coordinate location) {
        this.userId = userId;
        this.avatar = avatar;
        this.name = name;
        this.topicCount = topicCount;
        this.fansCount = fansCount;
        this.distanceText = distanceText;
        this.evaluate = evaluate;
        this.salesStatusText = salesStatusText;
        this.businessHourText = businessHourText;
        this.isBusiness = isBusiness;
        this.inSalesLotteryType = inSalesLotteryType;
        this.salesLotteryType = salesLotteryType;
        this.isConcern = isConcern;
        this.phoneNumber = phoneNumber;
        this.evaluateText = evaluateText;
        this.address = address;
        this.description = description;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessHourText() {
        return businessHourText;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns distanceText, which is already formatted text, so callers get no number to compare
     * or sort by distance.
     */
    public String getDistance() {
        return distanceText;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes what every other holder
     * of this object sees.
     */
    public float[] getEvaluate() {
        return evaluate;
    }

    public String getEvaluateText() {
        return evaluateText;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public ArrayWrapper<Integer> getInSalesLotteryType() {
        return inSalesLotteryType;
    }

    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing it straight into a
     * boolean throws when it is null.
     */
    public Boolean getIsConcern() {
        return isConcern;
    }

    public Coordinate getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ArrayWrapper<Integer> getSalesLotteryType() {
        return salesLotteryType;
    }

    public String getSalesStatusText() {
        return salesStatusText;
    }

    public Integer getTopicCount() {
        return topicCount;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Boxed like isConcern, so a null here means the state was not supplied, and an if on it
     * without a null check throws.
     */
    public Boolean isBusiness() {
        return isBusiness;
    }
}
