// Stand-in for Apache Cordova's Config (org.apache.cordova): the start page and preferences of res/xml/config.xml.
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

public class Config {
    private static final String DEFAULT_START_URL = "file:///android_asset/www/index.html";
    private static String startUrl;
    private static final Map<String, String> preferences = new HashMap<String, String>();

    /** Reads config.xml: the start page (content src) and the preferences. */
    static void init(Activity activity) {
        int id = activity.getResources().getIdentifier("config", "xml", activity.getPackageName());
        if (id == 0) {
            return;
        }
        XmlResourceParser xml = activity.getResources().getXml(id);
        try {
            for (int event = xml.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                if ("content".equals(xml.getName())) {
                    String src = xml.getAttributeValue(null, "src");
                    startUrl = src.contains(":") ? src : "file:///android_asset/www/" + src;
                } else if ("preference".equals(xml.getName())) {
                    preferences.put(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("config.xml", e);
        } finally {
            xml.close();
        }
    }

    static String getPreference(String name) {
        return preferences.get(name);
    }

    public static String getStartUrl() {
        return startUrl == null ? DEFAULT_START_URL : startUrl;
    }
}
