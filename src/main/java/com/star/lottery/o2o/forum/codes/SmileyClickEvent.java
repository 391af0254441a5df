/*
 * Event with no fields, so only its type carries meaning to whoever receives it.
 */
package com.star.lottery.o2o.forum.codes;

import com.star.lottery.o2o.core.events.Event;

public class SmileyClickEvent implements Event {
}
