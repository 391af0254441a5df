// Stand-in for Apache Cordova's CordovaInterface (org.apache.cordova): what a plugin reaches of its activity.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
