/*
 * Enumerates the two message kinds, each pairing a numeric id with a display name, and maps a
 * numeric id back to its constant.
 */
package com.star.lottery.o2o.message.defines;

public enum MessageType {

    Notice(0, "关注"),
    Chat(1, "聊天");

    private final int id;
    private final String name;

    MessageType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Linear scan over values(); an id matching no constant, such as 5, returns null, so callers
     * must check the result.
     */
    public static MessageType getMessageType(final int id) {
        for (MessageType type : MessageType.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
