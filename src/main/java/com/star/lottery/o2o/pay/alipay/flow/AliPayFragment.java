/*
 * Runs the Alipay payment flow from the shared event bus. In onCreate it subscribes PayEventAction
 * to PayEvent items; that action fetches order info through AliPayOrderRequest and passes it to
 * startPayment. startPayment runs PayRunnable on a new thread, and the result comes back through
 * handler to PayResultHandler. Every subscription sits in one CompositeSubscription that
 * onDestroyView unsubscribes, so bus events stop reaching this fragment once its view is gone.
 */
package com.star.lottery.o2o.pay.alipay.flow;

import android.os.Bundle;
import android.os.Handler;

import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.PayEvent;
import com.star.lottery.o2o.core.views.BaseFragment;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class AliPayFragment extends BaseFragment {

    /**
     * Starts empty, so onDestroyView has something to unsubscribe even if onCreate never replaced
     * it.
     */
    private Subscription subscriptions = Subscriptions.empty();

    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the fragment; PayRunnable sends its result here.
     */
    Handler handler = new PayResultHandler(this);

    public static AliPayFragment newInstance() {
        return new AliPayFragment();
    }

    /**
     * Each call starts a new thread, which keeps the SDK pay call off the thread that delivered
     * the order info.
     */
    final void startPayment(String orderInfo) {
        Runnable payRunnable = new PayRunnable(this, orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishSubject<Event> events = getEventBus();
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        subscriptions = compositeSubscription;
        // Holds only the latest order request, because setting a new one unsubscribes the previous
        // one; a second PayEvent therefore cancels a request still in flight.
        SerialSubscription paySerialSubscription = new SerialSubscription();
        compositeSubscription.add(paySerialSubscription);
        // Without an event bus, only the empty serial subscription is registered and the fragment
        // never reacts to payments.
        if (events != null) {
            compositeSubscription.add(events
                    .ofType(PayEvent.class)
                    .subscribe(new PayEventAction(this, paySerialSubscription)));
        }
    }

    @Override
    public void onDestroyView() {
        subscriptions.unsubscribe();
        super.onDestroyView();
    }

}
