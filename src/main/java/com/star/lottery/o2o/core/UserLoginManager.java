/*
 * Holds the current user in memory, persists it as JSON in a private preferences file and
 * broadcasts login changes through stateSubject. The constructor restores a saved user without
 * emitting a state, so observers see UnknownState until setUserInfo, logout or a refresh that
 * finds changed data. setUserInfo and logout update memory, emit a state and then write or clear
 * the stored copy. refreshUserInfo refetches the user and hands the result to LoginSuccessAction,
 * LoginErrorAction and RefreshDoneAction, which use the package-private fields below.
 */
package com.star.lottery.o2o.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.requests.UserInfoRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * 登录管理器（可以容纳所有与登录相关的数据及操作）
 */
public final class UserLoginManager {

    private static final SharedPreferences PREFS = AppHolder.getContext().getSharedPreferences("USER_LOGIN_MANAGER_DATA", Context.MODE_PRIVATE);

    private static final String DATA_KEY_UserInfo = "LOGIN_DATA";

    /**
     * Must stay after PREFS, because the constructor reads PREFS and static fields are initialized
     * in declaration order.
     */
    private static final UserLoginManager INSTANCE = new UserLoginManager();

    public static UserLoginManager getInstance() {
        return INSTANCE;
    }

    public void saveUserInfo(UserInfo u) {
        try {
            // apply writes to disk asynchronously; a serialization failure is only logged and the
            // previous stored copy stays.
            PREFS.edit().putString(DATA_KEY_UserInfo, JsonUtil.toJson(u)).apply();
        } catch (Exception ex) {
            Log.e("UserLoginManager", ex.getMessage(), ex);
        }
    }

    private String sourcePage;
    public void setSourcePage(String sp) {
        sourcePage = sp;
    }

    ValueSubject<UserInfo> userInfo = ValueSubject.create();

    final AtomicBoolean refreshing = new AtomicBoolean(false);

    final BehaviorSubject<FlagHolder> loginStatusSubject = BehaviorSubject.create(new FlagHolder(true));

    final BehaviorSubject<LoginState> stateSubject = BehaviorSubject.create(LoginState.initialState());

    public void refreshUserInfo(boolean notify) {
        // No fetch is made while no user is held.
        if (userInfo.get() == null) {
            return;
        }

        // Only one refresh runs at a time; a call made while one is in flight is dropped, along
        // with its notify value, rather than queued.
        if (!refreshing.compareAndSet(false, true)) {
            return;
        }

        UserInfoRequest.create().asBodyObservable()
                .finallyDo(new RefreshDoneAction(UserLoginManager.this))
                .subscribe(new LoginSuccessAction(UserLoginManager.this, notify), new LoginErrorAction(UserLoginManager.this, notify));
    }

    /**
     * 获取登录信息
     *
     * @return 返回登录信息，数据可能为"(null)"
     */
    public String getLoginInfo() {
        UserInfo userInfo = this.userInfo.get();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getLoginInfo())) {
            return "(null)";
        }

        return userInfo.getLoginInfo();
    }

    private UserLoginManager() {
        String userString = PREFS.getString(DATA_KEY_UserInfo, null);
        if (!TextUtils.isEmpty(userString)) {
            try {
                userInfo.set(JsonUtil.fromJson(userString, UserInfo.class));
            } catch (Exception ex) {
                Log.e("UserLoginManager", "读取本地用户数据错误", ex);
            }
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            throw new IllegalArgumentException("`user` must not be null.");
        }
        this.userInfo.set(userInfo);
        stateSubject.onNext(LoginState.loggedInState(userInfo));
        saveUserInfo(userInfo);
    }

    public boolean isLoggedIn() {
        // A held UserInfo without a user object does not count as logged in.
        return userInfo.get() != null && userInfo.get().getUser() != null;
    }

    public UserInfo getUserInfo() {
        return userInfo.get();
    }

    public UserType getUserType() {
        UserInfo u = getUserInfo();
        if (u != null && u.getUser() != null) {
            return u.getUser().getUserType();
        }

        return null;
    }

    public String getLoginToken() {
        return userInfo.get() == null ? null : userInfo.get().getLoginToken();
    }

    public void clearStoredUser() {
        try {
            // SharedPreferences treats putting null as removing the key.
            PREFS.edit().putString(DATA_KEY_UserInfo, null).apply();
        } catch (Exception ex) {
            Log.e("UserLoginManager", ex.getMessage(), ex);
        }
    }

    public void logout() {
        // Returns early, so a second logout emits no further LoggedOut state.
        if (userInfo.get() == null) {
            return;
        }

        userInfo.set(null);
        stateSubject.onNext(LoginState.loggedOutState());

        clearStoredUser();
    }

    public void refresh() {
        // Silent refresh: loginStatusSubject is not told, and a state is emitted only if the
        // fetched user differs.
        refreshUserInfo(false);
    }

    public Observable<UserInfo> observeUserInfo() {
        // BehaviorSubject replays its latest state, so a new subscriber gets the current user, or
        // null, straight away.
        return stateSubject.asObservable().map(new UserInfoMapper(this));
    }

    public Observable<LoginState> observeState() {
        return stateSubject.asObservable();
    }

    public Observable<LoginState> observeStateChanges() {
        // skip(1) drops the replayed current state, so only later transitions arrive, e.g.
        // subscribing while logged in yields nothing until the next logout or update.
        return stateSubject.asObservable().skip(1);
    }

    public String getSourcePage() {
        return TextUtils.isEmpty(sourcePage) ? "(null)" : sourcePage;
    }

}
