/*
 * Shows a scheme's details as a web page in a WebView, alongside a native header and an action
 * area filled from a separately requested summary. onCreate copies the request layer's cookies
 * into the WebView cookie store and installs a JavaScript bridge, the web clients and a long-click
 * listener. It then starts the summary request in loadDetails and the page load in loadPage, which
 * proceed independently. LiteDetailsBinder renders values from detailsSubject, a rating dialog
 * result starts an evaluation request, and EnabledEvent items on the event bus go to
 * LoadingStateAction. Details and evaluation requests each have their own SerialSubscription, so a
 * new request cancels only the previous one of its kind, and every holder is released in
 * onDestroy.
 */
package com.star.lottery.o2o.betting.views;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.models.LotteryDetailsLite;
import com.star.lottery.o2o.betting.requests.LotteryDetailsLiteRequest;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.WebUrls;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.callbacks.ShareHandler;
import com.star.lottery.o2o.core.defines.ShareType;
import com.star.lottery.o2o.core.events.EnabledEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.EvaluateRequest;
import com.star.lottery.o2o.core.requests.LotteryRequest;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.RatingScore;
import com.star.lottery.o2o.share.model.ShareContent;

import java.net.HttpCookie;
import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Details web page.
 */
public class LotteryDetailsWebActivity extends BaseActivity implements MarkerInterface, ShareHandler {

    private Subscription subscription;
    /**
     * Setting a new details request unsubscribes the previous one, so repeated loadDetails calls
     * never leave two details requests running.
     */
    private final SerialSubscription requestSubscription;
    private final SerialSubscription evaluateSubscription = new SerialSubscription();

    {
        subscription = Subscriptions.empty();
        requestSubscription = new SerialSubscription();
    }

    int schemeId;

    private WebView webView;

    SerialSubscription pendingSubscription;

    Dialog loadingDialog;

    /**
     * Holds the scheme summary; onCreate subscribes LiteDetailsBinder to its replayLast() stream
     * before any request starts.
     */
    ValueSubject<LotteryDetailsLite> detailsSubject;

    {
        pendingSubscription = new SerialSubscription();
        detailsSubject = ValueSubject.create();
    }

    /**
     * Inflated without a parent, so the caller must add the returned row to a container itself; id
     * is a drawable resource shown as the icon and title is the label.
     */
    final View createActionButton(final int id, final CharSequence title) {
        final View header = LayoutInflater.from(this).inflate(R.layout.core_footer_option, null, false);

        final ImageView vIcon = (ImageView) header.findViewById(R.id.core_footer_option_icon);
        final TextView vTitle = (TextView) header.findViewById(R.id.core_footer_option_title);

        vIcon.setImageResource(id);
        vTitle.setText(title);

        return header;
    }

    final void loadDetails() {
        // Results go to LiteDetailsCacheAction, and failures are reported through ErrorHandler
        // with a fixed message.
        this.requestSubscription.set(LotteryDetailsLiteRequest.create()
                .setSchemeId(schemeId)
                .asBodyObservable()
                .subscribe(new LiteDetailsCacheAction(this),
                        ErrorHandler.create(this, "获取方案信息失败")));
    }

    /**
     * 加载页面。
     */
    protected void loadPage() {
        // buildUrl is called anew each time, so every load requests a URL with a fresh timestamp.
        loadUrl(buildUrl());
    }

    /**
     * 加载指定地址.
     */
    protected void loadUrl(String url) {
        webView.loadUrl(url);
        Log.i("LotteryDetailsWeb", "loadUrl : " + url);
    }

    protected String buildUrl() {
        // WebUrls.lotteryUrl is filled with the app type and the scheme id, then "&t=" plus the
        // current time in milliseconds is appended; if currentTimeMillis returns 5000, the URL
        // ends with "&t=5000".
        return String.format(WebUrls.lotteryUrl, AppHolder.getAppInfo().getAppType(), schemeId) + "&t=" + System.currentTimeMillis();
    }

    @Override
    public ShareContent getShareModel(final ShareType shareType, final ShareContent shareModel) {
        // The model passed in is changed in place and returned. A short-message share gets the URL
        // appended to its text and an empty image; the other matched platform gets the text copied
        // into its title; any other platform receives the model unchanged.
        if (shareType.getPlatform().equals(ShortMessage.NAME)) {
            shareModel.setText(shareModel.getText() + shareModel.getUrl());//短信分享文字拼接上网址
            shareModel.setImage("");
        } else if (shareType.getPlatform().equals(WechatMoments.NAME)) {
            shareModel.setTitle(shareModel.getText());
        }
        return shareModel;
    }

