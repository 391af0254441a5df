/*
 * Runs the UmPay quick-pay flow inside a host activity. In onCreate the fragment subscribes to its
 * event bus, where UmPayEventSubscriber turns a pay event into an order request and calls startPay
 * with the server's UmPayOrder. startPay opens the UmPay SDK with REQUEST_CODE, and the SDK's
 * result returns through onActivityResult. The bus subscriptions and the pending order request all
 * live in one CompositeSubscription, which onDestroyView unsubscribes.
 */
package com.star.lottery.o2o.pay.umpay.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.events.ActivityResultEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.pay.umpay.R;
import com.star.lottery.o2o.pay.umpay.models.UmPayOrder;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class UmPayFragment extends BaseFragment {
    /**
     * Passed to requestPayWithBind and to UmPayActivityResultSubscriber, and compared in
     * onActivityResult to pick out the SDK's result.
     */
    private static final int REQUEST_CODE = newRequestCode();

    public static UmPayFragment newInstance() {
        return new UmPayFragment();
    }

    /**
     * Starts empty so onDestroyView can unsubscribe even if onCreate never ran; onCreate replaces
     * it with the composite.
     */
    private Subscription subscription = Subscriptions.empty();

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // result code returned by the UmPay SDK
            if (resultCode == 88888) {
                String umpResultCode = data.getStringExtra("umpResultCode");
                // On 0000 the user data is refreshed and the host activity finishes with
                // RESULT_OK. On 1002 the SDK message is shown, or the generic pay-failed text when
                // that message is empty. Any other code is ignored.
                if ("0000".equals(umpResultCode)) {
                    UserLoginManager.getInstance().refresh();
                    getActivity().setResult(Activity.RESULT_OK);
                    finish();
                } else if ("1002".equals(umpResultCode)) {
                    String umpResultMessage = data.getStringExtra("umpResultMessage");
                    showMessage(TextUtils.isEmpty(umpResultMessage) ? getString(R.string.core_recharge_pay_failed) : umpResultMessage);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    final void startPay(UmPayOrder order) {
        if (order == null) {
            showMessage(getString(R.string.core_recharge_pay_failed));
        } else {
            UmpPayInfoBean umpPayInfoBean = new UmpPayInfoBean();
            umpPayInfoBean.setEditFlag("0");
            umpPayInfoBean.setCardHolder(order.getHolderName());
            umpPayInfoBean.setIdentityCode(order.getIdNumber());
            UmpayQuickPay.requestPayWithBind(getActivity(), order.getTradeNo(), null, null, null, umpPayInfoBean, REQUEST_CODE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishSubject<Event> eventBus = getEventBus();
        CompositeSubscription newSubscription = new CompositeSubscription();
        subscription = newSubscription;

        // Shared with UmPayEventSubscriber so that each new order request replaces the previous
        // one; because it sits in the composite, onDestroyView also cancels a pending request.
        SerialSubscription orderSubscription = new SerialSubscription();
        newSubscription.add(orderSubscription);

        if (eventBus != null) {
            newSubscription.add(
                    eventBus.ofType(PayEvent.class).subscribe(new UmPayEventSubscriber(this, orderSubscription))
            );
            newSubscription.add(
                    eventBus.ofType(ActivityResultEvent.class).subscribe(new UmPayActivityResultSubscriber(this, REQUEST_CODE))
            );
        }
    }
}
