// Stand-in for the AMap 2D map (com.amap.api.maps2d.AMap): no map behind it, nothing is drawn.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();

    public void clear() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void animateCamera(CameraUpdate update) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng position);
    }
}
