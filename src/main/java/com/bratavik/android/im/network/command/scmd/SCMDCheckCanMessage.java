/*
 * Carries the server's answer on whether the current user may message one contact, with the
 * restriction text; all three values are set by the constructor and never changed afterwards.
 */
package com.bratavik.android.im.network.command.scmd;

public class SCMDCheckCanMessage {

    /**
     * 目标用户编号
     */
    private int contactID;

    /**
     * 当前用户是否可以发送信息
     */
    private boolean canMessage;

    /**
     * 限制消息文本
     */
    private String msg;

    public SCMDCheckCanMessage(int contactID, boolean canMessage, String msg){
        this.contactID = contactID;
        this.canMessage = canMessage;
        this.msg = msg;
    }

    public int getContactID() {
        return contactID;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCanMessage() {
        return canMessage;
    }
}
