// Stand-in for the AMap search SDK's address query (com.amap.api.services.geocoder.GeocodeQuery).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    public GeocodeQuery(String locationName, String city) {
    }
}
