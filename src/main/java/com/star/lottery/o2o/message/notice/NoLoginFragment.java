/*
 * Logged-out placeholder screen: it inflates a fixed layout and, once the view exists, turns
 * clicks on two of its views into login prompts. Both click streams come from RxBinding and are
 * held in one CompositeSubscription that the view teardown unsubscribes, so the click handlers
 * never outlive the views they watch.
 */
package com.star.lottery.o2o.message.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.message.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class NoLoginFragment extends BaseFragment {

    /**
     * Starts empty so onDestroyView always has something to unsubscribe, even if onViewCreated
     * never ran.
     */
    private Subscription subscription = Subscriptions.empty();

    public static NoLoginFragment newInstance() {
        return new NoLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_notice_no_login, container, false);
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View noLoginView = view.findViewById(R.id.message_notice_no_login_view);
        final View addFollowView = view.findViewById(R.id.message_notice_no_login_add_follow);
        // A fresh composite is made for each new view, because an unsubscribed
        // CompositeSubscription immediately unsubscribes anything added to it later.
        final CompositeSubscription subscription = new CompositeSubscription();
        this.subscription = subscription;

        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(noLoginView).subscribe(new NoLoginViewAction(this)));
        subscription.add(com.jakewharton.rxbinding.view.RxView.clicks(addFollowView).subscribe(new AddFollowAction(this)));
    }
}
