package com.star.lottery.o2o.phone.app.views;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratavik.android.im.manager.IMManager;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.models.VersionInfo;
import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.support.ActivateHolder;
import com.star.lottery.o2o.core.utils.NetworkUtil;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.widgets.dialogs.ButtonResult;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.dialogs.MessageDialogBuilder;
import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.phone.app.defines.ChannelType;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 系统主页.
 */
public class MainActivity extends BaseActivity {

    private static final String EXTRA_SELECTED_TAB = "MainActivity_TAB_ITEM";
    private static final String HAVE_NEW_VERSION_DIALOG_TAG = "MainActivity_HAVE_NEW_VERSION_DIALOG";
    private static final String EXIT_TAG = "MainActivity_EXIT";

    /**
     * Used when the intent has no valid tab id.
     */
    private static final ChannelType DEFAULT_CHANNEL = ChannelType.Lottery;

    ValueSubject<ChannelType> currentChannel;

    private Subscription subscriptions = Subscriptions.empty();

    Map<ChannelType, View> tabViews = new HashMap<>();

    ValueSubject<Boolean> menuVisibility = ValueSubject.create();

    /**
     * Logs out of IM and then calls super.finish directly, skipping the confirmation dialog in
     * finish().
     */
    public void exitApp() {
        IMManager.getInstance().logout();
        super.finish();
    }

    /**
     * 版本更新
     *
     * @param versionInfo 升级信息.
     */
    protected void showUpdateDialog(VersionInfo versionInfo) {
        // Shown only when the server build number is strictly higher than the installed build.
        if (null == versionInfo || versionInfo.getBuild() <= AppHolder.getAppInfo().getVersionInfo().getBuild()) {
            return;
        }

        final DialogFragment fragment = MessageDialogBuilder.create()
                .setTitle(String.format(getString(R.string.core_version_have_new_version), versionInfo.getVersion()))
                .setMessage(versionInfo.getReleaseNotes())
                .addButton(Integer.MIN_VALUE, getString(R.string.core_a_later_date))
                .addButton(Integer.MAX_VALUE, getString(R.string.core_version_update), false,
                        R.color.core_custom_dialog_button_text_remarkable)
                .createFragment();

        // Adds to the existing arguments instead of replacing them, so the builder's own arguments
        // are kept.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) bundle = new Bundle();
        // The download URL goes in the fragment arguments so it survives the dialog being
        // recreated.
        bundle.putString("PARAMS_DOWNLOAD_URL", versionInfo.getDownloadUrl());

        fragment.setArguments(bundle);

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(fragment, HAVE_NEW_VERSION_DIALOG_TAG);
        fragmentTransaction.commit();
    }

    /**
     * Overridden so back and finish ask for confirmation; the app exits only through exitApp.
     */
    @Override
    public void finish() {
        final DialogFragment dialog = MessageDialogBuilder.create()
                .setMessage(String.format(getString(R.string.core_exit_reminder), AppHolder.getAppKey()))
                .addCancelButton()
                .addConfirmButton()
                .createFragment();
        dialog.show(getSupportFragmentManager(), EXIT_TAG);
    }

    @Override
    public void handleDialogEvent(DialogFragment dialog, DialogResult result) {
        if (EXIT_TAG.equals(dialog.getTag())) {
            if (ButtonResult.class.isInstance(result)) {
                int buttonResultCode = ((ButtonResult) result).getCode();
                // The exit dialog is left open on any code other than MAX_VALUE.
                if (Integer.MAX_VALUE == buttonResultCode) {
                    dialog.dismiss();
                    exitApp();
                }
            }
            return;
        }
        if (HAVE_NEW_VERSION_DIALOG_TAG.equals(dialog.getTag())) {
            // Set for every event from the update dialog, whatever button was pressed.
            ActivateHolder.setActivated(true);

            if (ButtonResult.class.isInstance(result)) {
                int buttonResultCode = ((ButtonResult) result).getCode();
                if (Integer.MIN_VALUE == buttonResultCode) {
                    dialog.dismiss();
                    AppHolder.setDebug(true);
                    return;
                }
                if (Integer.MAX_VALUE == buttonResultCode) {
                    dialog.dismiss();
                    final String downloadUrl = dialog.getArguments().getString("PARAMS_DOWNLOAD_URL");
                    NetworkUtil.browserDownload(this, downloadUrl);
                    return;
                }
            }
            return;
        }
        super.handleDialogEvent(dialog, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reads only the intent extra. The tab saved in onSaveInstanceState under the same key is
        // not read back here, so a restore falls back to the default tab.
        ChannelType initialChannel = ChannelType.getChannelType(getIntent().getIntExtra(EXTRA_SELECTED_TAB, -1));

        currentChannel = ValueSubject.create((initialChannel == null ? DEFAULT_CHANNEL : initialChannel));

        final CompositeSubscription subs = new CompositeSubscription();
        subscriptions = subs;

        LinearLayout tabBar = (LinearLayout) findViewById(R.id.activity_main_menu);

        for (ChannelTab tab : ChannelTab.TABS) {
            View tabItem = LayoutInflater.from(tabBar.getContext()).inflate(R.layout.main_tab_item, null);
            ImageView itemIcon = (ImageView) tabItem.findViewById(R.id.main_tab_item_icon);
            itemIcon.setImageResource(tab.getIconResId());
            tabItem.setOnClickListener(new TabClickListener(this, tab));
            tabViews.put(tab.getChannelType(), tabItem);
            tabBar.addView(tabItem, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        ChannelBadgeAction channelBadgeAction = new ChannelBadgeAction(this);

        // Refreshes the badges whenever the logged-in user changes.
        subs.add(UserLoginManager.getInstance().observeUserInfo().
                subscribe(new NoticeStateAction(this, channelBadgeAction)));

        // Recomputes the unread badge whenever menu visibility or the version counter changes;
        // combineLatest waits until both have emitted.
        subs.add(Observable.combineLatest(
                menuVisibility.replayLast(), AppHolder.getVersionCounterRef().observeValue(), new UnreadCombiner(this))
                .subscribe(new MessageBadgeAction(this, channelBadgeAction)));

        subs.add(ActivateHolder.getActivateInfo().
                replayLast().
                subscribe(new VersionCheckAction(this))
        );

        // replayLast sends the initial channel at once, so a tab is selected as soon as the screen
        // is created.
        subs.add(currentChannel.replayLast().subscribe(new ChannelSelectAction(this)));
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentChannel != null && currentChannel.get() != null) {
            outState.putInt(EXTRA_SELECTED_TAB, currentChannel.get().getId());
        }
    }
}
