/*
 * Renders the member home screen: wallet balance, four order-status counters, and entry points to
 * the wallet, orders, and help pages, with a child MineFragment hosted below. Each subscription
 * made in onViewCreated goes into one CompositeSubscription, which onDestroyView unsubscribes.
 * MineInfo is fetched by _mineInfoRequestAction on view creation, on pull-to-refresh, and on
 * resume after a ResetEvent or MemberFactory event has set _isInfoChange. A successful fetch is
 * stored in _mineInfo, which both redraws the counters and is exposed read-only through
 * getMineInfo. The request is lifted through loadState, whose READY or FAILED states end the
 * pull-to-refresh animation.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.NumberConstants;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.events.ResetEvent;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.reactive.EventBus;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.ptr.PtrClassicFrameLayout;
import com.star.lottery.o2o.core.widgets.ptr.PtrFrameLayout;
import com.star.lottery.o2o.core.widgets.ptr.PtrHandler;
import com.star.lottery.o2o.core.widgets.ptr.PtrDefaultHandler;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.providers.MineInfoProvider;
import com.star.lottery.o2o.member.defines.OrdersStatusType;
import com.star.lottery.o2o.member.factory.MemberFactory;
import com.star.lottery.o2o.member.models.MineInfo;
import com.star.lottery.o2o.member.requests.MineInfoRequest;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Implements MineInfoProvider, so other code holding this fragment can read the latest MineInfo
 * without issuing its own request.
 */
public class MemberMainUserFragment extends BaseFragment implements MarkerInterface, MineInfoProvider {
    /**
     * 创建一个相关的本类对象的方法;
     *
     * @return MemberMainUserFragment对象;
     */
    public static MemberMainUserFragment create() {
        return new MemberMainUserFragment();
    }

    /**
     * Null until onViewCreated assigns it, so callers such as onResume depend on the view already
     * having been created.
     */
    Action0 _mineInfoRequestAction;

    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe without a null check even
     * if onViewCreated never replaced it.
     */
    private Subscription _subscription = Subscriptions.empty();

    /**
     * The info request is lifted through this reference's operator, and the state subscription in
     * onViewCreated reacts to the states it emits.
     */
    protected State.Reference loadState = State.Reference.create();

    /**
     * Holds the most recent MineInfo; subscribers use replayLast, so a late subscriber still
     * receives the last stored value.
     */
    ValueSubject<MineInfo> _mineInfo = ValueSubject.create();

    /**
     * Set to true by ResetEvent or MemberFactory events and consumed in onResume. Each event
     * therefore causes at most one refetch, on the next resume rather than immediately.
     */
    boolean _isInfoChange = false;

