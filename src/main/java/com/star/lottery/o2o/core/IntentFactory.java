/*
 * Builds the Intents used to open screens across the app. Some are implicit intents with a custom
 * action string and int extras, which only resolve if some activity declares that action. Others
 * go through SingleFragmentActivity.buildIntent or WebFragment.createIntent to host a fragment,
 * named either by class or by a fully qualified class-name string. The EXTRA_ fields are the keys
 * under which the extras are stored.
 */
package com.star.lottery.o2o.core;

import android.content.Intent;
import android.os.Bundle;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.views.NetworkTipsFragment;
import com.star.lottery.o2o.core.views.SimpleTextFragment;
import com.star.lottery.o2o.core.views.SingleFragmentActivity;
import com.star.lottery.o2o.core.views.WebFragment;

public final class IntentFactory {

    /**
     * Key for the lottery type: bettingIntent stores an int under it while resultsIntent stores a
     * parcelable LotteryType, so a reader must know which intent it came from.
     */
    public static String EXTRA_LOTTERY_TYPE = "LOTTERY_TYPE";

    public static String EXTRA_PLAY_TYPE = "PLAY_TYPE";

    public static String EXTRA_STORE_USER_ID = "STORE_USER_ID";

    public static String EXTRA_SPORT_TYPE_ID = "SPORT_TYPE_ID";

    public static String EXTRA_SCHEDULE_ID = "SCHEDULE_ID";

    public static String EXTRA_ORDERS_STATUS_TYPE = "ORDERS_STATUS_TYPE";

    public static Intent loginIntent() {
        return new Intent("star.lottery.o2o.intent.action.LOGIN");
    }

    public static Intent userMainIntent(int userId) {
        Bundle args = new Bundle();
        args.putInt("USER_ID", userId);
        // The fragment is named by string, with the user id passed in its arguments under
        // "USER_ID"; the title is empty.
        return SingleFragmentActivity.buildIntent("", false, true, false, "com.star.lottery.o2o.member.views.UserMainFragment", args, false);
    }

    public static Intent bettingIntent(int storeUserId, int lotteryType) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.BETTING");
        intent.putExtra(EXTRA_STORE_USER_ID, storeUserId);
        intent.putExtra(EXTRA_LOTTERY_TYPE, lotteryType);
        return intent;
    }

    public static Intent playIntroIntent(LotteryType lotteryType) {
        // The page URL is the playHelpUrl template with the type's id, e.g. id 5 gives
        // ".../html/PlayHelp/5.html"; the title is the type's name followed by a fixed suffix.
        return WebFragment.createIntent(LotteryType.getName(lotteryType) + "玩法介绍", String.format(HtmlUrls.playHelpUrl, lotteryType.getId()));
    }

    public static Intent analysisIntent(SportType sportType, int scheduleId) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.ANALYSIS");
        // The sport type is stored as its int id, not as the object.
        intent.putExtra(EXTRA_SPORT_TYPE_ID, sportType.getId());
        intent.putExtra(EXTRA_SCHEDULE_ID, scheduleId);
        return intent;
    }

    public static Intent simpleTextIntent(CharSequence title, CharSequence text) {
        Bundle args = new Bundle();
        // The text travels in the fragment arguments, while the title goes to buildIntent
        // directly.
        args.putCharSequence("SimpleTextFragment_Argument_TEXT", text);
        return SingleFragmentActivity.buildIntent(title, false, true, false, SimpleTextFragment.class, args);
    }

    public static Intent webPageIntent(CharSequence title, String url) {
        return WebFragment.createIntent(title, url);
    }

    public static Intent mineOrdersIntent(Integer ordersStatusType) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.MINE_ORDERS");
        // A null status adds no extra, so the receiver sees the key absent rather than a value.
        if (ordersStatusType != null) {
            intent.putExtra(EXTRA_ORDERS_STATUS_TYPE, ordersStatusType);
        }
        return intent;
    }

    public static Intent storeRegisterIntent() {
        return new Intent("star.lottery.o2o.intent.action.STORE_REGISTER");
    }

    public static Intent schemeScoreIntent(int schemeId) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.SCHEME_SCORE");
        intent.putExtra("SCHEME_ID", schemeId);
        return intent;
    }

    public static Intent resultsIntent(LotteryType lotteryType) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.RESULTS");
        Bundle bundle = new Bundle();
        // LotteryType is put as a Parcelable, so it is written out and read back through its
        // Parcelable.Creator.
        bundle.putParcelable(EXTRA_LOTTERY_TYPE, lotteryType);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent noNetworkIntent() {
        // Passes null arguments, so the fragment gets no extra data.
        return SingleFragmentActivity.buildIntent("无网络连接", false, true, false, NetworkTipsFragment.class, null);
    }

    public static Intent lotteryDetailsWebIntent(int schemeId) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.LOTTERY_DETAILS_WEB");
        intent.putExtra("SCHEME_ID", schemeId);
        return intent;
    }

    public static Intent retrievePasswordIntent() {
        return SingleFragmentActivity.buildIntent("找回密码", false, true, false, "com.star.lottery.o2o.member.views.password.RetrievePasswordFragment", null, false);
    }

    public static Intent imChatIntent(int userId) {
        Intent intent = new Intent("star.lottery.o2o.intent.action.IM_CHAT");
        // This key is lower case "user_id", unlike "USER_ID" in userMainIntent.
        intent.putExtra("user_id", userId);
        return intent;
    }
    public static Intent retrievePayPasswordIntent() {
        return SingleFragmentActivity.buildIntent("找回支付密码", false, true, false, "com.star.lottery.o2o.member.views.paypassword.RetrievePayPasswordFragment", null, false);
    }
    public static Intent rechargeIntent() {
        // The title is looked up in string resources through AppHolder's context each time this is
        // called, not when the class loads.
        return SingleFragmentActivity.buildIntent(AppHolder.getContext().getResources().getString(R.string.core_recharge_title), false, true, false, "com.star.lottery.o2o.member.views.recharge.RechargeMainFragment", null, false);
    }
    public static Intent bindingUserInfoIntent() {
        // Unlike the other buildIntent calls that name a class by string, this one passes true as
        // the last argument.
        return SingleFragmentActivity.buildIntent("认证身份", false, true, false, "com.star.lottery.o2o.member.views.BindingUserInfoFragment", null, true);
    }
    public static Intent helpCenterIntent() {
        return SingleFragmentActivity.buildIntent(AppHolder.getContext().getResources().getString(R.string.core_help_center), false, true, false, "com.star.lottery.o2o.member.views.HelpCenterFragment", null, false);
    }
    public static Intent scoreRemindSettingIntent() {
        return new Intent("star.lottery.o2o.intent.action.SCORE_REMIND_SETTING");
    }
}
