package com.star.lottery.o2o.member.models;

/**
 * View counters for the mine page. Each one is boxed and may be null.
 */
public class MineInfo$ViewsCount {
    /** 参数提取的外部类的this对象 */
    final MineInfo outer;

    private final Integer topicCount;
    private final Integer concernCount;
    private final Integer fansCount;
    private final Integer collectCount;

    /**
     * outer comes first, then the counters in field order: topic, concern, fans, collect.
     */
    public MineInfo$ViewsCount(MineInfo outer, Integer topicCount, Integer concernCount,
            Integer fansCount, Integer collectCount) {
        this.outer = outer;
        this.topicCount = topicCount;
        this.concernCount = concernCount;
        this.fansCount = fansCount;
        this.collectCount = collectCount;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public Integer getConcernCount() {
        return concernCount;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public Integer getTopicCount() {
        return topicCount;
    }
}
