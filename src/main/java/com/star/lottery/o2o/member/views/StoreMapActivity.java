package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.star.lottery.o2o.amap.utils.GaoDeMapUtils;
import com.star.lottery.o2o.core.models.Coordinate;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.member.R;

/**
 * 投注站位置：在地图上标出投注站（extras: name, address, location）。
 */
public class StoreMapActivity extends BaseActivity {
    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_store_map);
        String name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        Coordinate location = getIntent().getParcelableExtra("location");

        ((TextView) findViewById(R.id.core_page_header_title)).setText(name);
        ((TextView) findViewById(R.id.member_store_map_address)).setText(address);
        mMapView = (MapView) findViewById(R.id.amapView);
        mMapView.onCreate(savedInstanceState);
        AMap map = mMapView.getMap();
        if (location != null) {
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            GaoDeMapUtils.getInstance().setMapPosition(map, position, name, address);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
