/*
 * Event carrying no data; each create() call returns a new instance.
 */
package com.star.lottery.o2o.core.events;

public class ActionEvent implements Event {
    public static ActionEvent create() {
        return new ActionEvent();
    }
}
