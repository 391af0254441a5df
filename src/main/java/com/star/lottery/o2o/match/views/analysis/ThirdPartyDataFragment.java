/*
 * Shows the third-party analysis page in a WebView. newInstance stores the link in the arguments,
 * and loading waits until onViewCreated, because setWebOnStart returns false. There it installs a
 * client that keeps clicked links inside the view and a back-key listener that walks page history.
 * It then subscribes to refresh events and calls load(). The AnalysisProvider comes from the host
 * on attach and is dropped on detach; the refresh subscription is cancelled earlier, in
 * onDestroyView.
 */
package com.star.lottery.o2o.match.views.analysis;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.WebFragment;
import com.star.lottery.o2o.match.providers.AnalysisProvider;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ThirdPartyDataFragment extends WebFragment {
    public static ThirdPartyDataFragment newInstance(String link) {
        ThirdPartyDataFragment fragment = new ThirdPartyDataFragment();
        Bundle arguments = createArguments(link);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Read by ThirdPartyRefreshAction to check the selected column; null after onDetach.
     */
    AnalysisProvider analysisStore;
    private Subscription subscription = Subscriptions.empty();

    public ThirdPartyDataFragment() {
    }

    @Override
    protected boolean setWebOnStart() {
        return false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.analysisStore = TypeUtil.getInstance(AnalysisProvider.class, activity, getTarget());
    }

    @Override
    public void onDestroyView() {
        this.subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.analysisStore = null;
        super.onDetach();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 事件
        PublishSubject<Event> eventBus = getEventBus();

        // 订阅
        CompositeSubscription subscription = new CompositeSubscription();
        // Kept so onDestroyView can cancel the refresh subscription.
        this.subscription = subscription;
        // 处理WebView内链接的点击事件.
        this.webView.setWebViewClient(new UrlOverrideWebViewClient(this));
        // 拦截返回事件.
        this.webView.setOnKeyListener(new BackKeyListener(this));
        // 订阅刷新事件.
        subscription.add(eventBus
                .ofType(AnalysisRefreshEvent.class)
                .subscribe(new ThirdPartyRefreshAction(this)));

        // 加载数据.
        load();
    }
}
