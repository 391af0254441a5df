/*
 * Hosts the member's order list: it sets the page title from the logged-in user's type, wires the
 * header's back, search and filter buttons, and places a MineOrdersFragment in the container. The
 * filter button opens nothing itself; it publishes a FilterEvent on the shared event bus, which
 * the fragment subscribes to and answers with its filter dialog. All click subscriptions live in
 * one CompositeSubscription that is released in onDestroy.
 */
package com.star.lottery.o2o.member.views.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MineOrdersActivity extends BaseActivity implements MarkerInterface
{

  // FIELDS //
  private Subscription _subscription = Subscriptions.empty();

  // OVERRIDES //

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.member_activity_orders);

    final PublishSubject<Event> eventBus = getEventBus();

    final View leftButton = findViewById(R.id.core_page_header_button_left);
    final TextView titleLabel = (TextView) findViewById(R.id.core_page_header_title);
    final View searchButton = findViewById(R.id.member_activity_orders_search);
    final View filterButton = findViewById(R.id.member_activity_orders_filter);

    final CompositeSubscription subscription = new CompositeSubscription();
    _subscription = subscription;

    // Store users see the order title; every other user type gets the betting title.
    titleLabel.setText(getString(UserLoginManager.getInstance().getUserType() == UserType.Store ? R.string.member_mine_order
                                                                                               : R.string.member_mine_betting));

    subscription.add(RxView.clicks(leftButton).subscribe(new Action1<Void>()
    {

      @Override
      public void call(Void aVoid)
      {
        finish();
      }
    }));

    subscription.add(RxView.clicks(searchButton).subscribe(new Action1<Void>()
    {

      @Override
      public void call(Void aVoid)
      {
        // Search runs in its own fragment without the page header, since SearchOrdersFragment's
        // layout carries its own back button.
        startNoHeaderFragment(SearchOrdersFragment.class, null);
      }
    }));

    subscription.add(RxView.clicks(filterButton).subscribe(new Action1<Void>()
    {

      @Override
      public void call(Void aVoid)
      {
        // The event carries no data; MineOrdersFragment picks it out of the bus by its type.
        eventBus.onNext(FilterEvent.create());
      }
    }));

    // -1 marks a missing extra; it becomes null, so the fragment is created without arguments and
    // falls back to its own default status.
    final int statusType = getIntent().getIntExtra(IntentFactory.EXTRA_ORDERS_STATUS_TYPE, -1);
    final MineOrdersFragment fragment = MineOrdersFragment.create(statusType == -1 ? null : statusType);
    getSupportFragmentManager().beginTransaction().replace(R.id.member_orders_container, fragment).commit();
  }

  @Override
  protected void onDestroy()
  {
    // Ends every click subscription added in onCreate before the activity goes away.
    _subscription.unsubscribe();
    super.onDestroy();
  }

  // INNER TYPES //

  public static class FilterEvent implements Event
  {

    /**
     * The only way to get an instance, as the constructor is private; each call returns a new,
     * empty event.
     */
    public static FilterEvent create()
    {
      return new FilterEvent();
    }

    private FilterEvent()
    {
      // NOP
    }
  }
}
