/*
 * Container screen for notices that picks its child from the login state. Each view creation
 * subscribes a UserChangeAction to the user-info stream, which swaps the child between the
 * logged-out placeholder and the notice list; the subscription is dropped when the view is
 * destroyed.
 */
package com.star.lottery.o2o.message.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.message.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class NoticeMainFragment extends BaseFragment {

    private Subscription subscription = Subscriptions.empty();
    /**
     * Id of the user the current child was built for, or null; written by UserChangeAction to skip
     * swaps while the same user stays logged in.
     */
    Integer lastUserId;

    public static NoticeMainFragment newInstance() {
        return new NoticeMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_notice_main, container, false);
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new UserChangeAction(this)));
    }
}
