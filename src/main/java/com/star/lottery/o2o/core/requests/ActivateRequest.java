/*
 * Builds the activation call and applies its result. buildParams sends the app, system and
 * security data, the device ID or device details, the basic data versions and any login token.
 * onActivateSuccess then saves the returned basic data and device ID, sets or clears the logged-in
 * user, and records the activation info.
 */
package com.star.lottery.o2o.core.requests;

import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.PersistManager;
import com.star.lottery.o2o.core.Secrecy;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.ActivateInfo;
import com.star.lottery.o2o.core.models.BasicData;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.support.ActivateHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 激活
 */
public class ActivateRequest extends LotteryRequest<ActivateInfo> {

    private static final String API_PATH = "sys/activate";

    private ActivateRequest() {
        super(API_PATH);
    }

    public static ActivateRequest create() {
        return new ActivateRequest();
    }

    /**
     * 激活成功后的处理。
     *
     * @param activateInfo 激活信息
     */
    public static void onActivateSuccess(ActivateInfo activateInfo) {
        // A null result changes nothing, so the basic data, user and holder keep their previous
        // state.
        if (activateInfo != null) {
            BasicDataManager.getInstance().saveData(activateInfo.getBaseData());
            // An empty device ID leaves the one already persisted, so the next activation still
            // sends it.
            if (!TextUtils.isEmpty(activateInfo.getDeviceId())) {
                PersistManager.getInstance().getPersistData().setDeviceId(activateInfo.getDeviceId());
            }
            // The user data is encrypted JSON: it is decrypted, parsed into UserInfo, then set as
            // the current user. When it is absent the current user is logged out, so the login
            // state always follows this response.
            if (!TextUtils.isEmpty(activateInfo.getUserData())) {
                String userInfoJson = Secrecy.getInstance().decryptString(activateInfo.getUserData());
                UserInfo userInfo = JsonUtil.fromJson(userInfoJson, UserInfo.class);
                UserLoginManager.getInstance().setUserInfo(userInfo);
            } else {
                UserLoginManager.getInstance().logout();
            }
            // Stored only after the data, device ID and user updates above have run.
            ActivateHolder.setActivateInfo(activateInfo);
        }
    }

    @Override
    protected Object buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("security", AppHolder.getSecurity());
        params.put("appInfo", AppHolder.getAppInfo());
        params.put("systemInfo", AppHolder.getSystemInfo());
        // Exactly one of deviceId or deviceInfo is sent: a saved device ID replaces the full
        // device details.
        if (!TextUtils.isEmpty(PersistManager.getInstance().getPersistData().getDeviceId())) {
            params.put("deviceId", PersistManager.getInstance().getPersistData().getDeviceId());
        } else {
            params.put("deviceInfo", AppHolder.getDeviceInfo());
        }
        String basicDataVersion = BasicDataManager.getDataVersion();
        if (!TextUtils.isEmpty(basicDataVersion)) {
            params.put("basicDataVersion", basicDataVersion);
        }
        // Always sent, while basicDataVersion is sent only when one is already saved.
        params.put("basicDataStructureVersion", BasicData.STRUCTURE_VERSION);
        String loginToken = UserLoginManager.getInstance().getLoginToken();
        if (!TextUtils.isEmpty(loginToken)) {
            params.put("loginToken", loginToken);
        }
        return params;
    }

    @Override
    protected boolean isActivateRequest() {
        return true;
    }

    @Override
    protected boolean isNeedActivated() {
        // Activation is what makes later requests possible, so it cannot itself wait on an earlier
        // activation.
        return false;
    }
}
