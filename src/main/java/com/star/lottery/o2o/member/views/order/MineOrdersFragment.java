/*
 * Shows the current user's orders, narrowed by a status tab, chosen lottery types and an issue
 * time, and createRequest builds each request from those three fields. onParseArguments fills them
 * from arguments or saved state and works out the defaults and the set of lottery types the filter
 * dialog may offer. The status tabs and the filter dialog later change the fields and call
 * cleanAndReload. The dialog opens when the hosting activity publishes a FilterEvent on the event
 * bus, and its result comes back through handleDialogEvent under DIALOG_TAG_ORDERS_FILTER; the bus
 * subscription is tied to the view and ended in onDestroyView.
 */
package com.star.lottery.o2o.member.views.order;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.LotteryConfig;
import com.star.lottery.o2o.core.models.CodeNamePair;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.defines.OrdersStatusType;
import com.star.lottery.o2o.member.models.OrdersData;
import com.star.lottery.o2o.member.requests.OrdersRequest;
import com.star.lottery.o2o.member.requests.OrdersRequest.Params;
import com.star.lottery.o2o.member.usernamedropdown.OrdersFilter;
import com.star.lottery.o2o.member.usernamedropdown.OrdersFilterDialogBuilder;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MineOrdersFragment extends OrdersFragment
{

  // CONSTANTS //

  private static final String DIALOG_TAG_ORDERS_FILTER = "ORDERS_FILTER";
  private static String       KEY_LOTTERY_TYPES        = "LOTTERY_TYPES";
  private static String       KEY_ISSUE_TIME           = "ISSUE_TIME";

  // FIELDS //

  OrdersStatusType _statusType;
  /**
   * Lottery types the filter dialog may offer; _lotteryTypes holds the subset currently chosen, or
   * null when none is chosen, which createRequest then sends as null.
   */
  ArrayWrapper<Integer>    _filterLotteryTypes;
  ArrayList<Integer>       _lotteryTypes;
  Integer                  _issueTime;
  /**
   * Order-filter section of the basic data, or null when basic data has no query filter.
   */
  BasicData.MyOrdersFilter _filterConfig;

  private Subscription _subscription = Subscriptions.empty();

  /**
   * A null statusType leaves the fragment without arguments, so onParseArguments falls back to
   * saved state and then to All.
   */
  public static MineOrdersFragment create(Integer statusType)
  {
    final MineOrdersFragment fragment = new MineOrdersFragment();
    if (statusType != null)
    {
      final Bundle args = new Bundle();
      args.putInt(IntentFactory.EXTRA_ORDERS_STATUS_TYPE, statusType);
      fragment.setArguments(args);
    }
    return fragment;
  }

  // OVERRIDES //

  @Override
  protected BasePagingLotteryRequest<OrdersData, ?> createRequest()
  {
    // Each null field is passed on as null; the chosen lottery types are copied from the list into
    // an Integer array of the same size for the wrapper, e.g. a list [1, 3] becomes a two-element
    // ArrayWrapper.
    return OrdersRequest.create().setParams(Params.createOrder(_statusType == null ? null : _statusType.getId(), _lotteryTypes == null ? null : ArrayWrapper.of(_lotteryTypes.toArray(new Integer[_lotteryTypes.size()])), _issueTime));
  }

  @Override
  protected void onParseArguments(Bundle arguments, Bundle savedState)
  {
    super.onParseArguments(arguments, savedState);

    _filterConfig = BasicDataManager.getInstance().query(new Func1<BasicData, BasicData.MyOrdersFilter>()
    {

      @Override
      public BasicData.MyOrdersFilter call(BasicData basicData)
      {
        return basicData.getQueryFilter() == null ? null : basicData.getQueryFilter().getMyOrders();
      }
    });

    // Saved state is consulted only when there are no arguments, and then only for the status
    // type; lottery types and issue time are read from arguments alone.
    if (arguments != null)
    {
      if (arguments.containsKey(IntentFactory.EXTRA_ORDERS_STATUS_TYPE))
      {
        _statusType = OrdersStatusType.getOrdersStatusType(arguments.getInt(IntentFactory.EXTRA_ORDERS_STATUS_TYPE));
      }
      if (arguments.containsKey(KEY_LOTTERY_TYPES))
      {
        _lotteryTypes = arguments.getIntegerArrayList(KEY_LOTTERY_TYPES);
      }
      if (arguments.containsKey(KEY_ISSUE_TIME))
      {
        _issueTime = arguments.getInt(KEY_ISSUE_TIME);
      }
    }
    else if (savedState != null && savedState.containsKey(IntentFactory.EXTRA_ORDERS_STATUS_TYPE))
    {
      _statusType = OrdersStatusType.getOrdersStatusType(savedState.getInt(IntentFactory.EXTRA_ORDERS_STATUS_TYPE));
    }
    // An absent status, or one that getOrdersStatusType maps to null, becomes All.
    if (_statusType == null)
    {
      _statusType = OrdersStatusType.All;
    }
    // An issue time taken from the arguments is kept; otherwise the default comes from the
    // configured date categories, using the one at getDefaultIndex or the first when no index is
    // set, e.g. a null index with categories [A, B] picks A's code.
    if (_issueTime == null && _filterConfig != null && _filterConfig.getQueryDate() != null && !ArrayWrapper.isNullOrEmpty(_filterConfig.getQueryDate().getCategories()))
    {
      _issueTime = _filterConfig.getQueryDate().getCategories().get(_filterConfig.getQueryDate().getDefaultIndex() == null ? 0 : _filterConfig.getQueryDate().getDefaultIndex()).getCode();
    }
    // Lottery buyers may filter by every configured lottery type; other users only by the types
    // their station sells. Either list is null when any link in its lookup chain is missing.
    if (UserLoginManager.getInstance().getUserType() == UserType.LotteryBuyer)
    {
      _filterLotteryTypes = BasicDataManager.getInstance().getData() == null || ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getLotteryConfig()) ? null : BasicDataManager.getInstance().getData().getLotteryConfig().map(new Func1<LotteryConfig, Integer>()
      {

        @Override
        public Integer call(LotteryConfig lotteryConfig)
        {
          return lotteryConfig.getLotteryType();
        }
      }, Integer.class);
    }
    else
    {
      _filterLotteryTypes = UserLoginManager.getInstance().getUserInfo() == null || UserLoginManager.getInstance().getUserInfo().getUser() == null || UserLoginManager.getInstance().getUserInfo().getUser().getStation() == null ? null : UserLoginManager.getInstance().getUserInfo().getUser().getStation().getSalesLotteryType();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);

    // Each value is written only when set, matching the containsKey checks in onParseArguments.
    if (_statusType != null)
    {
      outState.putInt(IntentFactory.EXTRA_ORDERS_STATUS_TYPE, _statusType.getId());
    }
    if (_lotteryTypes != null)
    {
      outState.putIntegerArrayList(KEY_LOTTERY_TYPES, _lotteryTypes);
    }
    if (_issueTime != null)
    {
      outState.putInt(KEY_ISSUE_TIME, _issueTime);
    }
  }

  @Override
  public void handleDialogEvent(DialogFragment dialog, DialogResult result)
  {
    // Results from the filter dialog are handled here and never passed to the base class; a result
    // that is not an OrdersFilter is ignored and the dialog stays open.
    if (DIALOG_TAG_ORDERS_FILTER.equals(dialog.getTag()))
    {
      if (OrdersFilter.class.isInstance(result))
      {
        final OrdersFilter filter = (OrdersFilter) result;
        dialog.dismiss();

        // The dialog's choice replaces both filter values before the list is cleared and reloaded,
        // so the next request built by createRequest carries them.
        _lotteryTypes = filter.getLotteryTypes();
        _issueTime = filter.getIssueTime();

        cleanAndReload();
      }
    }
    else
    {
      super.handleDialogEvent(dialog, result);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.member_orders, container, false);
  }

  @Override
  public void onViewCreated(View view, final Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    final PublishSubject<Event> eventBus = getEventBus();

    final LinearLayout filterContainerLayout = (LinearLayout) view.findViewById(R.id.member_orders_filter_container);

    final CompositeSubscription subscription = new CompositeSubscription();
    _subscription = subscription;

    subscription.add(eventBus.ofType(MineOrdersActivity.FilterEvent.class).subscribe(new Action1<MineOrdersActivity.FilterEvent>()
    {

      @Override
      public void call(MineOrdersActivity.FilterEvent filterEvent)
      {
        // The dialog needs an initial issue time, the types it may offer and the date categories;
        // if any is missing, a config error message naming the filter is shown instead.
        if (_issueTime == null || ArrayWrapper.isNullOrEmpty(_filterLotteryTypes) || _filterConfig.getQueryDate() == null || ArrayWrapper.isNullOrEmpty(_filterConfig.getQueryDate().getCategories()))
        {
          showMessage(String.format(getString(R.string.core_err_config_null), "筛选"));
        }
        else
        {
          final DialogFragment fragment = OrdersFilterDialogBuilder.create(DirectionType.Top, _filterLotteryTypes, _lotteryTypes, _filterConfig.getQueryDate().getCategories(), _issueTime).createFragment();
          // The target and the tag tie the dialog back to this fragment, and handleDialogEvent
          // matches its result by that tag.
          fragment.setTargetFragment(MineOrdersFragment.this, 0);
          fragment.show(getChildFragmentManager(), DIALOG_TAG_ORDERS_FILTER);
        }
      }
    }));

    // Without a status the tab row is hidden; otherwise the tab for the current status is shown as
    // selected.
    if (_statusType == null)
    {
      filterContainerLayout.setVisibility(View.GONE);
    }
    else
    {
      TabViews.showTabs(getActivity(), filterContainerLayout, OrdersStatusType.getCategories(), new CodeNamePair(_statusType.getId(), _statusType.getName()), new Func1<CodeNamePair, CharSequence>()
      {

        @Override
        public CharSequence call(CodeNamePair category)
        {
          return category.getName();
        }
      }, new Action2<View, CodeNamePair>()
      {

        @Override
        public void call(View view, CodeNamePair category)
        {
          // Switching tabs swaps only the status and reloads; the lottery-type and issue-time
          // filters stay as they were.
          _statusType = OrdersStatusType.getOrdersStatusType(category.getCode());

          cleanAndReload();
        }
      }
      );
    }
  }

  @Override
  public void onDestroyView()
  {
    // Ends the FilterEvent subscription together with the view it was created for.
    _subscription.unsubscribe();
    super.onDestroyView();
  }
}
