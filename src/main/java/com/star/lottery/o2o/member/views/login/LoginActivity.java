/*
 * Hosts the login screen layout and wires its header and two registration links. Back finishes the
 * activity, user registration opens UserRegisterFragment under its own title, and store
 * registration starts the store-joining screen from its intent.
 */
package com.star.lottery.o2o.member.views.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.StoreJoiningFragment;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.views.register.UserRegisterFragment;

public class LoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_login);

        final View backButton = findViewById(R.id.core_page_header_button_left);
        final TextView titleView = (TextView) findViewById(R.id.core_page_header_title);
        final View registerButton = findViewById(R.id.member_activity_login_user_register);
        final View storeRegisterButton = findViewById(R.id.member_activity_login_store_register);

        // The header title is set in code, not taken from the layout.
        titleView.setText(getString(R.string.member_login));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the activity and sets no result of its own.
                finish();
            }
        });
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three boolean flags are passed to startFragment as given. No argument bundle
                // is supplied, so this is null.
                startFragment(getString(R.string.member_user_register), false, true, true, UserRegisterFragment.class, null);
            }
        });
        storeRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store registration runs as a separate activity from an intent that
                // StoreJoiningFragment builds, unlike user registration, which goes through
                // startFragment.
                startActivity(StoreJoiningFragment.createStoreJoiningIntent());
            }
        });
    }

}
