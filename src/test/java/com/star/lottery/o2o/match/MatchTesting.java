package com.star.lottery.o2o.match;

import android.Manifest;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.star.lottery.o2o.phone.R;
import com.star.lottery.o2o.phone.app.views.MainActivity;
import com.star.lottery.o2o.phone.app.views.WelcomeActivity;
import com.star.lottery.o2o.stubs.ApiServer;
import com.star.lottery.o2o.stubs.api.MatchApi;
import com.star.lottery.o2o.testing.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the match and results tests share: the stand-in server, the app started on its Live tab,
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

    /** The app as a user starts it (Welcome, then the main window), on its Live tab. */
    public static Activity openLiveTab() {
        AppHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainActivity main = AppHarness.follow(welcome, 20000);
        ((ViewGroup) main.findViewById(R.id.activity_main_menu)).getChildAt(1).performClick();
        waitForText(main.getWindow().getDecorView(), "竞彩比分");
        return main;
    }

    /** The Live tab's score page of a lottery, picked from the title's menu (竞彩比分 opens first). */
    public static Activity openScores(String lotteryName) {
        Activity main = openLiveTab();
        if (!"竞彩比分".equals(lotteryName)) {
            main.findViewById(R.id.lap_live_main_score_view).performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            findText(menu.getContentView(), lotteryName).performClick();
        }
        return main;
    }

    /** The Live tab's draw results (开奖). */
    public static Activity openResults() {
        Activity main = openLiveTab();
        main.findViewById(R.id.lap_live_main_lottery_result).performClick();
        return main;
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

    /** Taps the list row that holds the view, as a user's tap reaches the list's item listener. */
    public static void tapRow(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
    }

    /** Lets the looper and the real threads run for a while (a poll of the change feed takes 5 s). */
    public static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppHarness.await(() -> System.currentTimeMillis() > end, millis + 5000);
    }
}
