package com.star.lottery.o2o.core.defines;

/**
 * 运动类型，id 是与服务器交换的值。
 */
public enum SportType {
    Football(1, "足球"),
    Basketball(2, "篮球");

    private final int id;
    private final String name;

    SportType(int id, String name) {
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
     * id 对应的运动类型，未知的 id 为 null。
     */
    public static SportType getSportType(int id) {
        for (SportType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
