/*
 * Keeps a list of remembered login usernames as one JSON string in a private SharedPreferences
 * file, through a single shared instance. addAccount and removeAccount each load the whole list
 * with loadAccountData, change it and write it back through saveData. An empty list is stored as a
 * missing key, not as JSON.
 */
package com.star.lottery.o2o.member.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.member.models.AccountData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginStore {

    private static final String KEY_LOGIN_DATA = "key_login_data";

    private static final LoginStore instance = new LoginStore();

    private LoginStore() {

    }

    public static LoginStore getInstance() {
        return instance;
    }

    /**
     * 保存 账户数据
     */
    private void saveData(Context context, AccountData accountData) {
        final SharedPreferences preferences = getPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();

        // A null or empty list deletes the key, so a later loadAccountData returns null rather
        // than an empty object.
        if (accountData != null && !accountData.getData().isEmpty()) {
            editor.putString(KEY_LOGIN_DATA, JsonUtil.toJson(accountData));
            editor.commit();
        } else {
            editor.remove(KEY_LOGIN_DATA);
            editor.commit();
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("lottery.o2o.login", Context.MODE_PRIVATE);
    }

    /**
     * 获取账户数据
     */
    public AccountData loadAccountData(Context context) {
        final SharedPreferences preferences = getPreferences(context);
        final String json = preferences.getString(KEY_LOGIN_DATA, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                return JsonUtil.fromJson(json, AccountData.class);
            } catch (Exception e) {
                // A string that fails to parse clears every entry in this preferences file, not
                // just this key, and null is returned.
                preferences.edit().clear().commit();
                return null;
            }
        }
        return null;
    }

    /**
     * 移除帐号
     */
    public void removeAccount(Activity activity, String username) {
        AccountData data = loadAccountData(activity);
        if (data != null && data.getData().size() > 0) {
            List<AccountData.LoginDataVo> list = data.getData();
            for (AccountData.LoginDataVo loginDataVo : list) {
                // Matches by exact, case-sensitive equals, and a null name on either side never
                // matches. The list is changed inside the for-each, but break follows at once, so
                // the iterator is not advanced after the removal.
                if (loginDataVo.getUsername() != null && username != null && loginDataVo.getUsername().equals(username)) {
                    list.remove(loginDataVo);
                    break;
                }
            }
            // Saves even when nothing matched; if the last name was removed, saveData drops the
            // key.
            saveData(activity, new AccountData(list));
        }
    }

    /**
     * 添加帐号
     */
    public void addAccount(Context context, String newUsername) {
        AccountData.LoginDataVo newLoginData = new AccountData.LoginDataVo(newUsername);
        AccountData accountData = loadAccountData(context);

        // The stored list is reused when present, and the iterator removes each earlier entry with
        // the new name, so after the insert at index 0 that name appears once and first. Example:
        // stored [b, a], adding a gives [a, b].
        List<AccountData.LoginDataVo> data = new ArrayList<>();
        if (accountData != null && !accountData.getData().isEmpty()) {
            data = accountData.getData();
            final Iterator<AccountData.LoginDataVo> iter = data.iterator();
            while (iter.hasNext()) {
                final AccountData.LoginDataVo existuser = iter.next();
                if (existuser.getUsername() != null && newLoginData.getUsername() != null && existuser.getUsername().equals(newLoginData.getUsername())) {
                    iter.remove();
                }
            }
        }
        //添加到头部
        data.add(0, newLoginData);
        saveData(context, new AccountData(data));
    }


}
