/*
 * ZalteDexEventSubscriber, created in onCreate, turns a ZalteDex pay event into an order-info
 * string and calls startPay. startPay opens HybridClientActivity for a result under REQUEST_CODE.
 * The activity is started from this fragment, so the outcome arrives through the fragment's own
 * onActivityResult rather than as an event on the bus. onDestroyView cancels the bus subscription
 * and any pending order request together.
 */
package com.star.lottery.o2o.pay.zaltedex.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zaltedex.smc.HybridClientActivity;
import com.zaltedex.smc.enums.Stage;
import com.zaltedex.smc.enums.TransStatus;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.pay.zaltedex.R;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Hosts the Zaltedex payment flow: listens for PayEvent on the shared event bus, fetches order
 * info from the server, then launches the Zaltedex client activity and handles its result.
 */
public class ZalteDexFragment extends BaseFragment {
    /**
     * Allocated once per class so results from the Zaltedex activity can be told apart from other
     * requests routed through this fragment.
     */
    private static final int REQUEST_CODE = newRequestCode();

    public static ZalteDexFragment newInstance() {
        return new ZalteDexFragment();
    }

    /**
     * Replaced by the composite in onCreate; starting empty lets onDestroyView unsubscribe without
     * a null check.
     */
    private Subscription subscription = Subscriptions.empty();

    @Override
    public void onDestroyView() {
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1002 is the result code returned by the Zaltedex client activity
        if (requestCode == REQUEST_CODE && resultCode == 1002) {
            // A result with an empty returnValue is dropped without a message. Otherwise
            // TransStatus decides: success refreshes user data and finishes the host with
            // RESULT_OK, failure shows the failed message, and any other status is reported as not
            // completed.
            String returnValue = data.getStringExtra("returnValue");
            if (!TextUtils.isEmpty(returnValue)) {
                if (TransStatus.isSuccess(returnValue)) {
                    UserLoginManager.getInstance().refresh();
                    getActivity().setResult(Activity.RESULT_OK);
                    finish();
                } else if (TransStatus.isFailed(returnValue)) {
                    showMessage("支付失败");
                } else {
                    showMessage("未完成支付");
                }
            }
        } else {
            // Any other request code, or this request code with a different result code, goes to
            // BaseFragment's handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    final void startPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            showMessage(getString(R.string.core_recharge_pay_failed));
        } else {
            Log.d("ZalteDexFragment", orderInfo);
            Intent intent = new Intent();
            intent.putExtra("orderInfo", orderInfo);
            // The Zaltedex activity always gets the production stage, while isDebug follows the
            // app's debug flag from AppHolder.
            intent.putExtra("stage", Stage.PROD.toString());
            intent.putExtra("isDebug",AppHolder.isDebug());
            intent.setClass(getActivity(), HybridClientActivity.class);
            // Started from the fragment so that Android delivers the result to this fragment's
            // onActivityResult with REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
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

        // Only pay events are subscribed; no ActivityResultEvent listener is needed because
        // results come through onActivityResult.
        if (eventBus != null) {
            newSubscription.add(
                    eventBus.ofType(PayEvent.class).subscribe(new ZalteDexEventSubscriber(this, orderSubscription))
            );
        }
    }
}
