/*
 * Format templates for server pages, each the base URL from Secrecy, read once at class load, plus
 * a path whose placeholders String.format fills in order. For example, lotteryUrl with 1 and 20
 * gives ".../aspx/Lottery.aspx?appType=1&lotteryID=20", and ticketsUrl takes a string as its last
 * argument.
 */
package com.star.lottery.o2o.core;

public final class WebUrls {

    /**
     * 帮助中心
     */
    public static final String helpCenterUrl = Secrecy.getInstance().getUrl() + "aspx/HelpCenter.aspx";

    /**
     * 话题详情
     */
    public static final String topicDetailsUrl = Secrecy.getInstance().getUrl() + "aspx/Topic_Details.aspx?id=%d&appType=%d";

    /**
     * 彩票详情
     */
    public static final String lotteryUrl = Secrecy.getInstance().getUrl() + "aspx/Lottery.aspx?appType=%d&lotteryID=%d";

    /**
     * 彩票票样
     */
    public static final String ticketsUrl = Secrecy.getInstance().getUrl() + "aspx/Tickets.aspx?appType=%d&lotteryID=%d&type=%s";

    /**
     * 打印订单
     */
    public static final String printOrdersUrl = Secrecy.getInstance().getUrl() + "aspx/PrintOrders.aspx?appType=%d&lotteryID=%d";

    /**
     * 聊天记录
     */
    public static final String chatHistoryUrl = Secrecy.getInstance().getUrl() + "aspx/ChatHisTory.aspx?ContactUserID=%d";
}
