/*
 * Runs the AllInPay payment flow, driven entirely by the event bus. A PayEvent of that type makes
 * PayEventAction fetch an order string, which PayOrderAction passes to PayAssist.startPay. The
 * outcome comes back as an activity result, and ActivityResultAction routes it to
 * handleActivityResult. Both bus subscriptions and the serial order-request subscription sit in
 * one CompositeSubscription, which onDestroyView releases.
 */
package com.star.lottery.o2o.pay.allinpay.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.events.ActivityResultEvent;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class AllInPayFragment extends BaseFragment {

    /**
     * Starts empty, so onDestroyView has something to unsubscribe even if onCreate never replaced
     * it.
     */
    private Subscription subscriptions = Subscriptions.empty();

    public static AllInPayFragment newInstance() {
        return new AllInPayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishSubject<Event> events = getEventBus();
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        subscriptions = compositeSubscription;
        // Holds only the current order request; a new PayEvent replaces the previous one and
        // unsubscribes it.
        SerialSubscription paySerialSubscription = new SerialSubscription();
        compositeSubscription.add(paySerialSubscription);
        if (events != null) {
            compositeSubscription.add(events
                    .ofType(PayEvent.class)
                    .subscribe(new PayEventAction(this, paySerialSubscription)));
            // Activity results reach handleActivityResult only through this bus subscription, so
            // without an event bus the payment outcome is never handled.
            compositeSubscription.add(events
                    .ofType(ActivityResultEvent.class)
                    .subscribe(new ActivityResultAction(this)));
        }
    }

    @Override
    public void onDestroyView() {
        subscriptions.unsubscribe();
        super.onDestroyView();
    }

    final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1356 is treated as a payment result; any other code goes to the base
        // fragment's onActivityResult.
        if (1356 == requestCode) {
            // A null data intent is ignored and no message is shown.
            if (data != null) {
                String payRes = null;
                String payAmount = null;
                String payTime = null;
                String payOrderId = null;
                // getString throws at the first missing key, so the field that failed and every
                // later one stay null; all four stay null if the JSON cannot be parsed.
                try {
                    JSONObject rootNode = new JSONObject(data.getExtras().getString("result"));
                    payRes = rootNode.getString("allinpay_pay_res");
                    payAmount = rootNode.getString("payAmount");
                    payTime = rootNode.getString("payTime");
                    payOrderId = rootNode.getString("payOrderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only allinpay_pay_success counts as success: it refreshes the user, sets
                // RESULT_OK and finishes. Anything else, including a parse failure that leaves
                // payRes null, shows a message and keeps the screen open.
                if (payRes != null && payRes.equals("allinpay_pay_success")) {
                    showMessage("");
                    UserLoginManager.getInstance().refresh();
                    getActivity().setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showMessage("");
                }
                // Logs the parsed fields, any of which may be null after a parse failure.
                Log.d("AllInPayFragment", "payRes: " + payRes + "  payAmount: "
                        + payAmount + "  payTime: " + payTime + "  payOrderId: "
                        + payOrderId);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
