/*
 * Defines the five bottom tabs. Each tab pairs a numeric id with its display label, and an id can
 * be mapped back to its tab.
 */
package com.star.lottery.o2o.phone.app.defines;

/**
 * 底部Tab定义.
 */
public enum ChannelType {
    /**
     * 消息.
     */
    Message(0, "消息"),

    /**
     * 直播.
     */
    Live(1, "直播"),

    /**
     * 购彩.
     */
    Lottery(2, "购彩"),

    /**
     * 预测.
     */
    Forum(3, "预测"),

    /**
     * 我的.
     */
    Mine(4, "我的");

    private final int id;
    private final String name;

    ChannelType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in order. An id that no tab has, such as 5 or -1, returns null, so callers
     * must check the result.
     */
    public static ChannelType getChannelType(int id) {
        for (ChannelType channelType : ChannelType.values()) {
            if (channelType.getId() == id) {
                return channelType;
            }
        }
        return null;
    }
}
