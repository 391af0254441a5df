/*
 * Shows a lottery store's home page: opening details, rating, sales, address with distance, phone
 * number, and buttons for the lotteries the store sells. onViewCreated embeds a UserMineFragment
 * header, copies the host provider's UserHomeInfo into _userHomeInfo and _userId, and then asks
 * for a device location. The location callback, or its error callback, runs
 * storeInfoRequestAction, which sends _userId and _location to StoreInfoRequest. Each StoreInfo
 * the request returns goes into _storeInfoState, whose subscriber fills in the views and caches
 * _storeInfo for the click handlers. onDestroyView cancels the request, all view subscriptions and
 * the location lookup.
 */
package com.star.lottery.o2o.member.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationListener;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.StatusViews;
import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.models.StoreInfo;
import com.star.lottery.o2o.core.reactive.ReadonlyValue;
import com.star.lottery.o2o.core.reactive.ResultSubject;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.OperatorRetryOnLogin;
import com.star.lottery.o2o.core.requests.StoreInfoRequest;
import com.star.lottery.o2o.core.utils.AppUtil;
import com.bratavik.android.im.util.DensityUtil;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.core.widgets.stateviews.OnReloadListener;
import com.star.lottery.o2o.core.widgets.stateviews.StateView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.providers.UserHomeInfoProvider;
import com.star.lottery.o2o.member.models.UserHomeInfo;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Implements UserHomeInfoProvider itself and sets itself as the target fragment of the embedded
 * header, relaying the host's user home info through getUserHomeInfo.
 */
public class StoreHomeFragment extends BaseFragment implements UserHomeInfoProvider {

    private static final String TAG = "StoreHomeFragment";

    public static StoreHomeFragment create() {
        return new StoreHomeFragment();
    }

