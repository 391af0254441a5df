// Stand-in for the AMap 2D map's control settings (com.amap.api.maps2d.UiSettings): no map behind it.
package com.amap.api.maps2d;

public class UiSettings {
    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
