/*
 * Runs the UnionPay flow. UnionPayEventSubscriber fetches an order-info string and calls startPay,
 * which launches the UnionPay plugin with the fixed mode. The outcome comes back as an
 * ActivityResultEvent that UnionPayCallbackSubscriber passes to handleResult. onCreate creates
 * these subscriptions, and onDestroyView cancels them together.
 */
package com.star.lottery.o2o.pay.unionpay.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.events.ActivityResultEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.pay.unionpay.R;
import com.unionpay.UPPayAssistEx;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 需要依赖于目标Activity的onActivityResult转发结果。
 */
public class UnionPayFragment extends BaseFragment {
    /**
     * Passed unchanged as the last argument of every UPPayAssistEx.startPay call.
     */
    private final String mode = "00";

    public static UnionPayFragment newInstance() {
        return new UnionPayFragment();
    }

    private Subscription subscription = Subscriptions.empty();

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    /**
     * Without a result Intent the call falls through to BaseFragment's onActivityResult. With one,
     * the pay_result extra is compared case-insensitively: success refreshes user data and
     * finishes the host with RESULT_OK, fail shows a message, and cancel does nothing.
     */
    final void handleResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // A result without a pay_result extra matches none of the branches below.
            String payResult = data.getStringExtra("pay_result");
            if ("success".equalsIgnoreCase(payResult)) {
                showMessage("支付成功");
                UserLoginManager.getInstance().refresh();
                getActivity().setResult(Activity.RESULT_OK);
                finish();
            } else if ("fail".equalsIgnoreCase(payResult)) {
                showMessage("支付失败");
            } else if ("cancel".equalsIgnoreCase(payResult)) {
                //nothing
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    final void startPay(String orderInfo) {
        // A null or empty order string gets the generic pay-failed message instead of launching
        // the plugin.
        if (TextUtils.isEmpty(orderInfo)) {
            showMessage(getString(R.string.core_recharge_pay_failed));
        } else {
            Log.d("UnionPayFragment", orderInfo);
            UPPayAssistEx.startPay(getActivity(), null, null, orderInfo, mode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishSubject<Event> eventBus = getEventBus();
        CompositeSubscription newSubscription = new CompositeSubscription();
        subscription = newSubscription;

        SerialSubscription orderSubscription = new SerialSubscription();
        newSubscription.add(orderSubscription);

        // With no event bus nothing is subscribed, so no pay event starts an order and
        // handleResult is never reached from here.
        if (eventBus != null) {
            newSubscription.add(
                    eventBus.ofType(PayEvent.class).subscribe(new UnionPayEventSubscriber(this, orderSubscription))
            );
            newSubscription.add(
                    eventBus.ofType(ActivityResultEvent.class).subscribe(new UnionPayCallbackSubscriber(this))
            );
        }
    }
}
