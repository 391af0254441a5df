/*
 * Wraps the AMap SDK for common map tasks: showing one red draggable marker and zooming to it,
 * converting between Android Location, LatLng and LatLonPoint, measuring distance in kilometres,
 * and requesting the device location or geocoding an address. One lazily created shared instance
 * holds at most one location client. getLastLocation and getLocation each destroy the previous
 * client through stopLocation before they create a new one. Geocoding builds a new GeocodeSearch
 * for each call and reports results only through the supplied listener, asynchronously.
 */
package com.star.lottery.o2o.amap.utils;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.math.BigDecimal;

/**
 * 高德地图工具类
 */
public class GaoDeMapUtils {
    /**
     * Shared instance: getInstance creates it on the first call and returns the same object
     * afterwards.
     */
    private static GaoDeMapUtils mGaoDeMaputils = null;
    /**
     * Client from the latest getLastLocation or getLocation call; null again after stopLocation.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Set only by getLocation, and cleared together with the client.
     */
    private AMapLocationClientOption locationOption = null;

    public static GaoDeMapUtils getInstance() {
        if (mGaoDeMaputils == null) {
            mGaoDeMaputils = new GaoDeMapUtils();
        }
        return mGaoDeMaputils;
    }

    /**
     * 地图显示自己的位置
     */
    public void setMapPosition(AMap mMap, LatLng latLng) {
        // A missing map or position makes the call a no-op.
        if (mMap == null || latLng == null) return;
        // Clearing first removes every earlier marker, so the map shows only this position.
        mMap.clear();
        mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .draggable(true));
        // Centering and zoom level 15 happen in one animated camera move.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * 地图显示自己的位置,显示提示标题
     */
    public void setMapPosition(AMap mMap, LatLng latLng, String title, String snippet) {
        // All four arguments are required; a null title or snippet skips the whole update rather
        // than showing a marker without text.
        if (mMap == null || latLng == null || title == null|| snippet == null) return;

        mMap.clear();
        // showInfoWindow opens the title and snippet bubble at once, without waiting for a tap.
        mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .draggable(true)).showInfoWindow();
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * Location转成LatLng
     * @param location 系统的位置信息
     * @return LatLng 返回高德地图位置信息
     */
    public LatLng Location2LatLng(Location location) {
        // A null Location gives null rather than a LatLng.
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return null;
        }
    }

    /**
     * LatLonPoint转成LatLng
     * @param point
     * @return LatLng
     */
    public LatLng convertToLatLng(LatLonPoint point) {
        // No null check here, so a null point throws NullPointerException.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * LatLng转成LatLonPoint
     * @param latlon
     * @return LatLonPoint
     */
    public LatLonPoint convertToLatLonPoint(LatLng latlon) {
        // Same rule as convertToLatLng: a null argument throws NullPointerException.
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 根据两个地位坐标计算距离（公里），保留2位小数
     * @param latLng1
     * @param latLng2
     * @return double
     */
    public double getDistance(LatLng latLng1, LatLng latLng2) {
        // The straight-line distance is divided by 1000 to turn metres into kilometres; for
        // example, 1234.5 becomes 1.2345.
        double distance = AMapUtils.calculateLineDistance(latLng1, latLng2) / 1000F;
        // Rounds half up to two decimal places, so 1.2345 becomes 1.23.
        return new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 或每次以前保存的位置信息
     * @param context 上下文
     * @return
     */
    public AMapLocation getLastLocation(Context context) {
        // The new client is never started; only its cached last fix is read and returned
        // synchronously.
        stopLocation();
        //初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        // Each call replaces the stored client with a new one, and the previous client is
        // destroyed first.
        return locationClient.getLastKnownLocation();

    }

    /**
     * 获取当前位置
     * @param context    上下文
     * @param listener   回调监听接口
     */
    public  void getLocation(Context context,AMapLocationListener listener) {
        // The new client runs in high-accuracy mode and locates only once, and the fix arrives
        // later through listener. A call made before that fix arrives destroys this client.
        stopLocation();
        //初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位精度为高精度
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        locationOption.setOnceLocation(true);

        //设置定位监听
        locationClient.setLocationListener(listener);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 根据城市和地址获取位置坐标
     * @param context 上下文
     * @param city    城市名字
     * @param address 地址
     * @param geocodeListener  监听
     */
    public void searchAddress(Context context,String city, String address, final GeocodeSearch.OnGeocodeSearchListener geocodeListener) {
        // A fresh GeocodeSearch is created for each call, so each search keeps its own listener.
        final GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        //地址
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, city);
        // Returns at once; the coordinates reach geocodeListener asynchronously.
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * 根据经纬度获取位置
     * @param context      上下文
     * @param latLng       经纬度
     * @param geocodeListener 监听
     */
    public void searchLatLng(Context context,LatLng latLng,final GeocodeSearch .OnGeocodeSearchListener geocodeListener){
        final GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(geocodeListener);
        // 200 is the search radius around the point, and GeocodeSearch.AMAP marks the point as
        // being in AMap coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(convertToLatLonPoint(latLng), 200,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    //停止定位
    public void stopLocation(){
        // Only the client from the latest call is held here, because each locate call destroys
        // the previous one first.
        if (locationClient != null) {
            //停止定位
            locationClient.onDestroy();
            // Nulling both fields makes a repeated stopLocation a no-op.
            locationClient = null;
            locationOption = null;
        }
    }



}
