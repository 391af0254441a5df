package com.star.lottery.o2o.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

import rx.functions.Action0;

/**
 * Stands in for content that needs a login: a tip and a login button.
 */
public class NotLoginView extends LinearLayout {

    private final TextView tipsView;
    private final Button loginButton;

    public NotLoginView(Context context) {
        this(context, null);
    }

    public NotLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tipsView = new TextView(context);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setTextColor(getResources().getColor(R.color.core_text_secondary));
        addView(tipsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        loginButton = new Button(context);
        loginButton.setText(R.string.core_login_now);
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(loginButton, params);
    }

    public void setTips(CharSequence tips) {
        tipsView.setText(tips);
    }

    public void setOnLoginViewClick(final Action0 action) {
        loginButton.setOnClickListener(action == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.call();
            }
        });
    }
}
