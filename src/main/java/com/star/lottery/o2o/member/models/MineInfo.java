package com.star.lottery.o2o.member.models;

/**
 * Summary for the member page, holding view counters and order counters.
 */
public class MineInfo {

    private final MineInfo$ViewsCount viewsCount;
    private final MineInfo$UserOrders myOrder;

    public MineInfo(MineInfo$ViewsCount viewsCount, MineInfo$UserOrders myOrder) {
        this.viewsCount = viewsCount;
        this.myOrder = myOrder;
    }

    public MineInfo$UserOrders getMyOrder() {
        return myOrder;
    }

    public MineInfo$ViewsCount getViewsCount() {
        return viewsCount;
    }

}