    // 具体设置数量view;
    final void setCountView(TextView countView, Integer count) {
        // 如果有点order的数值，则显示order的数值，否则不显示，隐藏掉;
        if (count == null) {
            // 作为没有定义来处理;
            countView.setVisibility(View.GONE);
        } else {
            // The text is set even when the badge ends up hidden; for example, count 0 gives text
            // "0" with GONE, and count 3 gives "3" with VISIBLE.
            countView.setText(String.valueOf(count));
            // Unboxing here is reached only after the null check above, so it cannot throw.
            countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public ReadonlyValue getMineInfo() {
        // Hands out a read-only view so consumers can observe the value but only this fragment's
        // request can change it.
        return _mineInfo.getReadonlyRef();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_main_user, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the click, user-info, counter, state and event subscriptions, and any in-flight
        // request, because the SerialSubscription is also inside this composite.
        _subscription.unsubscribe();

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 如果发现资料有更改，则会重新去服务器拿最新的数据显示;
        if (_isInfoChange) {
            // Cleared before the call, so repeated resumes do not refetch until another event sets
            // it again.
            _isInfoChange = false;

            // Fragment lifecycle runs onViewCreated before onResume, so the action is assigned by
            // the time this runs.
            _mineInfoRequestAction.call();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 下拉刷新;
        final PtrClassicFrameLayout pullRefreshView = (PtrClassicFrameLayout) view.findViewById(R.id.member_main_pull);
        // 我的钱包;
        final InfoDisplayRegionView walletView = (InfoDisplayRegionView) view.findViewById(R.id.member_main_wallet);
        // 接入我的彩票;
        View orderView = view.findViewById(R.id.member_main_order);

        // 待出票;
        View notPrintContainer = view.findViewById(R.id.member_mine_not_print_container);
        // The count views are final because the MineInfo subscription's anonymous callback
        // captures them.
        final TextView notPrintCountView = (TextView) view.findViewById(R.id.member_mine_not_print_count);

        // 待开奖;
        View notDrawContainer = view.findViewById(R.id.member_mine_not_draw_container);
        final TextView notDrawCountView = (TextView) view.findViewById(R.id.member_mine_not_draw_count);

        // 待派奖;
        View notSendPrizeContainer = view.findViewById(R.id.member_mine_not_send_prize_container);
        final TextView notSendPrizeCountView = (TextView) view.findViewById(R.id.member_mine_not_send_prize_count);

        // 待评价;
        View notCommentContainer = view.findViewById(R.id.member_mine_not_comment_container);
        final TextView notCommentCountView = (TextView) view.findViewById(R.id.member_mine_not_comment_count);

        // 帮助和设置;
        View helpAndSettingView = view.findViewById(R.id.member_main_help_and_setting);

        // 创建一个复杂订阅关系;
        CompositeSubscription subscription = new CompositeSubscription();
        // 进行订阅赋值;
        _subscription = subscription;
        // 监听到点击事件,则跳转到WalletFragment页面;
        subscription
                .add(RxView.clicks(walletView)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void ignored) {
                                // 启动到我的钱包页面;
                                startFragment(getString(R.string.member_mine_wallet), WalletFragment.class);
                            }
                        }));
        // 我的彩票的点击事件;
        subscription
                .add(RxView.clicks(orderView)
                        .subscribe(new Action1<Void>() {
                            // Passes null instead of a status id, unlike the four status
                            // containers below.
                            @Override
                            public void call(Void ignored) {
                                // 启动到我的彩票订单;
                                startActivity(IntentFactory.mineOrdersIntent(null));
                            }
                        })
                );
        // 待出票点击事件;
        subscription
                .add(RxView.clicks(notPrintContainer)
                        .subscribe(new Action1<Void>() {
                            // Each status container opens the same orders intent, filtered by its
                            // OrdersStatusType id.
                            @Override
                            public void call(Void ignored) {
                                // 启动到我的彩票,传递的参数是未出票的;
                                startActivity(IntentFactory.mineOrdersIntent(OrdersStatusType.NotPrint.getId()));
                            }
                        }));
        // 待开奖点击;
        subscription
                .add(RxView.clicks(notDrawContainer)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void ignored) {
                                // 启动到我的彩票,传递的参数是未开奖的;
                                startActivity(IntentFactory.mineOrdersIntent(OrdersStatusType.NotDraw.getId()));
                            }
                        })
                );
        // 待派奖点击事件;
        subscription
                .add(RxView.clicks(notSendPrizeContainer)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void ignored) {
                                // 启动到我的彩票,传递的参数是未派奖的;
                                startActivity(IntentFactory.mineOrdersIntent(OrdersStatusType.NotSendPrize.getId()));
                            }
                        })
                );
        // 待评价点击事件;
        subscription
                .add(RxView.clicks(notCommentContainer)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void ignored) {
                                // 启动到我的彩票,传递的参数是未评价的;
                                startActivity(IntentFactory.mineOrdersIntent(OrdersStatusType.NotComment.getId()));
                            }
                        })
                );
        // 帮助和设置点击事件;
        subscription
                .add(RxView.clicks(helpAndSettingView)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void ignored) {
                                // 启动到帮助和设置页面;
                                startFragment(getString(R.string.member_help_and_setting), HelpAndSettingFragment.class);
                            }
                        })
                );

        // 监听到用户信息的改变,则显示用户信息的内容;
        subscription.add(UserLoginManager
                .getInstance()
                .observeUserInfo().subscribe(new Action1<UserInfo>() {
                    // If the info, user or fund is null, the wallet keeps whatever text it already
                    // showed; otherwise the balance is formatted with DECIMAL_FORMAT behind a yuan
                    // sign.
                    @Override
                    public void call(UserInfo info) {
                        // 如果存在用户内容;
                        if (info != null && info.getUser() != null && info.getUser().getFund() != null) {
                            // 开始显示显示信息;
                            walletView
                                    .setInfo("￥" + NumberConstants.DECIMAL_FORMAT.format(info.getUser().getFund().getBalance()));
                        }
                    }
                })
        );

        // 显示数量变化
        subscription
                .add(_mineInfo
                        .replayLast()
                        .subscribe(new Action1<MineInfo>() {
                            @Override
                            public void call(MineInfo info) {
                                // A null value is ignored. A MineInfo without getMyOrder() passes
                                // null for all four counters, which hides every badge.
                                if (info != null) {
                                    // 设置未出票的数量笔数;
                                    setCountView(notPrintCountView, info.getMyOrder() == null ? null : info.getMyOrder().getUnPrintOutCount());
                                    // 设置未开奖的数量笔数;
                                    setCountView(notDrawCountView, info.getMyOrder() == null ? null : info.getMyOrder().getUnDrawCount());
                                    // 设置未派奖的数量笔数;
                                    setCountView(notSendPrizeCountView, info.getMyOrder() == null ? null : info.getMyOrder().getUnRewardCount());
                                    // 设置未评价的数量笔数;
                                    setCountView(notCommentCountView, info.getMyOrder() == null ? null : info.getMyOrder().getUnEvaluateCount());
                                }
                            }
                        })
                );

        // 创建序列订阅;
        final SerialSubscription mineInfoRequestSubscription = new SerialSubscription();
        // 将刚创建的进行添加
        subscription.add(mineInfoRequestSubscription);

        // 动作的构建;
        _mineInfoRequestAction = new Action0() {
            // Replaces the request held by the SerialSubscription; setting a new one unsubscribes
            // the previous, so a refresh started while another is running cancels the older
            // request.
            @Override
            public void call() {
                mineInfoRequestSubscription
                        .set(MineInfoRequest
                                .create()
                                .asBodyObservable()
                                .lift(loadState.operator())
                                .subscribe(new Action1<MineInfo>() {
                                    // Storing into _mineInfo makes the counter subscription
                                    // redraw. The flag is cleared so an event received before this
                                    // fetch does not cause another one on resume.
                                    @Override
                                    // 向服务器请求回来传递的已经是MineInfo;
                                    public void call(MineInfo info) {
                                        // 设置返回来的内容;
                                        _mineInfo.set(info);

                                        // 设置更新为false;
                                        _isInfoChange = false;
                                    }
                                }, ErrorHandler.create(MemberMainUserFragment.this.getActivity(), "取用户信息失败"))
                        );
            }
        };

        // 设置进行下拉刷新时key值;
        pullRefreshView.setLastUpdateTimeKey(this.getClass().getName());
        // 设置下拉刷新处理;
        pullRefreshView.setPtrHandler(new PtrHandler() {
            /**
             * 检查能否下拉;
             * @param frame 数据覆盖的frame范围;
             * @param content 内容;
             * @param header 上拉头;
             * @return true可以下拉;
             */
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 如果登录了，并能够向下拉动;
                return UserLoginManager.getInstance().isLoggedIn() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            /**
             * 下拉刷新将接入的操作内容接口;
             * @param frame 刷新界面的frame;
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The request is queued on the view's message queue instead of being started
                // directly inside the refresh callback.
                pullRefreshView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 动作来进行网络请求;
                        _mineInfoRequestAction.call();
                    }
                });
            }
        });

        // 显示状态的显示;
        subscription
                .add(loadState
                        .replayLast()
                        .subscribe(new Action1<State>() {
                            @Override
                            public void call(State state) {
                                // READY and FAILED share one branch by fall-through; any other
                                // state leaves the refresh indicator running.
                                switch (state) {
                                    // 如果内容准备就绪;
                                    case READY:
                                        // 加载失败;
                                    case FAILED:
                                        // 如果正在刷新;
                                        if (pullRefreshView.isLoading()) {
                                            // 下拉刷新的完成;
                                            pullRefreshView.stopLoading();
                                        }
                                        // stopLoading is called only if a pull refresh is showing,
                                        // so the initial or resume loads do not touch the
                                        // indicator.
                                        break;
                                }
                            }
                        })
                );


        // 重置事件订阅后,引起创建布尔值变更;
        subscription
                .add(EventBus
                        .getInstance()
                        .eventsOf(ResetEvent.class)
                        .subscribe(new Action1<ResetEvent>() {
                            // Only marks the data as stale; the reload waits for the next
                            // onResume.
                            @Override
                            public void call(ResetEvent event) {
                                // 标记需要重新请求;
                                _isInfoChange = true;
                            }
                        })
                );

        // 会员事件订阅后,标记资料需要更新;
        subscription
                .add(EventBus
                        .getInstance()
                        .eventsOf(MemberFactory.class)
                        .subscribe(new Action1<MemberFactory>() {
                            // Any MemberFactory instance posted on the bus marks the data stale,
                            // the same as ResetEvent.
                            @Override
                            public void call(MemberFactory factory) {
                                // 标记需要重新获取;
                                _isInfoChange = true;
                            }
                        })
                );

        // 创建我的页面;
        Fragment fragment = MineFragment.create();
        // Lets the child MineFragment reach this fragment, which exposes its MineInfo through
        // getMineInfo.
        fragment.setTargetFragment(this, 0);

        // 将我的页面放入容器;
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.member_mine_container, fragment)
                .commitAllowingStateLoss();

        // 进行网络数据的普通请求;
        _mineInfoRequestAction.call();
    }

}
