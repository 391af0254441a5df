/*
 * Selects the Notice type on the main fragment when the notice tab is clicked; no login is
 * required.
 */
package com.star.lottery.o2o.message.notice;

import com.star.lottery.o2o.message.defines.MessageType;

import rx.functions.Action1;

class NoticeClickAction implements Action1<Void> {

    final MessageMainFragment owner;

    NoticeClickAction(MessageMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Void aVoid) {
        owner.messageTypeSubject.set(MessageType.Notice);
    }
}
