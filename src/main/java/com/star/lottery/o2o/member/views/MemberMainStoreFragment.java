/*
 * Shows the member home screen for a store account: a list of pending orders under a header with
 * wallet, store-management, help and settings, and orders entries, plus a child MineFragment.
 * Paging and list loading come from OrdersFragment, while this class supplies the pending-order
 * request and exposes the fetched MineInfo through MineInfoProvider. onViewCreated wires clicks,
 * user-info updates and event listeners into one CompositeSubscription, which onDestroyView
 * releases. Global reset and MemberFactory events only set flags, and onResume reads them to
 * refetch member info or clear and reload orders, so changes made elsewhere are applied when the
 * screen returns.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.StatusViews;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.IntegerEvent;
import com.star.lottery.o2o.core.events.ResetEvent;
import com.star.lottery.o2o.core.events.ViewEvent;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.BasePagingLotteryRequest;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.factory.MemberFactory;
import com.star.lottery.o2o.member.models.MineInfo;
import com.star.lottery.o2o.member.models.OrdersData;
import com.star.lottery.o2o.member.providers.MineInfoProvider;
import com.star.lottery.o2o.member.requests.MineInfoRequest;
import com.star.lottery.o2o.member.requests.OrdersRequest;
import com.star.lottery.o2o.member.views.order.OrdersFragment;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class MemberMainStoreFragment extends OrdersFragment implements MineInfoProvider {
    /**
     * Starts empty so onDestroyView can unsubscribe even if onViewCreated never ran; onViewCreated
     * replaces it with the composite that holds that view's subscriptions.
     */
    private Subscription _subscription;

    /**
     * Assigned in onViewCreated; onResume calls it only when _isInfoChange is set, and that flag
     * is set by a subscription made later in the same method, so the action already exists by
     * then.
     */
    Action0 _mineInfoRequestAction;
    /**
     * Latest MineInfo, handed out only as a read-only reference through getMineInfo.
     */
    ValueSubject<MineInfo> _mineInfo;
    // Set when user info changed elsewhere; the info is reloaded on resume
    boolean _isInfoChange;
    // Set when tickets changed elsewhere; the order list is reloaded on resume
    boolean _isTicketChange;

    public MemberMainStoreFragment() {
        _subscription = Subscriptions.empty();
        _mineInfo = ValueSubject.create();
        _isInfoChange = false;
        _isTicketChange = false;
    }

    public static MemberMainStoreFragment create() {
        return new MemberMainStoreFragment();
    }

    /**
     * Clearing the flag after any completed reload, including one from pull-to-refresh, stops the
     * next onResume from reloading the same orders again.
     */
    @Override
    protected void afterReload(OrdersData data) {
        super.afterReload(data);
        _isTicketChange = false;
    }

    @Override
    protected BasePagingLotteryRequest<OrdersData, ?> createRequest() {
        // Limits the list to pending orders only.
        return OrdersRequest.create().setParams(OrdersRequest.Params.createPendingOrder());
    }

    @Override
    public ReadonlyValue getMineInfo() {
        return _mineInfo.getReadonlyRef();
    }

    @Override
    protected boolean isShowPullToRefreshSeparator() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.member_main_store, container, false);
        ListView list = (ListView) root.findViewById(R.id.core_list_content);
        // Inflating against the list gives the header layout params that fit a ListView, and
        // passing false to addHeaderView makes taps on it not count as list item clicks.
        View header = inflater.inflate(R.layout.member_main_store_info, list, false);
        list.addHeaderView(header, null, false);

        return root;
    }

    @Override
    public void onDestroyView() {
        // Releases every subscription from onViewCreated, including an in-flight MineInfo request
        // held by the SerialSubscription, so no callback touches views that are gone.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before its refresh runs, so one change leads to one refresh even if
        // more resumes follow.
        if (_isInfoChange) {
            _isInfoChange = false;
            _mineInfoRequestAction.call();
        }
        if (_isTicketChange) {
            _isTicketChange = false;
            cleanAndReload();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PublishSubject<Event> eventBus = getEventBus();
        View header = view.findViewById(R.id.member_main_store);
        final InfoDisplayRegionView wallet = (InfoDisplayRegionView) header.findViewById(R.id.member_main_wallet);
        final InfoDisplayRegionView storeManage =
                (InfoDisplayRegionView) header.findViewById(R.id.member_main_store_manage);
        View helpAndSetting = header.findViewById(R.id.member_main_help_and_setting);
        View order = header.findViewById(R.id.member_main_order);
        final TextView pendingOrderCount =
                (TextView) header.findViewById(R.id.member_mine_pending_order_count);

        // A fresh composite is made for each created view, so a recreated view never keeps
        // listeners bound to old widgets.
        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        setIsShowEmptyView(false);

        subscription.add(RxView.clicks(wallet).subscribe(new Action1<Void>() {
            @Override
            public void call(Void dummy) {
                startFragment(getString(R.string.member_mine_wallet), WalletFragment.class);
            }
        }));
        subscription.add(RxView.clicks(storeManage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void dummy) {
                startFragment(getString(R.string.member_mine_store_manage), StoreManageFragment.class);
            }
        }));
        subscription.add(RxView.clicks(helpAndSetting).subscribe(new Action1<Void>() {
            @Override
            public void call(Void dummy) {
                startFragment(getString(R.string.member_help_and_setting), HelpAndSettingFragment.class);
            }
        }));
        subscription.add(RxView.clicks(order).subscribe(new Action1<Void>() {
            @Override
            public void call(Void dummy) {
                startActivity(IntentFactory.mineOrdersIntent(null));
            }
        }));
        subscription.add(UserLoginManager.getInstance()
                .observeUserInfo()
                .subscribe(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        // A missing user, fund or station leaves the matching header field as it
                        // was instead of clearing it.
                        if (userInfo != null && userInfo.getUser() != null) {
                            if (userInfo.getUser().getFund() != null) {
                                // The balance is formatted with the shared DECIMAL_FORMAT and
                                // prefixed with the yuan sign.
                                wallet.setInfo("￥" + NumberConstants.DECIMAL_FORMAT.format(userInfo.getUser().getFund
                                        ().getBalance()));
                            }
                            if (userInfo.getUser().getStation() != null) {
                                // The station's business flag picks both the status text and its
                                // color through StatusViews.
                                storeManage.setInfo(StatusViews.getStatusText(userInfo.getUser().getStation()
                                        .isBusiness()));
                                storeManage.setInfoColor(StatusViews.getStatusColor(getActivity(), userInfo.getUser()
                                        .getStation().isBusiness()));
                            }
                        }
                    }
                }));

        // Setting a new request on a SerialSubscription unsubscribes the previous one, so quick
        // repeated refetches keep only the latest alive; adding it to the composite lets
        // onDestroyView cancel it.
        final SerialSubscription subscriptionRef = new SerialSubscription();
        subscription.add(subscriptionRef);
        _mineInfoRequestAction = new Action0() {
            @Override
            public void call() {
                subscriptionRef.set(MineInfoRequest.create()
                        .asBodyObservable()
                        .subscribe(new Action1<MineInfo>() {
                                       @Override
                                       public void call(MineInfo mineInfo) {
                                           _mineInfo.set(mineInfo);
                                           // A successful load clears any pending reset flag, so
                                           // onResume does not fetch the same info again.
                                           _isInfoChange = false;
                                       }
                                   },
                                ErrorHandler.create(getActivity(), "取用户信息失败")));
            }
        };

        subscription.add(eventBus.ofType(IntegerEvent.class).subscribe(new Action1<IntegerEvent>() {
            @Override
            public void call(IntegerEvent value) {
                // Null values are ignored; otherwise the count is shown only when positive, so 3
                // shows "3" while 0 or a negative value hides the badge, with its text still
                // updated.
                if (value.getValue() != null) {
                    pendingOrderCount.setText(String.valueOf(value.getValue()));
                    pendingOrderCount.setVisibility(value.getValue() == 0 ? View.GONE :
                            (value.getValue() > 0 ? View.VISIBLE : View.GONE));
                }
            }
        }));

        subscription.add(eventBus.ofType(ViewEvent.class).subscribe(new Action1<ViewEvent>() {
            @Override
            public void call(ViewEvent value) {
                // Any ViewEvent posted on this fragment's event bus triggers a member info
                // refetch.
                _mineInfoRequestAction.call();
            }
        }));

        subscription.add(EventBus.getInstance()
                .eventsOf(ResetEvent.class)
                .subscribe(new Action1<ResetEvent>() {
                    @Override
                    public void call(ResetEvent event) {
                        // Only marks the info as stale; the refetch waits for onResume, so it does
                        // not run while the screen is in the background.
                        _isInfoChange = true;
                    }
                }));

        subscription.add(EventBus.getInstance()
                .eventsOf(MemberFactory.class)
                .subscribe(new Action1<MemberFactory>() {
                    @Override
                    public void call(MemberFactory factory) {
                        // Only marks the order list as stale; onResume clears and reloads it.
                        _isTicketChange = true;
                    }
                }));

        FragmentManager fm = getChildFragmentManager();
        Fragment mine = MineFragment.create();
        // Lets MineFragment reach this fragment through getTargetFragment.
        mine.setTargetFragment(this, 0);
        fm.beginTransaction()
                .replace(R.id.member_mine_container, mine)
                .commitAllowingStateLoss();

        // The first fetch runs only after every listener is wired, so its result reaches all of
        // them.
        _mineInfoRequestAction.call();
    }
}
