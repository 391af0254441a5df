/*
 * Lets the user pick a province, city and district from the area setting held by BasicDataManager,
 * and offers the device's current location as a shortcut. getAreaMap turns the configured areas
 * into nested ordered maps, and AreaChooseAdapter shows them in the list. When the adapter reports
 * a choice through onChoose, the fragment returns it as an Area result and finishes. getLocation
 * wraps a one-shot location fix in an Observable, and its result fills addressView; tapping that
 * label passes the stored _area to adapter.selectArea. Every Rx subscription goes into
 * _subscription, which is released in onDestroyView together with stopping location.
 */
package com.star.lottery.o2o.member.views.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.classes.ArrayWrapper;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.models.Area;
import com.star.lottery.o2o.core.models.AreaConfig;
import com.star.lottery.o2o.core.models.CityConfig;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.area.AreaChooseAdapter;
import com.star.lottery.o2o.member.area.AreaChooseListener;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AreaListFragment extends BaseFragment implements AreaChooseListener {
    private static final String Tag = "AreaListFragment";

    /**
     * Collects the subscriptions made in onViewCreated so onDestroyView can cancel them together.
     * It is replaced there with a fresh instance, because an unsubscribed CompositeSubscription
     * would immediately unsubscribe anything added to it later.
     */
    private CompositeSubscription _subscription = new CompositeSubscription();
    /**
     * Status values for setAddressView. Any positive value gives the non-clickable style, and zero
     * gives the clickable style.
     */
    private final int ADDRESSCLICK = 1;
    private final int ADDRESSSHOW = 0;
    /**
     * Shared with the adapter through initView. Each string it emits becomes the label text,
     * through the last subscription in onViewCreated.
     */
    private ValueSubject<String> _areaText = ValueSubject.create();
    AreaChooseAdapter adapter;
    /**
     * Last location result. It stays null until getLocation emits, and it is handed to
     * adapter.selectArea when the label is tapped.
     */
    Area _area;
    TextView addressView;
    public static final String IntentKeyOfArea = "Area";

    public static AreaListFragment create() {
        return new AreaListFragment();
    }

    /**
     * Builds a map of province to (city to county array) from the area setting. LinkedHashMap
     * keeps the configured order on screen. A null setting gives an empty map. A repeated province
     * or city name overwrites the earlier value but keeps its first position. Example: a setting
     * with one province holding two cities yields an outer map of size 1 whose inner map has 2
     * entries.
     */
    private Map<String, Map<String, String[]>> getAreaMap() {
        ArrayWrapper<AreaConfig> areaSetting = BasicDataManager.getInstance().getData().getAreaSetting();
        Map<String, Map<String, String[]>> map = new LinkedHashMap<>();
        if (areaSetting != null) {
            for (AreaConfig areaConfig : areaSetting) {
                ArrayWrapper<CityConfig> cities = areaConfig.getCities();
                Map<String, String[]> cityMap = new LinkedHashMap<>();
                for (CityConfig cityConfig : cities) {
                    cityMap.put(cityConfig.getCity(), cityConfig.getCounties().toArray());
                }
                map.put(areaConfig.getProvince(), cityMap);
            }
        }
        return map;
    }

    /**
     * Emits at most one Area, built from the fix's province and city with an empty third part,
     * then completes. A null fix, or a subscriber that has already unsubscribed, drops the
     * callback without emitting. An exception while starting the request becomes onError. The
     * request starts anew for each subscriber.
     */
    private static Observable<Area> getLocation(final Context context) {
        return Observable.create(new Observable.OnSubscribe<Area>() {
            @Override
            public void call(final Subscriber<? super Area> subscriber) {
                try {
                    GaoDeMapUtils.getInstance().getLocation(context, new AMapLocationListener() {
                        @Override
                        public void onLocationChanged(AMapLocation aMapLocation) {
                            if (aMapLocation == null || subscriber.isUnsubscribed()) {
                                return;
                            }
                            subscriber.onNext(new Area(aMapLocation.getProvince(), aMapLocation.getCity(), ""));
                            subscriber.onCompleted();
                        }
                    });
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Must run before the subscriptions in onViewCreated, because they use the addressView and
     * adapter assigned here. The label shows placeholder text until a location arrives.
     */
    private void initView(View rootView) {
        addressView = (TextView) rootView.findViewById(R.id.member_area_choose_loacation_view);
        addressView.setText("正在获取位置...");

        ListView listView = (ListView) rootView.findViewById(R.id.member_choose_province_city_district);
        adapter = new AreaChooseAdapter(getActivity(), getAreaMap(), listView, _areaText);
        adapter.setOnChooseListener(this);
        listView.setAdapter(adapter);
    }

    /**
     * Example: ADDRESSCLICK (1) makes the label non-clickable, with secondary text on white and no
     * trailing icon. ADDRESSSHOW (0) makes it clickable, with primary text on the page background
     * and an indicator at its right end.
     */
    final void setAddressView(int status) {
        addressView.setVisibility(View.VISIBLE);
        addressView.setClickable(status > 0 ? false : true);
        addressView.setTextColor(status > 0 ? getActivity().getResources().getColor(R.color.core_text_secondary) : getActivity().getResources().getColor(R.color.core_text_primary));
        addressView.setBackgroundColor(status > 0 ? getActivity().getResources().getColor(R.color.core_white) : getActivity().getResources().getColor(R.color.core_page_bg));
        addressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, status > 0 ? 0 : R.mipmap.core_go_in_indicator, 0);
    }

    /**
     * Called by the adapter once a full choice is made. The caller reads the Area from the
     * IntentKeyOfArea extra of the RESULT_OK intent.
     */
    @Override
    public void onChoose(String province, String city, String area) {
        Intent data = new Intent(getActivity(), SingleFragmentActivity.class);
        data.putExtra(IntentKeyOfArea, new Area(province, city, area));
        getActivity().setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_area_choose, container, false);
    }

    /**
     * Stops the location and click callbacks and the location service, so nothing updates views
     * after they are gone.
     */
    @Override
    public void onDestroyView() {
        if (_subscription != null && !_subscription.isUnsubscribed()) {
            _subscription.unsubscribe();
        }
        _subscription = new CompositeSubscription();
        GaoDeMapUtils.getInstance().stopLocation();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When basic data or its area setting is missing, only an error message is shown.
        // initView, the location request and all bindings are then skipped.
        if (BasicDataManager.getInstance().getData() == null ||
                ArrayWrapper.isNullOrEmpty(BasicDataManager.getInstance().getData().getAreaSetting())) {
            showMessage(String.format(getString(R.string.core_err_load_failure)));
            return;
        } else {
            initView(view);
        }
        // observeOn delivers the location result on the main thread, where the views are changed.
        _subscription.add(getLocation(getActivity()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Area>() {
                    @Override
                    public void call(Area area) {
                        // Kept for a later tap on the label. The label is then switched to the
                        // clickable style.
                        _area = area;
                        setAddressView(ADDRESSSHOW);
                        // Joins the two parts before the check, so the label hides only when both
                        // are empty. A null part is treated as empty.
                        String text = (area.getProvince() == null ? "" : area.getProvince())
                                + (area.getCity() == null ? "" : area.getCity());
                        if (!TextUtils.isEmpty(text)) {
                            addressView.setVisibility(View.VISIBLE);
                            addressView.setText(text);
                        } else {
                            addressView.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a location error the label is hidden, which removes the shortcut.
                        addressView.setVisibility(View.GONE);
                    }
                }));

        // A tap applies the chosen-state style and asks the adapter to select the stored
        // location's area.
        _subscription.add(RxView.clicks(addressView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                setAddressView(ADDRESSCLICK);
                addressView.setVisibility(View.VISIBLE);
                adapter.selectArea(_area);
            }
        }));

        //选择地区后，点击改变样式
        _subscription.add(_areaText.subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The label is forced visible, because a failed location may have hidden it.
                addressView.setVisibility(View.VISIBLE);
                setAddressView(ADDRESSCLICK);
                addressView.setText(s);
            }
        }));
    }


}
