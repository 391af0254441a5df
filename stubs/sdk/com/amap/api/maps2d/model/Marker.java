// Stand-in for the AMap 2D map's marker (com.amap.api.maps2d.model.Marker): nothing is drawn.
package com.amap.api.maps2d.model;

public class Marker {
    public void showInfoWindow() {
    }
}
