/*
 * Shows one scheme's details, identified by an integer id, under a header with title, close, share
 * and refresh buttons above a fragment container. The id comes from the "SCHEME_ID" intent extra,
 * falls back to the saved state, and is saved again in onSaveInstanceState. Small handler objects
 * are subscribed to view clicks and to TextEvent items on the shared event bus. All of these
 * subscriptions sit in one CompositeSubscription that onDestroy releases, and the details fragment
 * is added only on first creation.
 */
package com.star.lottery.o2o.betting.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.core.events.Event;
import com.star.lottery.o2o.core.events.TextEvent;
import com.star.lottery.o2o.core.views.BaseActivity;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Lottery details activity.
 */
public class LotteryDetailsActivity extends BaseActivity {

    private Subscription subscription;
    private int schemeId;

    {
        // Starts empty so onDestroy has something to unsubscribe even when onCreate returns before
        // the composite is set.
        subscription = Subscriptions.empty();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取方案编号
        this.schemeId = getIntent().getIntExtra("SCHEME_ID", -1);
        // -1 marks a missing extra; the saved state is consulted only in that case.
        if (schemeId == -1) {
            if (savedInstanceState != null) {
                schemeId = savedInstanceState.getInt("SCHEME_ID");
            }

            if (schemeId == -1) {
                // Without an id nothing can be loaded, so an error is shown and the activity
                // finishes before any layout is inflated.
                showMessage(R.string.betting_error_scheme_id_not_found);
                finish();
                return;
            }
        }

        setContentView(R.layout.betting_activity_lottery_details);

        // 创建发布消费者
        final PublishSubject<Event> subject = getEventBus();

        // 创建视图
        final TextView vTitle = (TextView) findViewById(R.id.core_page_header_title);
        final View vClose = findViewById(R.id.core_page_header_button_left);
        final View vShare = findViewById(R.id.betting_activity_lottery_details_share);
        final View vRefresh = findViewById(R.id.betting_activity_lottery_details_refresh);

        // 创建事件消费者
        final CompositeSubscription subscriptions = new CompositeSubscription();
        subscription = subscriptions;

        // 绑定标题
        vTitle.setText(schemeId + "方案");

        // 绑定标题内容发生改变
        subscriptions.add(subject.ofType(TextEvent.class).subscribe(new TitleHandler(this, vTitle)));

        // 绑定关闭界面
        subscriptions.add(RxView.clicks(vClose).subscribe(new FinishHandler(this)));

        // 绑定分享方案
        subscriptions.add(RxView.clicks(vShare).subscribe(new IgnoreClickHandler(this)));

        // 绑定刷新方案详情
        subscriptions.add(RxView.clicks(vRefresh).subscribe(new LotteryDetailsEventAction(this, subject)));

        // On recreation the fragment manager restores the earlier fragment into the container, so
        // a new one is created only on first start and the restored one keeps its state.
        if (savedInstanceState == null) {
            final Fragment fragment = LotteryDetailsFragment.newInstance(schemeId);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.betting_activity_lottery_details_container, fragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // 缓存方案编号
        outState.putInt("SCHEME_ID", schemeId);
    }
}
