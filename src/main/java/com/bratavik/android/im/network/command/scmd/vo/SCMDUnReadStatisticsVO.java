/*
 * Summarises one conversation for an unread-count list. It holds the source contact or group, the
 * unread count, and the ID, type, send time and text of the last message. Every value comes from
 * the constructor and is only read afterwards.
 */
package com.bratavik.android.im.network.command.scmd.vo;

public class SCMDUnReadStatisticsVO {

    /**
     * 源用户编号
     */
    private int contactID;

    /**
     * 源群组编号
     */
    private int groupID;

    /**
     * 历史此会话未读信息数
     */
    private int unReadCount;

    /**
     * 会话最后一条信息流ID
     */
    private long lastMsgID;

    /**
     * 会话最后一条消息类型
     */
    private int lastMsgType;

    /**
     * 会话最后一条消息发送时间（yyyy-MM-dd HH:mm:s）
     */
    private String lastTime;

    /**
     * 最后一条消息内容
     */
    private String lastContent;
    
    /**
     * Arguments are stored without checks, so negative counts, null text or both IDs set pass
     * through unchanged.
     */
    public SCMDUnReadStatisticsVO(int contactID, int groupID, int unReadCount, long lastMsgID, int lastMsgType, String lastTime, String lastContent){
        this.contactID = contactID;
        this.groupID = groupID;
        this.unReadCount = unReadCount;
        this.lastMsgID = lastMsgID;
        this.lastMsgType = lastMsgType;
        this.lastTime = lastTime;
        this.lastContent = lastContent;
    }

    public int getContactID() {
        return contactID;
    }

    public int getGroupID() {
        return groupID;
    }

    public String getLastContent() {
        return lastContent;
    }

    public long getLastMsgID() {
        return lastMsgID;
    }

    public int getLastMsgType() {
        return lastMsgType;
    }

    /**
     * Returned as the raw string; nothing in this class parses it or checks it against the
     * documented pattern.
     */
    public String getLastTime() {
        return lastTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

}
