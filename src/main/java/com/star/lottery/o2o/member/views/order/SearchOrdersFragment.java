/*
 * Lets the user search their orders by a typed key: nothing loads until a search is submitted, and
 * the list stays hidden until then. createRequest builds an order-search request from _queryKey,
 * which onSubmit sets from the input just before cleanAndReload. The input, clear and search
 * controls are bound to the list's pending state, so they lock while a request runs, and the
 * search button also needs non-empty text. When the observed user info has no user the page
 * finishes. All subscriptions are released in onDestroyView.
 */
package com.star.lottery.o2o.member.views.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.observable.BooleanObservable;
import com.star.lottery.o2o.core.viewbinding.ViewBindings;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.models.OrdersData;
import com.star.lottery.o2o.member.requests.OrdersRequest;
import com.star.lottery.o2o.member.requests.OrdersRequest.Params;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class SearchOrdersFragment extends OrdersFragment implements MarkerInterface
{

  // FIELDS //
  String _queryKey;

  private Subscription _subscription = Subscriptions.empty();

  // OVERRIDES //

  @Override
  protected BasePagingLotteryRequest<OrdersData, ?> createRequest()
  {
    return OrdersRequest.create().setParams(Params.createSearchOrder(_queryKey));
  }

  @Override
  protected boolean isLoadOnCreated()
  {
    // Turns off loading on creation; the first load comes from onSubmit.
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.member_search_orders, container, false);
  }

  @Override
  public void onViewCreated(View view, final Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    final View leftButton = view.findViewById(R.id.core_page_header_button_left);
    final View listView = view.findViewById(R.id.core_list_content);
    final EditText queryKeyInput = (EditText) view.findViewById(R.id.member_search_orders_query_key);
    final View cleanButton = view.findViewById(R.id.member_search_orders_query_key_clean);
    final Button searchButton = (Button) view.findViewById(R.id.member_search_orders_search);

    final BooleanObservable loading = this.state.isPending();
    final BooleanObservable normal = loading.negate();

    final CompositeSubscription subscription = new CompositeSubscription();
    _subscription = subscription;

    listView.setVisibility(View.GONE);
    // Raises the soft keyboard so the key can be typed at once.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    subscription.add(UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>()
    {

      @Override
      public void call(UserInfo userInfo)
      {
        if (userInfo == null || userInfo.getUser() == null)
        {
          finish();
        }
        else
        {
          // The hint names a different search target for store users than for everyone else.
          queryKeyInput.setHint(String.format("请输入%s或方案号", UserType.Store.equals(userInfo.getUser().getUserType()) ? "发起用户" : "预约的彩票店"));
        }
      }
    }));

    subscription.add(RxView.clicks(leftButton).subscribe(new Action1<Void>()
    {

      @Override
      public void call(Void aVoid)
      {
        finish();
      }
    }));

    subscription.add(ViewBindings.bindView(queryKeyInput).enabled.bind(normal));
    subscription.add(ViewBindings.bindView(cleanButton).enabled.bind(normal));
    // Search is enabled only while no request is pending and the input has text; empty input or a
    // running load each disable it.
    subscription.add(ViewBindings.bindView(searchButton).enabled.bind(loading.negate().and(BooleanObservable.isEmpty(RxTextView.textChanges(queryKeyInput)).negate())));
    subscription.add(RxView.clicks(cleanButton).subscribe(new Action1<Void>()
    {

      @Override
      public void call(Void aVoid)
      {
        queryKeyInput.setText(null);
      }
    }));
    // Clean button is visible only while the query key is not empty
    subscription.add(ViewBindings.bindView(cleanButton).visibility.bind(BooleanObservable.isEmpty(RxTextView.textChanges(queryKeyInput)).negate().choose(View.VISIBLE, View.GONE)));

    final Action0 onSubmit = new Action0()
    {

      @Override
      public void call()
      {
        // The key is captured at submit time, so later edits in the input do not affect the search
        // until the next submit.
        _queryKey = queryKeyInput.getText().toString();

        cleanAndReload();

        listView.setVisibility(View.VISIBLE);
      }
    };

    subscription.add(RxView.clicks(searchButton).subscribe(new Action1<Void>()
    {

      @Override
      public void call(Void aVoid)
      {
        onSubmit.call();
      }
    }));

    // The keyboard offers a send action, routed below to the same submit path as the button.
    queryKeyInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
    queryKeyInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {

      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
      {
        switch (actionId)
        {
          case EditorInfo.IME_ACTION_SEND:
          case EditorInfo.IME_ACTION_DONE:
            // Checking the button's enabled state applies its rules to the keyboard too, so empty
            // text or a pending load is ignored. Send and done are consumed even when ignored; any
            // other action returns false so default handling goes on.
            if (searchButton.isEnabled())
            {
              onSubmit.call();
            }
            return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onDestroyView()
  {
    // Releases every subscription added in onViewCreated.
    _subscription.unsubscribe();
    super.onDestroyView();
  }
}
