package com.star.lottery.o2o.member;

import android.app.Activity;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.stubs.State;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.star.lottery.o2o.member.MemberTesting.click;
import static com.star.lottery.o2o.member.MemberTesting.clickText;
import static com.star.lottery.o2o.member.MemberTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The help centre's suggestion page sends a suggestion and lists it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void sendsASuggestionFromTheHelpCentre() {
        State.User user = MemberTesting.newMember("secret1", "建议者", false);
        MemberTesting.signIn(user, "secret1");
        Activity help = AppHarness.start(IntentFactory.helpCenterIntent());
        clickText(help.getWindow().getDecorView(), "意见反馈");
        Activity suggestion = AppHarness.follow(help, 5000);

        click(suggestion, R.id.member_suggestion_submit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        type(suggestion, R.id.member_suggestion_submit_content, "希望增加更多彩种");
        click(suggestion, R.id.member_suggestion_submit);
        android.widget.LinearLayout list = suggestion.findViewById(R.id.member_suggestion_container);
        try {
            AppHarness.await(() -> list.getChildCount() == 1, 10000);
        } catch (AssertionError e) {
            throw new AssertionError(ShadowToast.getTextOfLatestToast() + " / " + MemberTesting.screen(suggestion));
        }
        assertTrue(AppHarness.visibleTexts(list).contains("希望增加更多彩种"));
        assertTrue(AppHarness.visibleTexts(list).contains("建议者"));
    }
}