    //对评价字符串进行显示格式化
    final CharSequence getEvaluateText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        int pos = text.indexOf("/");
        // Text before the first "/" gets the remarkable color, and the rest gets the secondary
        // color. If there is no "/", pos is -1 and setSpan rejects the range, so callers must pass
        // text containing "/".
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.core_text_remarkable)), 0, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The secondary span starts at pos, so the slash itself takes the secondary color; for
        // "4/5", pos is 1, giving remarkable over [0,1) and secondary over [1,3).
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.core_text_secondary)), pos, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Resolved in onAttach and cleared in onDetach; if it is still null when the view is created,
     * the fragment finishes instead of loading.
     */
    private UserHomeInfoProvider _dataSource;
    /**
     * Starts as an empty subscription so onDestroyView can unsubscribe it even if onViewCreated
     * never ran; onViewCreated replaces it with a CompositeSubscription.
     */
    private Subscription _subscription = Subscriptions.empty();

    /**
     * Emits at most one coordinate: on the first non-null location it calls onNext and then
     * onCompleted. The only error it reports is an exception thrown synchronously while starting
     * the lookup. Unsubscribing does not stop the location service; onDestroyView calls
     * stopLocation for that.
     */
    public static Observable<Coordinate> getLocation(final Context context) {

        return Observable.create(new Observable.OnSubscribe<Coordinate>() {

            @Override
            public void call(final Subscriber<? super Coordinate> subscriber) {
                try {
                    GaoDeMapUtils.getInstance().getLocation(context, new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(com.amap.api.location.AMapLocation location) {
                            // Null locations are ignored, so the observable stays pending until a
                            // real fix arrives.
                            if (location != null && !subscriber.isUnsubscribed()) {
                                subscriber.onNext(Coordinate.create(location.getLongitude(), location.getLatitude()));
                                subscriber.onCompleted();
                            }
                        }
                    });
                } catch (Exception ex) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(ex);
                    }
                }
            }
        });
    }

    /**
     * Setting a new request here unsubscribes the previous one, so a reload or a repeated location
     * callback cancels any request still in flight rather than racing it.
     */
    final SerialSubscription _storeInfoRequestSubscription = new SerialSubscription();

    /**
     * Relayed copy of the provider's info, exposed read-only through getUserHomeInfo.
     */
    ValueSubject<UserHomeInfo> _userHomeInfo = ValueSubject.create();
    /**
     * A null value hides the info area; a non-null value triggers a full re-render of the store
     * views.
     */
    ValueSubject<StoreInfo> _storeInfoState = ValueSubject.create();

    /**
     * Store owner's user id, used both in the store request and in the betting intent. It stays 0
     * until the provider emits.
     */
    int _userId;
    /**
     * Last non-null StoreInfo, read by the click handlers after rendering.
     */
    StoreInfo _storeInfo;

    /**
     * Stays null if location lookup fails, in which case the request is sent without a coordinate.
     */
    Coordinate _location = null;

    // 彩票投注item绑定事件
    final void setInSaleLinearLayout(final StoreInfo info, LinearLayout containerView) {
        // With no lotteries on sale, a single "无" text view is added instead of rows.
        if (ArrayWrapper.isNullOrEmpty(info.getInSalesLotteryType())) {
            TextView view = new TextView(getActivity());
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_text_large));
            view.setTextColor(getResources().getColor(R.color.core_text_primary));
            view.setText("无");
            containerView.setOrientation(LinearLayout.HORIZONTAL);
            containerView.addView(view);
        } else {

            // Fixed row height of 35dp, converted to pixels.
            int h = DensityUtil.dip2px(getActivity(), 35);

            List<Integer> lotteries = LotteryType.getHaveLotteries(info.getInSalesLotteryType());

            // i indexes lotteries and only advances inside the inner loop, k counts rows, and
            // count fixes three columns per row. Example with four valid lotteries: row 0 takes
            // items 0–2, and row 1 takes item 3 plus two filler views.
            for (int i = 0, k = 0, n = lotteries.size(), count = 3; i < n; ++k) {

                // 添加行和分割线
                if (k > 0) {
                    // The divider goes before every row except the first, so dividers appear only
                    // between rows.
                    containerView.addView(new View(getActivity()),
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    getResources().getDimensionPixelSize(R.dimen.core_spa_medium)));
                }

                // 添加item
                LinearLayout inSalesLotteryContainerView = new LinearLayout(getActivity());
                inSalesLotteryContainerView.setOrientation(LinearLayout.HORIZONTAL);

                // 每行最多三个彩种
                for (int j = 0; j < count; j++) {

                    // 列之间的间隔
                    if (j > 0) {
                        // Spacer between columns, never before the first column.
                        inSalesLotteryContainerView.addView(new View(getActivity()),
                                new LinearLayout.LayoutParams(
                                        getResources().getDimensionPixelSize(R.dimen.core_spa_medium),
                                        LinearLayout.LayoutParams.MATCH_PARENT));
                    }

                    // 填充一个空的view children 为空的时候添加
                    if (i >= n) {
                        // Once the lotteries run out, weighted fillers pad the last row so its
                        // buttons keep the same width as those in full rows.
                        inSalesLotteryContainerView.addView(new View(getActivity()),
                                new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        continue;
                    }

                    int item = lotteries.get(i);
                    LotteryType type = LotteryType.getLotteryType(item);
                    // Id 1003 has no LotteryType entry but is still shown, labelled 足彩; a matched
                    // item advances i to the next lottery.
                    if (item == 1003 || type != null) { // 1003 为足彩
                        ++i;
                    } else continue;

                    //添加彩种按钮
                    CheckedTextView view = new CheckedTextView(getActivity());
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.core_text_large));
                    view.setTextColor(getResources().getColor(R.color.core_text_secondary));
                    view.setBackgroundResource(R.drawable.core_button_with_border);
                    view.setGravity(Gravity.CENTER);
                    // The lottery id is stored as the tag and read back in onClick, so the one
                    // listener shape serves every button.
                    view.setTag(item);
                    view.setText(item == 1003 ? "足彩" : LotteryType.getName(item));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //进入投注
                            if (_storeInfo != null && _storeInfo.isBusiness() != null && !_storeInfo.isBusiness()) {
                                showMessage("彩票店还没有开始营业");
                            } else {
                                int type = (int) v.getTag();
                                // Reads _userId at click time, so it uses the latest value from
                                // the provider.
                                startActivity(IntentFactory.bettingIntent(_userId, type));
                            }
                        }
                    });
                    // Weight 1 with zero width gives each of the three columns an equal share of
                    // the row.
                    inSalesLotteryContainerView.addView(view,
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                }

                // 添加一行
                containerView.addView(inSalesLotteryContainerView,
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                h));
            }
        }
    }

    @Override
    public ReadonlyValue getUserHomeInfo() {
        return _userHomeInfo.getReadonlyRef();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Looks up the provider from the activity or the target fragment; the result may be null,
        // which onViewCreated checks.
        _dataSource = TypeUtil.getInstance(UserHomeInfoProvider.class, activity, getTarget());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_store_home, container, false);
    }

    @Override
    public void onDestroyView() {
        // Setting an empty subscription cancels any request still in flight while keeping the
        // SerialSubscription usable if the view is created again.
        _storeInfoRequestSubscription.set(Subscriptions.empty());
        // Drops every view subscription collected in onViewCreated.
        _subscription.unsubscribe();
        // Stops the location lookup started in onViewCreated, whose subscription is not held in
        // _subscription.
        GaoDeMapUtils.getInstance().stopLocation();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _dataSource = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All view-scoped subscriptions are collected here so onDestroyView can release them
        // together.
        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        final InfoDisplayRegionView salesView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_sales_view);
        final InfoDisplayRegionView locationView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_location_view);
        final InfoDisplayRegionView timeView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_time_view);
        final InfoDisplayRegionView telView = (InfoDisplayRegionView) view.findViewById(R.id.member_store_tel_view);

        //获取支持彩种布局
        final LinearLayout inSaleLayout = (LinearLayout) view.findViewById(R.id.member_store_home_int_sales_lottery_container);
        //获取评价布局
        final LinearLayout evaluateLayout = (LinearLayout) view.findViewById(R.id.member_store_evaluate_container);
        //获取评价信息
        final TextView evaluateInfoView = (TextView) view.findViewById(R.id.member_store_evaluate_info);
        View evaluateView = view.findViewById(R.id.member_store_evaluate_view);
        final View infoView = view.findViewById(R.id.member_store_home_info_view);

        // The loading state view may be absent from the layout; every use of it is guarded at the
        // end of this method.
        StateView stateView = (StateView) view.findViewById(R.id.core_loading_state);

        // stateReference records the loading state of each store request, and results collects its
        // notifications so errors can be shown on the state view.
        final State.Reference stateReference = State.Reference.create();
        final ResultSubject results = ResultSubject.create();

        Fragment fragment = UserMineFragment.create();
        fragment.setTargetFragment(StoreHomeFragment.this, 0);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.member_main_head_container, fragment)
                .commitAllowingStateLoss();
        // Stays hidden until the first non-null StoreInfo arrives.
        infoView.setVisibility(View.GONE);

        if (_dataSource == null) {
            finish();
        } else {
            // startWith pushes the provider's current value first, so _userId is set before the
            // location callback below can fire the store request.
            subscription.add(_dataSource.getUserHomeInfo()
                            .startWith(_dataSource.getUserHomeInfo().getValue())
                            .subscribe(new Action1<UserHomeInfo>() {
                                @Override
                                public void call(UserHomeInfo userHomeInfo) {
                                    _userHomeInfo.set(userHomeInfo);
                                    _userId = userHomeInfo.getUserId();
                                }
                            })
            );
        }

        subscription.add(_storeInfoState.subscribe(new Action1<StoreInfo>() {
            @Override
            public void call(StoreInfo storeInfo) {
                infoView.setVisibility(storeInfo == null ? View.GONE : View.VISIBLE);
                if (storeInfo != null) {
                    // Only non-null info is cached, so after a null emission the click handlers
                    // still act on the previous store.
                    _storeInfo = storeInfo;

                    //初始化评价布局
                    evaluateLayout.removeAllViews();

                    //显示营业信息
                    timeView.setInfo(StatusViews.getStatusText(storeInfo.isBusiness()));
                    timeView.setInfoColor(StatusViews.getStatusColor(getActivity(), storeInfo.isBusiness()));
                    timeView.setTitle(getString(R.string.forum_store_time) + (TextUtils.isEmpty(storeInfo.getBusinessHourText()) ? "未完善" : storeInfo.getBusinessHourText()));

                    //设置评价文本
                    evaluateInfoView.setText(TextUtils.isEmpty(storeInfo.getEvaluateText()) ? "未有评价" : getEvaluateText(storeInfo.getEvaluateText()));
                    // The rating layout is only ever switched to visible here, never hidden.
                    if (storeInfo.getEvaluate() != null) {
                        evaluateLayout.setVisibility(View.VISIBLE);
                        StatusViews.showRating(getActivity(), evaluateLayout, storeInfo.getEvaluate());
                    }

                    //显示销售文本
                    salesView.setTitle(getString(R.string.forum_store_sales) + (TextUtils.isEmpty(storeInfo.getSalesStatusText()) ? "未有销量" : storeInfo.getSalesStatusText()));

                    //显示地址
                    TextView titleView = (TextView) locationView.getRootView().findViewById(R.id.core_region_info_display_view_title);
                    // Giving the title a weight of 5 with zero width and end ellipsizing makes a
                    // long address truncate rather than push out the distance text.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.weight = 5f;
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                    titleView.setLayoutParams(params);
                    // Distance is shown only when both an address and a distance are present, so
                    // it never appears next to the "未完善" placeholder.
                    String distance = (!TextUtils.isEmpty(storeInfo.getAddress()) && !TextUtils.isEmpty(storeInfo.getDistance())) ? storeInfo.getDistance() : "";
                    //显示距离
                    locationView.setTitle(TextUtils.isEmpty(storeInfo.getAddress()) ? "未完善" : storeInfo.getAddress());
                    locationView.setInfo(distance);

                    //显示电话
                    telView.setTitle(getString(R.string.forum_store_tel) + (TextUtils.isEmpty(storeInfo.getPhoneNumber()) ? "未完善" : storeInfo.getPhoneNumber()));
                    // Without a phone number the row is made non-clickable and given the plain
                    // region background.
                    if (TextUtils.isEmpty(storeInfo.getPhoneNumber())) {
                        telView.setClickable(false);
                        telView.getRootView().setBackgroundColor(getResources().getColor(R.color.core_region_bg));
                    }

                    //在售彩种
                    inSaleLayout.removeAllViews();
                    setInSaleLinearLayout(storeInfo, inSaleLayout);
                }
            }
        }));

        // Opens the store's evaluation page for the store owner's user id; clicks before any info
        // has loaded do nothing.
        subscription.add(RxView.clicks(evaluateView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (_storeInfo != null) {
                            startFragment(
                                    "投注站评价",
                                    UserEvaluateFragment.class,
                                    UserEvaluateFragment.createArguments(_storeInfo.getUserId()));
                        }
                    }
                }));

        subscription.add(RxView.clicks(locationView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The map screen opens only when there is an address and a location to
                        // pass along as extras.
                        if (_storeInfo != null && !TextUtils.isEmpty(_storeInfo.getAddress()) && _storeInfo.getLocation() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("address", _storeInfo.getAddress());
                            intent.putExtra("location", _storeInfo.getLocation());
                            intent.putExtra("name", _storeInfo.getName());
                            intent.setClass(getActivity(), StoreMapActivity.class);
                            startActivity(intent);
                        }
                    }
                }));

        subscription.add(RxView.clicks(telView)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (_storeInfo != null && !TextUtils.isEmpty(_storeInfo.getPhoneNumber())) {
                            AppUtil.phoneCall(getActivity(), _storeInfo.getPhoneNumber());
                        }

                    }
                }));

        // Reads _userId and _location when it runs, not when it is built, so the location callback
        // and reload both use current values. The request's state feeds stateReference, its
        // notifications go to results, and it is wrapped with OperatorRetryOnLogin. Success stores
        // the StoreInfo in _storeInfoState; failure is reported through ErrorHandler with the
        // given message.
        final Action0 storeInfoRequestAction = new Action0() {
            @Override
            public void call() {
                _storeInfoRequestSubscription.set(
                        StoreInfoRequest.create()
                                .setParams(new StoreInfoRequest.Params(_userId, _location))
                                .asBodyObservable()
                                .lift(stateReference.<StoreInfo>operator())
                                .<StoreInfo>doOnEach(results)
                                .<StoreInfo>nest()
                                .<StoreInfo>lift(OperatorRetryOnLogin.<StoreInfo>create())
                                .subscribe(new Action1<StoreInfo>() {
                                    @Override
                                    public void call(StoreInfo storeInfo) {
                                        _storeInfoState.set(storeInfo);
                                    }
                                }, ErrorHandler.create(getActivity(), "彩票店信息获取失败"))

                );
            }
        };
        // The store request waits for the location, but a location error still triggers it, in
        // that case with _location left null.
        getLocation(getActivity()).subscribe(new Action1<Coordinate>() {
            @Override
            public void call(Coordinate coordinate) {
                _location = coordinate;
                storeInfoRequestAction.call();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, throwable.getMessage(), throwable);
                storeInfoRequestAction.call();
            }
        });

        // Reload from the state view re-runs the same request; the SerialSubscription cancels any
        // request still pending.
        if (stateView != null) {
            stateView.setOnReloadListener(new OnReloadListener() {
                @Override
                public void onReload() {
                    storeInfoRequestAction.call();
                }
            });

            // Errors collected by results become the state view's error.
            subscription.add(stateView.errorProperty.bind(results.observeErrors()));
            // replayLast shows the current state at once; the state view is hidden only in the
            // READY state and shown for every other state.
            subscription.add(stateReference.replayLast()
                    .subscribe(new Action1<State>() {
                        @Override
                        public void call(State state) {
                            stateView.setState(state);
                            stateView.setVisibility(State.READY.equals(state) ? View.GONE : View.VISIBLE);
                        }
                    }));

        }
    }

}
