package com.star.lottery.o2o.core.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.star.lottery.o2o.core.callbacks.ActionBarButtonFactory;
import com.star.lottery.o2o.core.json.PageHeaderViews;

/**
 * The page that shows one fragment with the standard header: a back button, the title and, if
 * asked for, the help button, whose clicks go on the event bus. A fragment that is an
 * ActionBarButtonFactory supplies its own header buttons instead.
 */
public class SingleFragmentActivity extends BaseFragmentActivity {

    static final String EXTRA_SHOW_HELP_INDICATOR = "SHOW_HELP_INDICATOR";
    static final String EXTRA_STANDARD_STATUS_BAR = "STANDARD_STATUS_BAR";

    public static Intent buildIntent(CharSequence title, Class<? extends Fragment> fragment, Bundle arguments) {
        return buildIntent(title, false, true, false, fragment, arguments);
    }

    public static Intent buildIntent(CharSequence title, boolean showBackIndicator, boolean showHelpIndicator,
                                     boolean isStandardStatusBar, Class<? extends Fragment> fragment, Bundle arguments) {
        return buildIntent(title, showBackIndicator, showHelpIndicator, isStandardStatusBar, fragment.getName(), arguments, false);
    }

    /**
     * The fragment is named by class name, so callers need not depend on its module; with
     * loggedRequired the page is opened only after login.
     */
    public static Intent buildIntent(CharSequence title, boolean showBackIndicator, boolean showHelpIndicator,
                                     boolean isStandardStatusBar, String fragment, Bundle arguments, boolean loggedRequired) {
        final Intent intent = putExtras(createIntent(SingleFragmentActivity.class), title, showBackIndicator, fragment, arguments);
        intent.putExtra(EXTRA_SHOW_HELP_INDICATOR, showHelpIndicator);
        intent.putExtra(EXTRA_STANDARD_STATUS_BAR, isStandardStatusBar);
        if (loggedRequired) {
            intent.putExtra(EXTRA_LOGGED_REQUIRED, true);
        }
        return intent;
    }

    private ActionBarButtonFactory buttonFactory() {
        final Fragment fragment = getContentFragment();
        return fragment instanceof ActionBarButtonFactory ? (ActionBarButtonFactory) fragment : null;
    }

    @Override
    protected View createLeftButton() {
        final ActionBarButtonFactory factory = buttonFactory();
        if (factory != null) {
            return factory.createLeftButton(this);
        }
        return PageHeaderViews.createBackButton(this, new ActivityBackAction(this));
    }

    @Override
    protected View createRightButton() {
        final ActionBarButtonFactory factory = buttonFactory();
        if (factory != null) {
            return factory.createRightButton(this);
        }
        if (!getIntent().getBooleanExtra(EXTRA_SHOW_HELP_INDICATOR, false)) {
            return null;
        }
        final View help = PageHeaderViews.createHelpButton(this);
        help.setOnClickListener(new RightButtonClickListener(this));
        return help;
    }

    /**
     * Back from the header: the hosted BaseFragment finishes, which lets its OnFinishListener
     * step in; otherwise the activity finishes.
     */
    void finishOrCallBack() {
        final Fragment fragment = getContentFragment();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).finish();
        } else {
            finish();
        }
    }
}
