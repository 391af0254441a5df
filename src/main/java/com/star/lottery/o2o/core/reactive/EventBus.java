/*
 * A process-wide event bus. Events posted to it are multicast through one serialized
 * PublishSubject, and subscribers filter the stream by event class.
 */
package com.star.lottery.o2o.core.reactive;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import com.star.lottery.o2o.core.events.Event;

/**
 * 事件总线。
 */
public class EventBus {

    private static EventBus instance;
    private final Subject<Event, Event> subject;

    public EventBus() {
        // The serialized wrapper lets post be called from several threads at once. PublishSubject
        // delivers only the events posted after a subscriber joins.
        this.subject = new SerializedSubject<Event, Event>(PublishSubject.<Event>create());
    }

    /**
     * 获取 {@link EventBus} 对象。
     *
     * @return 返回单例对象
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    /**
     * 获取事件可订阅对象。
     *
     * @param <T>       事件类型
     * @param eventType 事件类型
     * @return 返回可订阅对象
     */
    public <T extends Event> Observable<T> eventsOf(Class<T> eventType) {
        // ofType passes events that are instances of eventType, including subclasses, and casts
        // them to T.
        return subject.ofType(eventType);
    }

    /**
     * 触发事件。
     *
     * @param event 触发的事件
     */
    public void post(Event event) {
        // Delivery is synchronous, on the thread that calls post.
        subject.onNext(event);
    }
}
