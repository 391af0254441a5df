package com.star.lottery.o2o.message.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.message.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class NoticeListFragment extends NoticeBaseFragment {

    private View rootView;
    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran.
     */
    private Subscription subscription = Subscriptions.empty();

    public static NoticeListFragment newInstance() {
        final NoticeListFragment fragment = new NoticeListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused, so later calls return the same root rather than
        // inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.message_notice_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fresh container per view; the old one was unsubscribed in onDestroyView.
        subscription = new CompositeSubscription();
    }
}
