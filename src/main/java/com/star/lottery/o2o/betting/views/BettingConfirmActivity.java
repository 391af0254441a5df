/*
 * Hosts one betting fragment, chosen by class name, inside a confirm screen whose header shows the
 * lottery type's name and a close button. newIntent packs four values into extras: the scheme id,
 * the lottery type's ordinal, the fragment class name and its argument bundle. onCreate reads them
 * back with the same keys, from the saved state when there is one and otherwise from the intent,
 * and onSaveInstanceState writes them again so a recreated activity rebuilds the same screen. The
 * listener taken from the fragment through TypeUtil is called on back press, and getCount reports
 * the scheme id to CountProvider callers.
 */
package com.star.lottery.o2o.betting.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.interfaces.ActionListener;
import com.star.lottery.o2o.betting.interfaces.CountProvider;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.LotteryType;
import com.star.lottery.o2o.core.utils.TypeUtil;
import com.star.lottery.o2o.core.views.BaseActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class BettingConfirmActivity extends BaseActivity implements CountProvider {

    /**
     * Starts empty so onDestroy has something to unsubscribe even when onCreate returns before the
     * composite is assigned.
     */
    private Subscription subscription = Subscriptions.empty();

    private int schemeId;
    private LotteryType lotteryType;
    private String fragmentName;
    private Bundle fragmentArgs;

    ActionListener actionListener;

    /**
     * The lottery type travels as its ordinal and is mapped back with LotteryType.values(), so
     * reordering the enum constants changes which type a stored ordinal selects. The scheme id
     * goes under IntentFactory.EXTRA_STORE_USER_ID, the key that onCreate and onSaveInstanceState
     * also use.
     */
    public static Intent newIntent(final int schemeId, final LotteryType lotteryType, final Class<? extends BaseBettingFragment> clazz, final Bundle args) {
        final Intent intent = createIntent(BettingConfirmActivity.class);
        intent.putExtra(IntentFactory.EXTRA_STORE_USER_ID, schemeId);
        intent.putExtra("LOTTERY_TYPE", lotteryType.ordinal());
        intent.putExtra("FRAGMENT_NAME", clazz.getName());
        intent.putExtra("FRAGMENT_ARGS", args);
        return intent;
    }

    @Override
    public int getCount() {
        // Reports the scheme id read in onCreate as the count.
        return schemeId;
    }

    @Override
    public void onBackPressed() {
        // Null until onCreate binds a fragment; when set, it runs before the default back
        // handling.
        if (actionListener != null) {
            actionListener.onAction();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.betting_activity_betting_confirm);

        // 1. 从外部传入的参数
        if (savedInstanceState == null) {
            // A saved state takes priority; the intent extras are used only on first creation, and
            // both are read with the same keys.
            savedInstanceState = getIntent().getExtras();
        }
        // Without either bundle there is nothing to build the screen from, so the user is told and
        // the activity finishes.
        if (savedInstanceState == null) {
            showMessage("找不到投注数据，请退出投注界面重新进入");
            finish();
            return;
        }

        this.schemeId = savedInstanceState.getInt(IntentFactory.EXTRA_STORE_USER_ID);
        // A missing key reads as 0 and so selects the first enum constant.
        this.lotteryType = LotteryType.values()[savedInstanceState.getInt("LOTTERY_TYPE")];
        this.fragmentName = savedInstanceState.getString("FRAGMENT_NAME");
        this.fragmentArgs = savedInstanceState.getBundle("FRAGMENT_ARGS");

        // 创建事件消费者
        final TextView vTitle = (TextView) findViewById(R.id.core_page_header_title);
        final View vClose = findViewById(R.id.core_page_header_button_left);

        final CompositeSubscription subscriptions = new CompositeSubscription();
        // Replacing the field lets onDestroy release every subscription added below in one call.
        subscription = subscriptions;

        // 标题
        vTitle.setText(String.format(getString(R.string.betting_confirm_title), LotteryType.getName(lotteryType)));

        // 关闭按钮点击
        subscriptions.add(RxView.clicks(vClose)
                .subscribe(new FinishConfirmAction(this)));

        // 绑定投注主界面
        if (!TextUtils.isEmpty(fragmentName)) {
            // The fragment is created only when the manager has not restored one into the
            // container, so a restored fragment keeps its state.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.betting_activity_betting_confirm_container);
            if (fragment == null) {
                // Builds the fragment by class name with fragmentArgs as its arguments.
                fragment = Fragment.instantiate(this, fragmentName, fragmentArgs);
                getSupportFragmentManager().beginTransaction().replace(R.id.betting_activity_betting_confirm_container, fragment).commit();
            }
            // Runs on both the fresh and the restored path, so the back-press listener also points
            // at a fragment the manager restored.
            this.actionListener = TypeUtil.getInstance(ActionListener.class, fragment);
        }
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(IntentFactory.EXTRA_STORE_USER_ID, schemeId);
        outState.putInt("LOTTERY_TYPE", lotteryType.ordinal());
        outState.putString("FRAGMENT_NAME", fragmentName);
        outState.putBundle("FRAGMENT_ARGS", fragmentArgs);
    }
}
