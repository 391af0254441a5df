// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient): no positioning service behind it.
// It reports this machine's fixed position, set by the system properties amap.latitude, amap.longitude, amap.province
// and amap.city (default: central Beijing), once, on the main thread, after startLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(getLastKnownLocation());
            }
        }
    };
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "39.908823")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "116.397470")));
        location.setProvince(System.getProperty("amap.province", "北京市"));
        location.setCity(System.getProperty("amap.city", "北京市"));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
