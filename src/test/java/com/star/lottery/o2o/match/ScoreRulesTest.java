package com.star.lottery.o2o.match;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.star.lottery.o2o.core.IntentFactory;
import com.star.lottery.o2o.core.cache.MemoryCache;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.match.analysis.MatchScoreNotifier;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.MatchChangeType;
import com.star.lottery.o2o.match.defines.MatchScoreRemindType;
import com.star.lottery.o2o.match.defines.RemindMatchType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.models.FootballMatchChange;
import com.star.lottery.o2o.match.models.MatchScoreSettings;
import com.star.lottery.o2o.match.models.ScoreInfo;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the score pages rest on: the reminder settings, set on the Live tab's
 * settings screen, are kept; reminding only
 * followed matches keeps a goal elsewhere silent; a match listed with home and guest turned
 * takes the feed's scores swapped; an unknown match's analysis fails with a reload.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreRulesTest {

    @Test
    public void remindersAreKeptAndOnlyFollowedMatchesAlertWhenChosen() {
        ApiServer server = MatchTesting.start();
        Activity main = MatchTesting.openScores("单场比分");
        View root = main.getWindow().getDecorView();
        MatchTesting.waitForText(root, "曼联");

        // The Live tab's settings: remind followed matches only, football goals without sound.
        main.findViewById(com.star.lottery.o2o.phone.R.id.lap_live_main_setting).performClick();
        Activity settings = AppHarness.follow(main, 5000);
        AppHarness.shown(settings.findViewById(com.star.lottery.o2o.member.R.id.member_score_remind_setting_range_attention_match)).performClick();
        AppHarness.shown(settings.findViewById(com.star.lottery.o2o.member.R.id.member_score_remind_setting_football_scores_sound)).performClick();
        try {
            MatchScoreSettings kept = MatchScoreSettings.get();
            assertEquals(RemindMatchType.Attention, kept.getRemindMatchType());
            assertEquals(Collections.singletonList(MatchScoreRemindType.Popups), kept.getFootballScoreReminds());

            ShadowToast.reset();
            MatchTesting.matches(server).goal(201, true);
            String score = String.valueOf(MatchTesting.matches(server).find(201).hScore());
            View row = null;
            for (View view : MatchTesting.shown(root, View.class)) {
                if (Integer.valueOf(201).equals(view.getTag()) && view.getClass() == View.class) {
                    row = (View) view.getParent();
                }
            }
            MatchTesting.waitForText(row, score);
            assertNull(ShadowToast.getLatestToast());

            for (View icon : MatchTesting.shown(root, ImageView.class)) {
                if (Integer.valueOf(201).equals(icon.getTag())) {
                    icon.performClick();
                }
            }
            ShadowToast.reset();
            MatchTesting.matches(server).goal(201, true);
            AppHarness.await(() -> ShadowToast.getLatestToast() != null, 20000);
            assertTrue(MatchTesting.PLAYERS.isEmpty());
        } finally {
            AttentionManager.getInstance().cancelAttention(ScoreLotteryType.Bjdc, 201);
            MatchScoreSettings current = AttentionManager.getInstance().getSettings();
            current.setRemindMatchType(RemindMatchType.All);
            current.setFootballScoreRemind(Arrays.asList(MatchScoreRemindType.Sound, MatchScoreRemindType.Popups));
        }
    }

    @Test
    public void turnedMatchTakesTheFeedScoresSwapped() {
        ScoreInfo info = new ScoreInfo();
        info.setScheduleId(7);
        info.setTurned(true);
        FootballMatchChange change = new FootballMatchChange();
        change.setScheduleId(7);
        change.sethScore(2);
        MemoryCache<Integer, List<MatchChangeType>> changes = new MemoryCache<>();
        // Match 7 is not followed, so reminding followed matches only keeps this change silent.
        AttentionManager.getInstance().getSettings().setRemindMatchType(RemindMatchType.Attention);
        try {
            assertTrue(MatchScoreNotifier.applyChangesToList(RuntimeEnvironment.getApplication(), ScoreLotteryType.Jczq,
                    Collections.singletonList(change), Collections.singletonList(info), changes));
            assertEquals(0, info.gethScore());
            assertEquals(2, info.getgScore());
            assertEquals(Collections.singletonList(MatchChangeType.GuestScore), changes.get(7));
            change.setScheduleId(8);
            assertFalse(MatchScoreNotifier.applyChangesToList(RuntimeEnvironment.getApplication(), ScoreLotteryType.Jczq,
                    Collections.singletonList(change), Collections.singletonList(info), changes));
        } finally {
            AttentionManager.getInstance().getSettings().setRemindMatchType(RemindMatchType.All);
        }
    }

    @Test
    public void unknownMatchAnalysisFails() {
        MatchTesting.start();
        MatchTesting.waitForText(MatchTesting.openScores("竞彩比分").getWindow().getDecorView(), "曼联");
        Activity analysis = AppHarness.start(IntentFactory.analysisIntent(SportType.Football, 999));
        View root = analysis.getWindow().getDecorView();
        assertNotNull(MatchTesting.waitForText(root, "重新加载"));
        assertNull(MatchTesting.findText(root, "指数"));
    }
}
