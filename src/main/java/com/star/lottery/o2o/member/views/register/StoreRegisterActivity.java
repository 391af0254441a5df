/*
 * Shows the store registration page with a header title. Both the header's left button and the
 * back key post an EmptyEvent to the activity's event bus instead of closing the page directly.
 * The click subscription is kept in _subscription and released in onDestroy.
 */
package com.star.lottery.o2o.member.views.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.EmptyEvent;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class StoreRegisterActivity extends BaseActivity {

    /**
     * Starts as an empty subscription, so onDestroy always has an object to unsubscribe.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_store_register);
        final PublishSubject<Event> eventBus = getEventBus();

        TextView titleView = (TextView) findViewById(R.id.core_page_header_title);
        View buttonLeftView = findViewById(R.id.core_page_header_button_left);

        // Only the left-button binding is added. It is stored in the field so onDestroy can
        // release it.
        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        titleView.setText(getString(R.string.member_store_register));

        subscription.add(RxView.clicks(buttonLeftView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                eventBus.onNext(EmptyEvent.create());
            }
        }));
    }

    @Override
    protected void onDestroy() {
        _subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * A back-key release posts an EmptyEvent and returns true, so super.onKeyUp never handles it.
     * Every other key goes to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getEventBus().onNext(EmptyEvent.create());
            result = true;
        } else {
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }
}
