/*
 * Event that carries no data; with its constructor private, create is the way to get one.
 */
package com.star.lottery.o2o.betting.digit.model;

import com.star.lottery.o2o.core.events.Event;

public class VoidEvent implements Event {
	private VoidEvent() {
	}

	public static VoidEvent create() {
		return new VoidEvent();
	}
}
