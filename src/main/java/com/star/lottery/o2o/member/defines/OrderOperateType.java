/*
 * Fixed set of order operations, each with a numeric id, a display name and a boolean flag that is
 * true only for Evaluate, Print and SendPrize; getOrderOperateType maps an id back to its
 * constant.
 */
package com.star.lottery.o2o.member.defines;

/**
 * 用户订单操作方式
 *
 */
public enum OrderOperateType {

    Cancel(1, "撤单", false),// 撤单
    Evaluate(2, "评价", true),// 评价
    Print(3, "出票", true),// 出票
    GetTicket(4, "用户取票", false),
    SendPrize(5, "派奖", true);

    private final int id;

    private final String Name;

    private final boolean isRemarkable;

    OrderOperateType(int id, String name, boolean isRemarkable) {
        this.id = id;
        this.Name = name;
        this.isRemarkable = isRemarkable;
    }

    /**
     * Linear scan over values(); any id outside 1 to 5 returns null, so callers must handle null.
     */
    public static OrderOperateType getOrderOperateType(int id) {
        for (OrderOperateType type : values()) {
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

    public boolean isRemarkable() {
        return isRemarkable;
    }
}
