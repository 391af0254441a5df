/*
 * Displays the mobile number, name and password handed over in its launch intent, and offers two
 * exits. createIntent stores the three values under fixed keys and onCreate reads them back with
 * the same keys. One exit opens MineFilesFragment and finishes; the other simply finishes.
 */
package com.star.lottery.o2o.member.views.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.views.MineFilesFragment;

public class UserRegisterSuccessActivity extends BaseActivity {

    /**
     * These keys are shared by createIntent and onCreate; if one side changes alone, the extra
     * reads back as null and the label shows the text "null".
     */
    private static final String KEY_USER_NAME = "USER_NAME";
    private static final String KEY_NAME = "NAME";
    private static final String KEY_PASSWORD = "PASSWORD";

    public static Intent createIntent(String userName, String name, String password) {
        Intent intent = createIntent(UserRegisterSuccessActivity.class);
        intent.putExtra(KEY_USER_NAME, userName);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_PASSWORD, password);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_user_register_success);
        final String userName = getIntent().getStringExtra(KEY_USER_NAME);
        final String name = getIntent().getStringExtra(KEY_NAME);
        final String password = getIntent().getStringExtra(KEY_PASSWORD);

        final TextView userNameView = (TextView) findViewById(R.id.member_activity_user_register_success_userName);
        final TextView nameView = (TextView) findViewById(R.id.member_activity_user_register_success_name);
        final TextView passwordView = (TextView) findViewById(R.id.member_activity_user_register_success_password);
        final View perfectDataView = findViewById(R.id.member_activity_user_register_success_perfect_data);
        final View continueUseView = findViewById(R.id.member_activity_user_register_success_continue_use);

        // Each value follows a fixed label prefix, and string concatenation turns a missing value
        // into "null".
        userNameView.setText("手机：" + userName);
        nameView.setText("昵称：" + name);
        passwordView.setText("密码：" + password);

        perfectDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after starting the fragment means going back from it skips this
                // screen.
                startFragment(getString(R.string.member_mine_files), MineFilesFragment.class);
                finish();
            }
        });

        continueUseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
