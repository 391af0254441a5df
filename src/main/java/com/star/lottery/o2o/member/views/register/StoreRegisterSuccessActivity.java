/*
 * Shows the confirmation page after store registration; its continue button only finishes the
 * activity. createIntent builds the Intent that opens this activity through BaseActivity's helper.
 */
package com.star.lottery.o2o.member.views.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.member.R;

public class StoreRegisterSuccessActivity extends BaseActivity {

    public static Intent createIntent() {
        return createIntent(StoreRegisterSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_store_register_success);

        View continueUseView = findViewById(R.id.member_activity_store_register_success_continue_use);

        // Finishing returns to whatever activity lies beneath it in the task, and no result is
        // set.
        continueUseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
