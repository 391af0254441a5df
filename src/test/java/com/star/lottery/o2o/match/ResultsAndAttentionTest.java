package com.star.lottery.o2o.match;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result column picks a match date from its drop-down; the match-name filter narrows
 * the list; a match is followed and shows under its date in the attention column, whose group is
 * deleted through a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsAndAttentionTest {

    @Test
    public void resultDatesFilterAndAttentions() {
        MatchTesting.start();
        Activity activity = MatchTesting.openScores("单场比分");
        View root = activity.getWindow().getDecorView();
        MatchTesting.waitForText(root, "曼联");

        // 赛果: the latest match date first, then the oldest one picked from the drop-down.
        MatchTesting.findText(root, "赛果").performClick();
        MatchTesting.waitForText(root, "完");
        TextView option = (TextView) root.findViewById(R.id.match_score_result_header_option);
        ((View) root.findViewById(R.id.match_score_result_header)).performClick();
        PopupWindow dates = shadowOf(activity.getApplication()).getLatestPopupWindow();
        List<View> items = MatchTesting.shown(dates.getContentView(), TextView.class);
        TextView oldest = (TextView) items.get(items.size() - 1);
        String oldestDate = oldest.getText().toString();
        oldest.performClick();
        AppHarness.await(() -> option.getText().toString().equals(oldestDate) && MatchTesting.findText(root, "3") != null, 20000);

        // 即时 with the match-name filter from the Live tab's filter button.
        MatchTesting.findText(root, "即时").performClick();
        MatchTesting.waitForText(root, "皇马");
        activity.findViewById(com.star.lottery.o2o.phone.R.id.lap_live_main_filter).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null, 5000);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        MatchTesting.findText(dialog, "英超").performClick();
        MatchTesting.findText(dialog, "确定").performClick();
        AppHarness.await(() -> MatchTesting.findText(root, "阿森纳") == null, 20000);
        MatchTesting.waitForText(root, "皇马");

        // Follow 皇马 - 巴萨, see it in 关注, delete its date group.
        for (View icon : MatchTesting.shown(root, ImageView.class)) {
            if (Integer.valueOf(203).equals(icon.getTag())) {
                icon.performClick();
            }
        }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        MatchTesting.findText(root, "关注").performClick();
        TextView group = MatchTesting.waitForText(root, MatchTesting.matches(AppHarness.server()).find(203).dateText());
        Dialog filter = ShadowDialog.getLatestDialog();
        ((View) group.getParent()).findViewById(R.id.match_expandable_list_delete).performClick();
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != filter, 5000);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(MatchTesting.findText(confirm, "将删除" + group.getText().toString().split(" ")[0] + "的关注赛事?"));
        MatchTesting.findText(confirm, "确定").performClick();
        MatchTesting.waitForText(root, "您还没设置关注赛事");
        assertTrue(AttentionManager.getInstance().getAttentions(ScoreLotteryType.Bjdc).isEmpty());
    }
}
