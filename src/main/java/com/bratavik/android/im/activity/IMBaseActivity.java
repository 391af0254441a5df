package com.bratavik.android.im.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.android.im.global.IMApplicationContext;
import com.bratavik.android.im.manager.IMAccountManager;
import com.bratavik.android.im.manager.IMManager;

public class IMBaseActivity extends FragmentActivity {
    /**
     * Log tag shared by the IM activities.
     */
    private static final String TAG = "test";

    protected void initBack(int resId) {
        View backView = findViewById(resId);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Subclasses return false to skip the IM login check in onCreate.
     */
    protected boolean isCheckLogin() {
        return true;
    }

    /**
     * Finishes the activity when there is no app context, or when IM isn't initializing, the login
     * check applies, and the user isn't logged in. Subclasses still run their own onCreate code
     * after this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IMApplicationContext.getAppContext() == null) {
            Log.d(TAG, "---------------IMBaseActivity, getAppContext() == null");
            finish();
        } else if (IMManager.getInstance().isIMInitializing()) {
            // IM正在初始化时先忽略登陆状态检查
        } else if (!isCheckLogin()) {
            // 该界面不需要检查IM登陆状态
        } else if (!IMAccountManager.getInstance().isLogined()) {
            if (IMApplicationContext.getAppContext() != null) {
                showMessage(IMApplicationContext.getAppContext(), "聊天未登录");
            }
            Log.d(TAG, "-----------------IMBaseActivity 未登录");
            finish();
        }
    }

    /**
     * Silently ignores a missing view or one that isn't a TextView.
     */
    protected void resetTitle(int resId, String text) {
        View view = findViewById(resId);
        if (view != null) {
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setText(text);
            }
        }
    }

    protected void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
