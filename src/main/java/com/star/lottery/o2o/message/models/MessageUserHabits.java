/*
 * Mutable holder for the chosen message type, which starts as Notice until setMessageType replaces
 * it.
 */
package com.star.lottery.o2o.message.models;

import com.star.lottery.o2o.message.defines.MessageType;

public class MessageUserHabits {
    private MessageType messageType = MessageType.Notice;

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }
}
