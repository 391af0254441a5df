/*
 * The private constructor leaves create() as the only entry point, and each call returns a new
 * instance that is also an Event.
 */
package com.star.lottery.o2o.member.factory;

import com.star.lottery.o2o.core.events.Event;

public class MemberFactory implements Event {

    private MemberFactory() {
    }

    public static MemberFactory create() {
        return new MemberFactory();
    }


}
