/*
 * Shows a topic's page in a WebView with JavaScript on, wiring a height callback into its web
 * client and a JavaScript bridge into the page. The bridge receives this fragment, and
 * showImagesSubject carries ShowImagesInfo values to ShowImagesAction. That subscription lives in
 * loadSubscription and ends with the view.
 */
package com.star.lottery.o2o.forum.views;

import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.WebFragment;
import com.star.lottery.o2o.forum.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class TopicDetailsFragment extends WebFragment {
    public static TopicDetailsFragment newInstance(String url) {
        TopicDetailsFragment fragment = new TopicDetailsFragment();
        fragment.setArguments(createArguments(url));
        return fragment;
    }

    /**
     * Read once from resources when the class loads, through the app-wide context.
     */
    static final int mediumSpacing = AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.core_spa_medium);

    ValueSubject<ShowImagesInfo> showImagesSubject = ValueSubject.create();

    private Subscription loadSubscription = Subscriptions.empty();

    @Override
    public void onDestroyView() {
        loadSubscription.unsubscribe();
        super.onDestroyView();
    }

    Integer contentHeight;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View webContainer = view.findViewById(R.id.core_web_container);
        // JavaScript must be on for the page to reach the bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        Action1<Integer> heightAction = new WebViewHeightAction(this, webContainer);
        webView.setWebViewClient(new ContentWebViewClient(this, heightAction));
        // Gives the container a starting height of 300 before the web client reports one.
        heightAction.call(300);

        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // Kept in the field so onDestroyView can end the subscriptions created for this view.
        this.loadSubscription = compositeSubscription;

        compositeSubscription.add(
                showImagesSubject.subscribe(new ShowImagesAction(this))
        );
        // Page scripts reach ImageJsBridge under the name "androidListener".
        webView.addJavascriptInterface(new ImageJsBridge(this), "androidListener");
    }

}
