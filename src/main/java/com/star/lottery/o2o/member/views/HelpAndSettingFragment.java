/*
 * Builds the member help-and-settings screen: onViewCreated finds each row, fills the cache-size
 * and app-version labels, and wires every row's clicks into one CompositeSubscription that
 * onDestroyView unsubscribes. Rows either open another page, clear the cache and refresh its
 * label, start a VersionChecker whose state and result callbacks rewrite the version label, or
 * show a share dialog with this fragment as its ShareHandler. As that handler it rewrites SMS
 * content in getShareModel and, for logged-in users, sends a share report through a
 * SerialSubscription so only the latest report stays live.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.system.text.ShortMessage;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.BasicDataManager;
import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.CacheUtils;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.ShareHandler;
import com.star.lottery.o2o.core.defines.ShareType;
import com.star.lottery.o2o.core.defines.SharePlatformType;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.json.ShareDialogs;
import com.star.lottery.o2o.core.models.VersionInfo;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.UserShareRequest;
import com.star.lottery.o2o.core.support.VersionChecker;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.core.widgets.dialogs.DialogResult;
import com.star.lottery.o2o.core.widgets.region.InfoDisplayRegionView;
import com.star.lottery.o2o.member.R;
import com.star.lottery.o2o.member.views.password.ChangePasswordFragment;
import com.star.lottery.o2o.member.views.setting.BuyFunctionSettingFragment;
import com.star.lottery.o2o.share.model.ShareContent;

import java.util.HashMap;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class HelpAndSettingFragment extends BaseFragment implements ShareHandler {

    /**
     * Tag under which the share dialog is shown in the child fragment manager.
     */
    private static final String DIALOG_TAG_SHARE = "SHARE";

    /**
     * Created in onViewCreated and unsubscribed in onDestroyView, so it is only set once the view
     * has been created.
     */
    VersionChecker _versionHolder;

    /**
     * Starts empty, then onViewCreated replaces it with the composite of all click subscriptions.
     */
    private Subscription _subscription = Subscriptions.empty();
    /**
     * Setting a new report through this holder unsubscribes the previous one, so at most one share
     * report is pending; onDestroyView sets it to empty to drop the last one.
     */
    SerialSubscription _shareRequestSubscription = new SerialSubscription();

    /**
     * Mutates and returns the same ShareContent it was given. For SMS, a title "Join " with url U
     * becomes the text "Join U" and the image is set to an empty string; other platforms pass
     * through unchanged.
     */
    @Override
    public ShareContent getShareModel(final ShareType shareType, final ShareContent shareContent) {
        // SMS carries the link inside the text and cannot attach an image
        if (shareType.getPlatform().equals(ShortMessage.NAME)) {
            shareContent.setText(shareContent.getTitle() + shareContent.getUrl());
            shareContent.setImage("");
        }

        return shareContent;
    }

    @Override
    public void handleDialogEvent(final DialogFragment dialog, final DialogResult result) {
        super.handleDialogEvent(dialog, result);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_help_and_setting, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both holders and the version checker are cleared before super so click handlers, pending
        // share reports and version checks stop touching views that are about to go away.
        _subscription.unsubscribe();
        _shareRequestSubscription.set(Subscriptions.empty());
        _versionHolder.unsubscribe();

        super.onDestroyView();
    }

    /**
     * Returns null for logged-out users, so no report is made for their shares; otherwise the
     * listener acts only on completed shares and ignores errors and cancels.
     */
    @Override
    public PlatformActionListener onShareSuccess() {
        if (!UserLoginManager.getInstance().isLoggedIn()) {
            return null;
        }

        return new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, final int i, final HashMap<String, Object> hashMap) {
                // A platform name with no matching SharePlatformType gives null, and that share is
                // not reported.
                final SharePlatformType sharePlatformType = SharePlatformType.getSharePlatformType(platform.getName());
                if (sharePlatformType != null) {
                    // The response passed to the callback is not read.
                    _shareRequestSubscription.set(UserShareRequest.create()
                            .setParams(UserShareRequest.Params.shareApp(sharePlatformType.getPlatformType()))
                            .asSimpleObservable()
                            .subscribe(new Action1<LotteryResponse<Void>>() {
                                @Override
                                public void call(final LotteryResponse<Void> concreteEntityLotteryResponse) {
                                }
                            }));
                }
            }

            @Override
            public void onError(final Platform platform, final int i, final Throwable throwable) {
            }

            @Override
            public void onCancel(final Platform platform, final int i) {
            }
        };
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View changePasswordView = view.findViewById(R.id.member_help_and_setting_change_password);
        final View scoreRemindSettingView = view.findViewById(R.id.member_help_and_setting_score_remind_setting);
        final View buyFunctionSettingView = view.findViewById(R.id.member_help_and_setting_buy_function_setting);
        final View helpCenterView = view.findViewById(R.id.member_help_and_setting_help_center);
        final InfoDisplayRegionView checkVersionView = (InfoDisplayRegionView) view.findViewById(R.id.member_help_and_setting_check_version);
        final InfoDisplayRegionView clearCacheView = (InfoDisplayRegionView) view.findViewById(R.id.member_help_and_setting_clear_cache);
        final View shareView = view.findViewById(R.id.member_help_and_setting_share);
        final View aboutView = view.findViewById(R.id.member_help_and_setting_about);

        final CompositeSubscription subscription = new CompositeSubscription();
        // Keeping the composite in the field lets onDestroyView unsubscribe every click handler in
        // one call.
        _subscription = subscription;


        // A size of exactly "0KB" shows the cleared text; any other size is formatted into the
        // current-cache text. The clear-cache click repeats this same check.
        String cacheSize = CacheUtils.getCacheSize(AppHolder.getContext().getApplicationContext());
        if (cacheSize.equals("0KB")) {
            clearCacheView.setInfo(getString(R.string.member_cache_clear));
        } else {
            clearCacheView.setInfo(String.format(getString(R.string.member_cache_current), cacheSize));
        }
        // The label shows the installed version until a check reports something else.
        checkVersionView.setInfo(String.format(getString(R.string.core_version_current), AppHolder.getAppInfo().getVersionInfo().getVersion()));

        _versionHolder = new VersionChecker(getActivity(), this, new Action1<State>() {
            @Override
            public void call(final State state) {
                // Only PENDING and FAILED change the label; any other state leaves the current
                // text, so the result callback sets the final text.
                switch (state) {
                    case PENDING:
                        checkVersionView.setInfo(getString(R.string.core_version_loading));
                        break;
                    case FAILED:
                        checkVersionView.setInfo(getString(R.string.core_err_version_load_failed));
                        break;
                }
            }
        }, new Action2<Boolean, VersionInfo>() {
            @Override
            public void call(final Boolean hasNewVersion, final VersionInfo versionInfo) {
                // A new version with non-null info shows that version in the remarkable colour;
                // null info leaves the label unchanged; no new version restores the
                // installed-version text.
                if (hasNewVersion == true) {
                    if (versionInfo != null) {
                        checkVersionView.setInfo(String.format(getString(R.string.core_version_have_new_version), versionInfo.getVersion()));
                        checkVersionView.setInfoColor(getResources().getColor(R.color.core_text_remarkable));
                    }
                } else {
                    checkVersionView.setInfo(String.format(getString(R.string.core_version_current), AppHolder.getAppInfo().getVersionInfo().getVersion()));
                }
            }
        });

        subscription.add(RxView.clicks(changePasswordView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startFragment(getString(R.string.member_change_password), ChangePasswordFragment.class);
            }
        }));
        subscription.add(RxView.clicks(scoreRemindSettingView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startActivity(IntentFactory.scoreRemindSettingIntent());
            }
        }));
        subscription.add(RxView.clicks(buyFunctionSettingView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startFragment(getString(R.string.member_buy_function_setting), BuyFunctionSettingFragment.class);
            }
        }));
        subscription.add(RxView.clicks(helpCenterView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startActivity(IntentFactory.helpCenterIntent());
            }
        }));
        subscription.add(RxView.clicks(clearCacheView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                CacheUtils.clearCache(AppHolder.getContext().getApplicationContext(), new String[0]);
                // The size is read again after clearing rather than assumed to be zero, so
                // anything left behind still shows; the confirmation message follows in either
                // case.
                String cacheSizeAfterClear = CacheUtils.getCacheSize(AppHolder.getContext().getApplicationContext());
                if (cacheSizeAfterClear.equals("0KB")) {
                    clearCacheView.setInfo(getString(R.string.member_cache_clear));
                } else {
                    clearCacheView.setInfo(String.format(getString(R.string.member_cache_current), cacheSizeAfterClear));
                }
                showMessage("清理缓存完成");
            }
        }));
        subscription.add(RxView.clicks(checkVersionView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                // Resets the colour before each check, because the no-new-version branch sets only
                // the text and would otherwise keep an earlier highlight.
                checkVersionView.setInfoColor(getResources().getColor(R.color.core_text_secondary));
                _versionHolder.checkVersion();
            }
        }));
        subscription.add(RxView.clicks(shareView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                // The share config passed is null when basic data or its app section has not been
                // loaded.
                ShareDialogs.showShareDialog(getChildFragmentManager(), HelpAndSettingFragment.this, (BasicDataManager.getInstance().getData() == null || BasicDataManager.getInstance().getData().getApp() == null) ? null : BasicDataManager.getInstance().getData().getApp().getShare(), DIALOG_TAG_SHARE);
            }
        }));
        subscription.add(RxView.clicks(aboutView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startFragment(getString(R.string.member_about), AboutFragment.class);
            }
        }));
    }
}
