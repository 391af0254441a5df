// Stand-in for the AMap 2D map's marker icon (com.amap.api.maps2d.model.BitmapDescriptor).
package com.amap.api.maps2d.model;

public class BitmapDescriptor {
}
