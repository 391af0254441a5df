/*
 * Lets the user mark a store position on a map and returns it as a Coordinate. onCreate reads the
 * city and address extras and starts a geocode search. Its callback, onGeocodeSearched, pre-sets
 * mPosition and centers the map, or falls back to the device location when nothing matches.
 * Tapping the map replaces mPosition, and the confirm button sends it back through
 * getPositionCallBck. The activity forwards its lifecycle calls to the MapView.
 */
package com.star.lottery.o2o.member.views.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class StoreRegisterChooseAreaActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    private AMapLocationListener listener;
    private MapView mMapView;
    AMap mAMap = null;
    private TextView mConfirmView;
    private TextView titleView;
    public static final String IntentKeyOfLocation = "location";
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Position returned on confirm. It stays null until a geocode match or a map tap sets it.
     */
    LatLng mPosition;
    private String city;
    private String address;

    /**
     * Only moves the map to the device location, after showing its coordinates in a message.
     * mPosition is left unchanged, so confirming still needs a geocoded or tapped point. A null
     * fix is ignored.
     */
    private void getPhoneLocation() {
        listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation == null)
                    return;
                showMessage(String.format("定位到手机当前位置，经度：%f, 纬度：%f",
                        amapLocation.getLongitude(), amapLocation.getLatitude()));
                GaoDeMapUtils.getInstance().setMapPosition(mAMap,
                        new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            }
        };
        GaoDeMapUtils.getInstance().getLocation(this, listener);
    }

    /**
     * Stays on the page with a prompt while mPosition is null. Coordinate takes longitude first
     * and latitude second, which reverses LatLng's order. The result is put under
     * IntentKeyOfLocation with RESULT_OK.
     */
    public void getPositionCallBck() {
        if (mPosition == null) {
            showMessage("请标记位置");
            return;
        }
        Coordinate coordinate = new Coordinate(mPosition.longitude, mPosition.latitude);
        Intent data = new Intent(this, SingleFragmentActivity.class);
        data.putExtra(IntentKeyOfLocation, coordinate);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_store_register_choose_area);

        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        View buttonLeftView = findViewById(R.id.core_page_header_button_left);
        titleView = (TextView) findViewById(R.id.core_page_header_title);
        mConfirmView = (TextView) findViewById(R.id.member_store_register_basic_data_choose_area_comform);
        mMapView = (MapView) findViewById(R.id.amapView);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);

        titleView.setText(getString(R.string.member_store_register_choose_area));
        // The city comes from the "Area" extra and the street address from "address". Both are
        // passed to the search.
        city = getIntent().getStringExtra("Area");
        address = getIntent().getStringExtra("address");
        //初始化定位
        GaoDeMapUtils.getInstance().searchAddress(StoreRegisterChooseAreaActivity.this, city, address, this);
        // Turns on the scale, zoom and compass controls when the map is first obtained.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setCompassEnabled(true);
        }

        // A tap replaces any geocoded position and moves the map marker to it.
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng position) {
                mPosition = position;
                GaoDeMapUtils.getInstance().setMapPosition(mAMap, mPosition);
            }
        });

        subscription.add(RxView.clicks(mConfirmView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getPositionCallBck();
            }
        }));

        subscription.add(RxView.clicks(buttonLeftView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        }));
    }


    @Override
    protected void onDestroy() {
        _subscription.unsubscribe();
        super.onDestroy();
        GaoDeMapUtils.getInstance().stopLocation();
        mMapView.onDestroy();
    }

    /**
     * Only the first geocode match is used. Its point becomes mPosition and the camera animates to
     * it at zoom 15. When code 0 comes with no matches, the page falls back to the device location
     * and shows a failure message. Every other code only shows a message.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
        // 0: success, 27: network error
        if (resultCode == 0) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                mPosition = GaoDeMapUtils.getInstance().convertToLatLng(geocodeAddress.getLatLonPoint());
                GaoDeMapUtils.getInstance().setMapPosition(mAMap, mPosition);
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(GaoDeMapUtils.getInstance().convertToLatLng(geocodeAddress.getLatLonPoint()), 15));

            } else {
                getPhoneLocation();
                showMessage(getString(R.string.member_err_search_failure));
            }
        } else if (resultCode == 27) {
            showMessage(getString(R.string.core_err_network_connection));
        } else {
            showMessage(getString(R.string.member_err_amap_other_failure));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
       mMapView.onPause();
    }

    /**
     * Reverse-geocode results only report failures: a null result or address under code 0, a
     * network error, or another code.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        if (resultCode == 0) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {

            } else {
                showMessage(getString(R.string.member_err_search_failure));
            }
        } else if (resultCode == 27) {
            showMessage(getString(R.string.core_err_network_connection));
        } else {
            showMessage(getString(R.string.member_err_amap_other_failure));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Forwarded so the MapView can restore its state through mMapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
