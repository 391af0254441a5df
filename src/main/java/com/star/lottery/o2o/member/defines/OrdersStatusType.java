/*
 * Order status options with ids 1 to 5 and display names, which can be turned into a CodeNamePair
 * list or looked up again by id.
 */
package com.star.lottery.o2o.member.defines;

import com.star.lottery.o2o.core.models.CodeNamePair;

import java.util.ArrayList;

/**
 * 订单状态类型
 *
 */
public enum OrdersStatusType {

    All(1, "全部"),
    NotPrint(2, "待出票"),
    NotDraw(3, "待开奖"),
    NotSendPrize(4, "待派奖"),
    NotComment(5, "待点评");

    private final int id;

    private final String Name;

    private OrdersStatusType(int id, String name) {
        this.id = id;
        this.Name = name;
    }

    /**
     * A new list is built on every call in declaration order, so All with id 1 is always the first
     * pair.
     */
    public static ArrayList<CodeNamePair> getCategories() {
        ArrayList<CodeNamePair> categories = new ArrayList<>();
        for (OrdersStatusType type : values()) {
            CodeNamePair pair = new CodeNamePair(type.getId(), type.getName());
            categories.add(pair);
        }
        return categories;
    }

    /**
     * Returns null when no constant carries the given id.
     */
    public static OrdersStatusType getOrdersStatusType(int id) {
        for (OrdersStatusType type : values()) {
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
        return Name;
    }

}
