package com.star.lottery.o2o.core.events;

/**
 * 事件标记接口。
 */
public interface Event {
}
