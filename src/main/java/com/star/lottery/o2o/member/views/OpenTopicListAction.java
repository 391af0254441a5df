/*
 * Opens UserTopicListFragment for the shown user, titled with the topic string. createArguments
 * puts the id under KEY_USER_ID, and that fragment reads it back in onParseArguments.
 */
package com.star.lottery.o2o.member.views;

import com.star.lottery.o2o.member.R;

import rx.functions.Action1;

class OpenTopicListAction implements Action1<Void> {

    final UserMineFragment fragment;

    OpenTopicListAction(UserMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void unused) {
        fragment.startFragment(fragment.getString(R.string.member_topic),
                UserTopicListFragment.class,
                UserTopicListFragment.createArguments(fragment._userId));
    }

}
