package com.star.lottery.o2o.match;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.star.lottery.o2o.core.views.BaseFragmentActivity;
import com.star.lottery.o2o.match.views.score.ScoreLotteryFragment;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * What the match and results tests share: the stand-in server, the Live tab as the app shows it,
 * the media players the alerts create, and finding what the screen shows.
 */
public final class MatchTesting {
    /** The media players created since start(), with the raw sound each plays. */
    public static final List<MediaPlayer> PLAYERS = new ArrayList<>();

    private MatchTesting() {
    }

    public static ApiServer start() {
        PLAYERS.clear();
        // The alert sounds are raw resources; Robolectric plays any source it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(player));
        return AppHarness.server();
    }

    public static MatchApi.Matches matches(ApiServer server) {
        return MatchApi.data(server.getState());
    }

    /** The Live tab's score page (ScoreLotteryFragment) of a score lottery type, as the tab shows it. */
    public static Activity openScores(int scoreLotteryType) {
        return AppHarness.start(BaseFragmentActivity.buildIntent("比分", false, ScoreLotteryFragment.class,
                ScoreLotteryFragment.putArguments(scoreLotteryType)));
    }

    /** Runs the looper until a shown TextView under root reads the text; returns it. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        AppHarness.await(() -> (found[0] = findText(root, text)) != null, 20000);
        return found[0];
    }

    /** The shown TextView under root whose text equals the text; null when none. */
    public static TextView findText(View root, String text) {
        for (View view : shown(root, TextView.class)) {
            if (((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** The shown views of a type under root, in order. */
    public static List<View> shown(View root, Class<?> type) {
        List<View> views = new ArrayList<>();
        collect(root, type, views);
        return views;
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    /** Lets the looper and the real threads run for a while (a poll of the change feed takes 5 s). */
    public static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppHarness.await(() -> System.currentTimeMillis() > end, millis + 5000);
    }
}
