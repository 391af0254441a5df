/*
 * Applies the side effects every response shares. It stores the session info, refreshes base data
 * when the server reports a different version, and brings the login state in line with the server.
 */
package com.star.lottery.o2o.core.requests;

import android.text.TextUtils;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.UserLoginManager;

import rx.functions.Action1;

public class ResponseGeneralHandler<T> implements Action1<LotteryResponseWrapper<T>> {
    protected ResponseGeneralHandler() {
    }

    public static <T> ResponseGeneralHandler<T> create() {
        return new ResponseGeneralHandler<>();
    }

    @Override
    public void call(final LotteryResponseWrapper<T> wrapper) {
        AppHolder.setSessionInfo(wrapper.getSessionInfo());

        final String baseDataVersion = wrapper.getBaseDataVersion();
        if (baseDataVersion != null && !baseDataVersion.equals(BasicDataManager.getDataVersion())) {
            BasicDataManager.getInstance().refresh();
        }

        final String currentLoginInfo = UserLoginManager.getInstance().getLoginInfo();
        final String newLoginInfo = wrapper.getLoginInfo();
        // Null or empty login info leaves the login alone, as does a value equal to the current
        // one. The literal "(null)" logs the user out, and any other new value refreshes the
        // login.
        if (!TextUtils.isEmpty(newLoginInfo) && !currentLoginInfo.equals(newLoginInfo)) {
            if ("(null)".equals(newLoginInfo)) {
                UserLoginManager.getInstance().logout();
            } else {
                UserLoginManager.getInstance().refresh();
            }
        }
    }
}
