// Stand-in for the AMap 2D map's camera move (com.amap.api.maps2d.CameraUpdate).
package com.amap.api.maps2d;

public class CameraUpdate {
}