    @Override
    public void handleDialogEvent(final DialogFragment fragment, final DialogResult result) {
        // Only the dialog with this tag is handled here; results from any other dialog go to the
        // base class.
        if ("LotteryDetailsWebActivity_EVALUATE".equals(fragment.getTag())) {
            // Results from this dialog that are not a RatingScore are ignored and leave the dialog
            // open.
            if (RatingScore.class.isInstance(result)) {
                final RatingScore score = (RatingScore) result;

                fragment.dismiss();
                // EnabledEvent(true) goes onto the bus, where the LoadingStateAction subscribed in
                // onCreate receives it; HideLoadingAction runs when the request completes or
                // fails.
                getEventBus().onNext(EnabledEvent.create(true));

                // Uses its own subscription, so an evaluation and a details request do not cancel
                // each other.
                this.evaluateSubscription.set(EvaluateRequest.create()
                        .setParams(EvaluateRequest.Params.create(schemeId, score.getValue()))
                        .asSimpleObservable()
                        .doOnTerminate(new HideLoadingAction(this))
                        .subscribe(new EvaluateResponseAction(this),
                                ErrorHandler.create(this, getString(R.string.core_err_evaluate_failure))));
            }
        } else {
            super.handleDialogEvent(fragment, result);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.betting_activity_lottery_details_web);

        // Read only from the intent; a missing extra yields -1.
        this.schemeId = getIntent().getIntExtra("SCHEME_ID", -1);

        // 创建发布消费者
        final PublishSubject<Event> subject = getEventBus();

        // 创建视图
        final View vClose = findViewById(R.id.core_page_header_button_left);
        final TextView vTitle = (TextView) findViewById(R.id.betting_activity_lottery_details_web_title);
        final TextView vStoreName = (TextView) findViewById(R.id.betting_activity_lottery_details_web_store_name);
        final View vOperationRefresh = findViewById(R.id.betting_activity_lottery_details_web_refresh);

        this.webView = (WebView) findViewById(R.id.core_web_view);

        final ImageView vProgress = (ImageView) findViewById(R.id.core_web_progress);

        final LinearLayout vContainer = (LinearLayout) findViewById(R.id.betting_activity_lottery_details_operate_container);
        final View vSeparator = findViewById(R.id.betting_activity_lottery_details_operate_container_separator);

        final CompositeSubscription composite = new CompositeSubscription();
        this.subscription = composite;

        // 监听方案信息
        composite.add(detailsSubject.replayLast().subscribe(new LiteDetailsBinder(this, vContainer, vSeparator, vTitle, vStoreName, composite)));

        // 1. 关闭界面
        vClose.setOnClickListener(new CloseClickListener(this));

        // 2. 刷新页面
        vOperationRefresh.setOnClickListener(new RetryClickListener(this));

        // 3. Cookie注入
        {
            // The sync manager is created before CookieManager is used, and sync() at the end
            // flushes the cookies set below; an empty or null cookie list skips the loop but still
            // syncs.
            CookieSyncManager.createInstance(this);

            final CookieManager manager = CookieManager.getInstance();
            final List<HttpCookie> cookies = LotteryRequest.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                for (final HttpCookie cookie : cookies) {
                    // Each cookie becomes a "name=value; domain=..." string; for example, a cookie
                    // a with value 1 on domain d gives "a=1; domain=d".
                    final String value = cookie.getName() + "=" + cookie.getValue() + "; " + "domain=" + cookie.getDomain();
                    manager.setCookie(buildUrl(), value);
                }
            }

            CookieSyncManager.getInstance().sync();
        }

        // 4. Javascript监听
        this.webView.addJavascriptInterface(new TicketDetailsJsBridge(this), "androidListener");
        // 启用JavaScript
        this.webView.getSettings().setJavaScriptEnabled(true);
        // 页面跳转处理
        this.webView.setWebViewClient(new DetailsWebViewClient(this));
        // 网页交互处理
        this.webView.setWebChromeClient(new DetailsWebChromeClient(this, vProgress));
        // 长按处理
        this.webView.setOnLongClickListener(new DisableLongClickListener(this));

        // 5. 绑定页面是否加载
        composite.add(subject.ofType(EnabledEvent.class).subscribe(new LoadingStateAction(this)));

        // The summary request and the page load start together and complete independently.
        loadDetails();
        loadPage();
    }

    @Override
    protected void onDestroy() {
        // All subscription holders are released before the base teardown so no callback
        // reaches a destroyed activity.
        pendingSubscription.unsubscribe();
        requestSubscription.unsubscribe();
        evaluateSubscription.unsubscribe();
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("SCHEME_ID", schemeId);
    }

    @Override
    public PlatformActionListener onShareSuccess() {
        // Returns null when no user is logged in, so SharePlatformListener is created only for a
        // logged-in user.
        return !UserLoginManager.getInstance().isLoggedIn() ? null : new SharePlatformListener(this);
    }
}
