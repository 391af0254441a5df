// Stand-in for the AMap search SDK's geocoder (com.amap.api.services.geocoder.GeocodeSearch): no search service behind it.
// Every address is found at this machine's fixed position (system properties amap.latitude and amap.longitude, as the
// location stand-in reports), and every point is named by amap.province and amap.city; answers come on the main thread
// with result code 0.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        final LatLonPoint point = new LatLonPoint(
                Double.parseDouble(System.getProperty("amap.latitude", "39.908823")),
                Double.parseDouble(System.getProperty("amap.longitude", "116.397470")));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onGeocodeSearched(new GeocodeResult(Collections.singletonList(new GeocodeAddress(point))), 0);
                }
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        final String address = System.getProperty("amap.province", "北京市") + System.getProperty("amap.city", "北京市");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(address)), 0);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int resultCode);

        void onRegeocodeSearched(RegeocodeResult result, int resultCode);
    }
}
