package com.star.lottery.o2o.core.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.events.TextEvent;
import com.star.lottery.o2o.core.json.PageHeaderViews;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Hosts one fragment, named in the intent, under a page header with a back button and a title.
 * The fragment changes the title through TextEvents on the event bus.
 */
public class BaseFragmentActivity extends BaseActivity {

    static final String EXTRA_TITLE = "TITLE";
    static final String EXTRA_SHOW_BACK_INDICATOR = "SHOW_BACK_INDICATOR";
    static final String EXTRA_FRAGMENT = "FRAGMENT";
    static final String EXTRA_ARGUMENTS = "ARGUMENTS";
    static final String EXTRA_LOGGED_REQUIRED = "__LOGGED_REQUIRED__";
    private static final String FRAGMENT_TAG = "BaseFragmentActivity.CONTENT";

    private Subscription subscription = Subscriptions.empty();

    public static Intent buildIntent(CharSequence title, boolean showBackIndicator, Class<? extends Fragment> fragment,
                                     Bundle arguments) {
        return putExtras(createIntent(BaseFragmentActivity.class), title, showBackIndicator, fragment.getName(), arguments);
    }

    static Intent putExtras(Intent intent, CharSequence title, boolean showBackIndicator, String fragment, Bundle arguments) {
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHOW_BACK_INDICATOR, showBackIndicator);
        intent.putExtra(EXTRA_FRAGMENT, fragment);
        if (arguments != null) {
            intent.putExtra(EXTRA_ARGUMENTS, arguments);
        }
        return intent;
    }

    /**
     * The hosted fragment, once added.
     */
    public Fragment getContentFragment() {
        return getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    protected boolean hasHeader() {
        return true;
    }

    protected View createLeftButton() {
        return PageHeaderViews.createBackButton(this, new Action0() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    protected View createRightButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_activity_fragment);

        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(EXTRA_FRAGMENT),
                    intent.getBundleExtra(EXTRA_ARGUMENTS));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.core_fragment_container, fragment, FRAGMENT_TAG)
                    .commitNow();
        }

        final View header = findViewById(R.id.core_page_header);
        if (!hasHeader()) {
            header.setVisibility(View.GONE);
            return;
        }
        addButton((ViewGroup) findViewById(R.id.core_page_header_left), createLeftButton());
        addButton((ViewGroup) findViewById(R.id.core_page_header_right), createRightButton());

        final TextView titleView = (TextView) findViewById(R.id.core_page_header_title);
        titleView.setText(getIntent().getCharSequenceExtra(EXTRA_TITLE));
        titleView.setOnClickListener(new TitleClickListener(this));
        subscription = getEventBus().ofType(TextEvent.class).subscribe(new TitleTextSetter(this, titleView));
    }

    private static void addButton(ViewGroup container, View button) {
        if (button != null) {
            container.addView(button);
        }
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }
}
