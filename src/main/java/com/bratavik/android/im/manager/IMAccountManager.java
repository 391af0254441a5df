/*
 * Holds the single process-wide record of the current chat user, the most recent user and a
 * separate login token. resetLoginInfo sets both the current and the last user. clearLoginInfo
 * drops the current user and the token but keeps the last user, so isLoginedPerson can still match
 * after logout. reloadLoginUserInfo asks the server for the current user's details through
 * SocketClient, and a one-shot listener copies the returned picture back.
 */
package com.bratavik.android.im.manager;

import android.text.TextUtils;

import com.bratavik.android.im.constant.IMUserType;
import com.bratavik.android.im.core.IMLoginInfo;
import com.bratavik.android.im.core.IMPerson;
import com.bratavik.android.im.network.CommandListener;
import com.bratavik.android.im.network.SocketClient;
import com.bratavik.android.im.network.command.ccmd.CCMDGetChatUserInfo;
import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.network.command.scmd.vo.SCMDUserInfoVO;
import com.google.gson.reflect.TypeToken;

public class IMAccountManager {

    private static final IMAccountManager INSTANCE = new IMAccountManager();

    /**
     * Created once in the constructor and reused; each reloadLoginUserInfo call registers it, and
     * it unregisters itself on the first reply.
     */
    CommandListener<SCMDUserInfoVO> getUserInfoListener;

    IMLoginInfo loginUser;

    private IMLoginInfo lastLoginUser;

    private String loginToken;

    private IMAccountManager() {
        createGetUserInfoListener();
    }

    private void createGetUserInfoListener() {
        getUserInfoListener = new CommandListener<SCMDUserInfoVO>() {
            @Override
            public void onReceived(boolean succeed, ServerCMD<SCMDUserInfoVO> command) {
                // Removing the listener first makes it fire once per request, whether the reply
                // succeeded or not.
                SocketClient.getInstance().removeListener("GetChatUserInfo", getUserInfoListener);
                if (succeed && command != null && command.getData() != null) {
                    SCMDUserInfoVO data = command.getData();
                    // The reply is applied only to the user who is still logged in, since that
                    // user may have changed or logged out while waiting; an empty picture never
                    // overwrites the current one.
                    if (loginUser != null && data.getUserID() == loginUser.getUserID() && !TextUtils.isEmpty(data.getPicture())) {
                        loginUser.setPicture(data.getPicture());
                    }
                }
            }
        };
    }

    public static IMAccountManager getInstance() {
        return INSTANCE;
    }

    public void clearLoginInfo() {
        loginUser = null;
        loginToken = null;
    }

    public IMLoginInfo getLastLoginUser() {
        return lastLoginUser;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public IMLoginInfo getLoginUser() {
        return loginUser;
    }

    public boolean isLogined() {
        return loginUser != null;
    }

    public boolean isLoginedPerson(IMPerson person) {
        return lastLoginUser != null && person != null && lastLoginUser.getUserID() == person.getUserID();
    }

    public void reloadLoginUserInfo() {
        if (loginUser != null) {
            // Registered before the send so the reply cannot arrive with no listener; the whole
            // call does nothing while no user is logged in.
            SocketClient.getInstance().addListener("GetChatUserInfo", getUserInfoListener, new TypeToken<ServerCMD<SCMDUserInfoVO>>() {
            }.getType());
            CCMDGetChatUserInfo ccmdGetChatUserInfo = new CCMDGetChatUserInfo(loginUser.getUserID());
            ClientCMD<CCMDGetChatUserInfo> clientCMD = new ClientCMD<CCMDGetChatUserInfo>("GetChatUserInfo", ccmdGetChatUserInfo);
            SocketClient.getInstance().send(clientCMD);
        }
    }

    public void resetLoginInfo(int userId, String userName, int userType, String token) {
        // The token passed here goes only into IMLoginInfo; loginToken is left unchanged and is
        // set separately through setLoginToken.
        loginUser = new IMLoginInfo(userId, userName, IMUserType.valueOf(userType), token);
        lastLoginUser = loginUser;
    }

    public void setLoginToken(String token) {
        this.loginToken = token;
    }
}
