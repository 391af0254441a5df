/*
 * Hosts a recharge web page and waits for the page to report the outcome through a JavaScript
 * bridge. The URL and optional Base64 post data arrive as arguments, are carried across recreation
 * in saved state, and are loaded in onViewCreated: with POST when data is present, GET otherwise.
 * When the page calls rechargeCompleted, the JSON result is parsed into _info, and a subscriber on
 * the main thread sets RESULT_OK on success, shows any tips and finishes.
 */
package com.star.lottery.o2o.member.views.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.callbacks.PlaceholderInterface;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.Model;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.DigitUtil;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.views.WebFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 网页充值
 *
 */
public class RechargeWebFragment extends WebFragment
        implements MarkerInterface, PlaceholderInterface {

    /**
     * Shape of the JSON the page passes to rechargeCompleted: a success flag and an optional
     * message.
     */
    static class Info extends Model {

        final boolean isSuccess;

        private final String tips;

        public Info(boolean isSuccess, String tips) {
            this.isSuccess = isSuccess;
            this.tips = tips;
        }

        public String getTips() {
            return tips;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    /**
     * Registered as "androidListener", so the page calls androidListener.rechargeCompleted(json);
     * only methods with the JavascriptInterface annotation are reachable from script.
     */
    class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void rechargeCompleted(String result) {
            // WebView calls bridge methods on its own background thread, so this only stores the
            // value; the subscriber in onViewCreated moves handling to the main thread.
            _info.set(JsonUtil.fromJson(result, Info.class));
        }
    }

    /**
     * Keys shared by createArguments, onParseArguments and onSaveInstanceState.
     */
    private static final String KEY_WEB_URL = "WEB_URL", KEY_WEB_DATA = "WEB_DATA";

    private String _url, _data;

    private Subscription _subscription = Subscriptions.empty();

    public static Bundle createArguments(String url, String data) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_WEB_URL, url);
        bundle.putString(KEY_WEB_DATA, data);
        return bundle;
    }

    /**
     * Opens this fragment in a SingleFragmentActivity with no title and the given URL and post
     * data as arguments.
     */
    public static Intent createIntent(String url, String data) {
        return SingleFragmentActivity.buildIntent(null, false, true, false
                , RechargeWebFragment.class
                , RechargeWebFragment.createArguments(url, data));
    }

    /**
     * Passes the parsed result from the bridge thread to the UI subscriber.
     */
    ValueSubject<Info> _info = ValueSubject.create();

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    protected void onParseArguments(Bundle nullableSavedState, Bundle arguments) {
        super.onParseArguments(nullableSavedState, arguments);
        // Saved state wins over the original arguments, so after recreation the values written by
        // onSaveInstanceState are used.
        final Bundle bundle = nullableSavedState != null ? nullableSavedState : arguments;
        if (bundle != null) {
            _url = bundle.getString(KEY_WEB_URL);
            _data = bundle.getString(KEY_WEB_DATA);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_WEB_URL, _url);
        outState.putString(KEY_WEB_DATA, _data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        subscription.add(_info
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Info>() {
                    @Override
                    public void call(Info info) {
                        // A null result, such as JSON that did not parse, is ignored and the page
                        // stays open.
                        if (info != null) {
                            if (info.isSuccess) {
                                // The result is set before finish so the caller sees RESULT_OK; on
                                // failure the activity keeps whatever result it already had.
                                getActivity().setResult(Activity.RESULT_OK);
                            }
                            if (!TextUtils.isEmpty(info.getTips())) {
                                showMessage(info.getTips());
                            }
                            finish();
                        }
                    }
                }));
        webView.addJavascriptInterface(new JavascriptInterface(), "androidListener");
        // With an empty URL nothing is loaded.
        if (!TextUtils.isEmpty(_url)) {
        	if (_data != null) {
        		// The data is decoded from Base64 into bytes that become the POST body.
        		webView.postUrl(_url, DigitUtil.Base64Decode(_data));
        	}
        	else {
        		 webView.loadUrl(_url);
        	}
        }
    }

    @Override
    protected boolean setWebOnStart() {
        return false;
    }

}
