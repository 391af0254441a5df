package com.e.agent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the SDK keeps on the device, in the preferences file named after SdkConfig.dataDirName.
 */
class Prefs {
    /** The configuration the server handed out, once loaded. */
    static ConfigInfo config;

    static SharedPreferences get(Context context) {
        return context.getSharedPreferences(SdkConfig.dataDirName, Context.MODE_PRIVATE);
    }

    static boolean wasAutoLoginCleared(Context context) {
        return get(context).getBoolean("autoLoginCleared", false);
    }

    /** The id of the SIM to log in with (its subscriber id); null without a SIM. */
    static String getSimId(Context context) {
        return SimInfo.getSubscriberId(context);
    }

    static LoginInfo getLastLoginInfo(Context context) {
        String code = get(context).getString("loginCode", null);
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return new LoginInfo(code, get(context).getString("loginOperator", ""));
    }

    static void saveLastLoginInfo(Context context, String code, String operator) {
        get(context).edit().putString("loginCode", code).putString("loginOperator", operator).commit();
    }

    static String getSessionFlag(Context context) {
        return get(context).getString("sessionFlag", "0");
    }

    static boolean isUuidReusable(Context context) {
        return get(context).getBoolean("reuseUuid", true);
    }

    static String getUuid(Context context) {
        return get(context).getString("uuid", null);
    }

    static void clearUuid(Context context) {
        get(context).edit().remove("uuid").commit();
    }

    static ConfigInfo getConfig() {
        return config;
    }

    /** Keeps the uuid it replaces as the previous one. */
    static void saveUuid(Context context, String uuid) {
        get(context).edit().putString("previousUuid", getUuid(context)).putString("uuid", uuid).commit();
    }

    static void saveState(Context context, int state, String value) {
        get(context).edit().putInt("state", state).putString("stateValue", value).commit();
    }

    static boolean isNoUiCallback(Context context) {
        return get(context).getBoolean("noUiCallback", false);
    }

    static void restoreUuid(Context context, String uuid) {
        get(context).edit().putString("uuid", uuid).commit();
    }

    static String getPreviousUuid(Context context) {
        return get(context).getString("previousUuid", null);
    }
}
