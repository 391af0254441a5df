/*
 * Combines a notice flag and an unread count into one unread flag: true when hasNotice is true or
 * unreadCount is above zero.
 */
package com.star.lottery.o2o.phone.app.views;

import rx.functions.Func2;

class UnreadCombiner implements Func2<Boolean, Integer, Boolean> {


    final MainActivity activity;

    UnreadCombiner(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(Boolean hasNotice, Integer unreadCount) {
        return combineUnread(hasNotice, unreadCount);
    }

    public Boolean combineUnread(Boolean hasNotice, Integer unreadCount) {
        // Both must be non-null, being unboxed; for example false and 3 give true, false and 0
        // give false.
        return hasNotice || unreadCount > 0;
    }

}
