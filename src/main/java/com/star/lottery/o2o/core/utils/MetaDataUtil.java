package com.star.lottery.o2o.core.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.star.lottery.o2o.core.AppHolder;

/**
 * 读取清单中 application 的 meta-data
 */
public final class MetaDataUtil {

    private static Bundle getMetaData() {
        try {
            ApplicationInfo info = AppHolder.getContext().getPackageManager()
                    .getApplicationInfo(AppHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 字符串值；没有时为 null，非字符串的值转为文本。
     */
    public static String getString(String name) {
        Bundle metaData = getMetaData();
        if (metaData == null || !metaData.containsKey(name)) {
            return null;
        }
        Object value = metaData.get(name);
        return value == null ? null : value.toString();
    }

    /**
     * 资源 id（如 android:resource 指定的值）；没有时为 null。
     */
    public static Integer getResId(String name) {
        Bundle metaData = getMetaData();
        if (metaData == null || !metaData.containsKey(name)) {
            return null;
        }
        return metaData.getInt(name);
    }
}
