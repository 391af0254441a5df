package com.star.lottery.o2o.member.models;

/**
 * Order counters for the mine page. Each one is boxed and may be null.
 */
public class MineInfo$UserOrders {
    /** 参数提取的外部类的this对象 */
    final MineInfo outer;

    private final Integer unPrintOutCount;
    private final Integer unDrawCount;
    private final Integer unRewardCount;
    private final Integer unEvaluateCount;

    /**
     * outer comes first, then the four counters in field order.
     */
    public MineInfo$UserOrders(MineInfo outer , Integer unPrintOutCount, Integer unDrawCount,
            Integer unRewardCount, Integer unEvaluateCount) {
        this.outer = outer;
        this.unPrintOutCount = unPrintOutCount;
        this.unDrawCount = unDrawCount;
        this.unRewardCount = unRewardCount;
        this.unEvaluateCount = unEvaluateCount;
    }

    public Integer getUnDrawCount() {
        return unDrawCount;
    }

    public Integer getUnEvaluateCount() {
        return unEvaluateCount;
    }

    public Integer getUnPrintOutCount() {
        return unPrintOutCount;
    }

    public Integer getUnRewardCount() {
        return unRewardCount;
    }
}
