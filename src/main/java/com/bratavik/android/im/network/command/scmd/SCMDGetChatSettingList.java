/*
 * Holds the chat settings returned for one conversation: the contact and group IDs, the
 * do-not-disturb and blacklist flags, and the pin timestamp. All values are fixed by the
 * constructor and only read.
 */
package com.bratavik.android.im.network.command.scmd;

public class SCMDGetChatSettingList {
    /**
     * 目标用户编号
     */
    private int contactID;

    /**
     * 目标群组编号
     */
    private int groupID;

    /**
     * 是否开启消息屏蔽
     */
    private boolean isNonDisturb;

    /**
     * 是否在黑名单
     */
    private boolean isInBlackList;

    /**
     * 置顶时间戳
     */
    private long setTop;

    /**
     * Both IDs are stored as given; nothing here checks which of contactID or groupID applies, so
     * callers must interpret them.
     */
    public SCMDGetChatSettingList(int contactID, int groupID, boolean isNonDisturb,boolean isInBlackList,long setTop){
        this.contactID = contactID;
        this.groupID = groupID;
        this.isNonDisturb = isNonDisturb;
        this.isInBlackList = isInBlackList;
        this.setTop = setTop;
    }

    public int getContactID() {
        return contactID;
    }

    public int getGroupID() {
        return groupID;
    }

    /**
     * The boolean getters use a getIs prefix instead of the is prefix used by SCMDCheckCanMessage.
     */
    public boolean getIsInBlackList() {
        return isInBlackList;
    }

    public boolean getIsNonDisturb() {
        return isNonDisturb;
    }

    public long getSetTop() {
        return setTop;
    }
}
