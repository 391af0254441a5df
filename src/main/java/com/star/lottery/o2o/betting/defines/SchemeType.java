package com.star.lottery.o2o.betting.defines;

/**
 * Each constant pairs a numeric id, used for JSON, with a display name.
 */
public enum SchemeType {
    /**
     * 常规
     */
    General(0, "常规"),
    /**
     * 奖金优化
     */
    BonusOptimize(1,"奖金优化"),
    /**
     * 过滤
     */
    Filter(2, "过滤");

    private final int id;
    private final String Name;

    private SchemeType(int id, String name){
        this.id = id;
        Name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Name;
    }
}
