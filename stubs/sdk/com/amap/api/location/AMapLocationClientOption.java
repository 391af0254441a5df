// Stand-in for the AMap location SDK's request options (com.amap.api.location.AMapLocationClientOption).
package com.amap.api.location;

public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
