package com.star.lottery.o2o.core.models;

/**
 * 营业时间，形如 "9:30" 的开始和结束时间
 */
public class BusinessHour {
    private final String startTime;
    private final String endTime;

    public BusinessHour(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
