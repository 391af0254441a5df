package com.star.lottery.o2o.forum.codes;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.forum.smileys.Smiley;

/**
 * A smiley picked on the smiley board, to be inserted at the cursor.
 */
public class SmileyInsertEvent extends Smiley implements Event {

    public SmileyInsertEvent(int resId) {
        super(resId);
    }
}
