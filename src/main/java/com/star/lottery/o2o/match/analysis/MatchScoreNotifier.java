/*
 * Applies live football updates to locally held score lists, records which fields changed, and
 * turns goals and red cards into sound, vibration and toast reminders. It also binds scores,
 * minute counters and status labels into list views. applyChanges or applyChangesToList changes
 * each matching ScoreInfo in place and caches its change types per schedule id for fifteen
 * seconds. They then call notifyScoreChange or notifyRedCard, and both of those check the
 * attention settings held by AttentionManager. Two static MediaPlayer instances are created on the
 * first sound and shared by all calls until release() frees them. Elapsed minutes use the
 * session's server time when it is available, and the bind helpers cap them into labels.
 */
package com.star.lottery.o2o.match.analysis;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.cache.MemoryCache;
import com.star.lottery.o2o.core.models.ExpandableData;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.support.VibratorHolder;
import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.FootballMatchState;
import com.star.lottery.o2o.match.defines.MatchChangeType;
import com.star.lottery.o2o.match.defines.MatchScoreRemindType;
import com.star.lottery.o2o.match.defines.RemindMatchType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.models.FootballMatchChange;
import com.star.lottery.o2o.match.models.ScoreInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class MatchScoreNotifier {
    
    /**
     * Created on first use by getGoalPlayer and shared by every goal reminder; release() nulls it
     * so the next reminder creates a new player.
     */
    private static MediaPlayer goalPlayer;
    /**
     * Same lifecycle as goalPlayer but for red-card sounds, created by getRedCardPlayer.
     */
    private static MediaPlayer redCardPlayer;
    /**
     * The "#" pattern prints no fraction digits, so handicap values appear as whole numbers.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#");
    
    /**
     * Returns whole minutes since actualStartTime, or 0 when there is no start time; state only
     * decides whether the second-half offset is added.
     */
    public static long getElapsedMinutes(Date actualStartTime, int state) {
        if (actualStartTime != null) {
            // Server time from the session is used first so the count does not depend on the
            // device clock; the local clock is only the fallback.
            Date serverTime =
                    (AppHolder.getSessionInfo() != null && AppHolder.getSessionInfo().getServerTime() != null) ? AppHolder
                            .getSessionInfo().getServerTime() : new Date(System.currentTimeMillis());
            // Integer division truncates, so 5 minutes 59 seconds gives 5. Example: in the second
            // half, 10 minutes after actualStartTime gives 10 + 46 = 56.
            long minutes = (serverTime.getTime() - actualStartTime.getTime()) / 60000;
            // the second half counts on from the 46th minute
            if (state == FootballMatchState.SecondHalf.getId()) {
                minutes += 46;
            }
            return minutes;
        } else {
            return 0l;
        }
    }
    
    private static MediaPlayer getGoalPlayer(Context context) {
        if (goalPlayer == null) {
            goalPlayer = MediaPlayer.create(context, R.raw.match_score_football_goal);
        }
        return goalPlayer;
    }
    
    /**
     * Positive values get an explicit "+", while zero and negative values keep the formatter's
     * output, e.g. 2.0f gives "+2" and -1.0f gives "-1".
     */
    public static String formatSignedNumber(float number) {
        String value = decimalFormat.format(number);
        if (number > 0.0f) {
            value = "+" + value;
        }
        return value;
    }
    
    /**
     * Calling this when no player exists does nothing, and the getters create new players on the
     * next reminder.
     */
    public static void release() {
        if (goalPlayer != null) {
            goalPlayer.release();
            goalPlayer = null;
        }
        if (redCardPlayer != null) {
            redCardPlayer.release();
            redCardPlayer = null;
        }
    }
    
    /**
     * Both sides show the ScoreViewFactory placeholder before kick-off. After that each score is
     * highlighted when changes holds HomeScore or GuestScore for that side, and a null changes
     * list means no highlight.
     */
    public static void setMatchScores(Context context, TextView hScore, TextView gScore, ScoreInfo matchInfo,
            List<MatchChangeType> changes) {
        if (FootballMatchState.matchNotStarted(matchInfo.getState())) {
            ScoreViewFactory.setEmptyScore(context, hScore);
            ScoreViewFactory.setEmptyScore(context, gScore);
        } else {
            boolean finish = matchInfo.getState() == FootballMatchState.End.getId();
            boolean hScoreChange = changes != null && changes.contains(MatchChangeType.HomeScore);
            boolean gScoreChange = changes != null && changes.contains(MatchChangeType.GuestScore);
            setScoreText(context, hScore, String.valueOf(matchInfo.gethScore()), hScoreChange, finish);
            setScoreText(context, gScore, String.valueOf(matchInfo.getgScore()), gScoreChange, finish);
        }
    }
    
    /**
     * Writes the minute or status label and its colour; the view is left unchanged when the state
     * id maps to no FootballMatchState.
     */
    public static void bindMatchStatus(Context context, TextView matchStatus, ScoreInfo matchInfo,
            ScoreLotteryType lotteryType, boolean useLargeDelegate, boolean useMinSuffix) {
        long elapsedMinutes = getElapsedMinutes(matchInfo.getActualStartTime(), matchInfo.getState());
        FootballMatchState matchState = FootballMatchState.getMatchState(matchInfo.getState());
        if (matchState != null) {
            switch (matchState) {
            // First-half minutes above 45 collapse to "45+", and useMinSuffix appends an
            // apostrophe instead of a space, so 50 minutes shows "45+'" and 30 shows "30'".
            case FirstHalf:
                matchStatus.setBackgroundResource(R.drawable.match_score_oval_bg);
                matchStatus.setText(String
                        .format(useMinSuffix ? "%s'" : "%s ", elapsedMinutes > 45 ? "45+" : String.valueOf(elapsedMinutes)));
                break;
            // Same capping at 90: with the 46-minute offset, 50 minutes after the second-half
            // start gives 96 and shows "90+".
            case SecondHalf:
                matchStatus.setBackgroundResource(R.drawable.match_score_oval_bg);
                matchStatus.setText(String.format(useMinSuffix ? "%s'" : "%s ", elapsedMinutes > 90 ? "90+" : String
                        .valueOf(elapsedMinutes)));
                break;
            default:
                // In the large layout a match not yet started shows its start time with no oval
                // background; every other case shows the state name on the oval.
                if (useLargeDelegate && FootballMatchState.matchNotStarted(matchInfo.getState())) {
                    matchStatus.setBackgroundDrawable(null);
                    matchStatus.setText(ScoreViewFactory.formatStartTime(context, matchInfo, lotteryType));
                } else {
                    matchStatus.setBackgroundResource(R.drawable.match_score_oval_bg);
                    matchStatus.setText(matchState.getName());
                }
                break;
            }
            // Colour by phase: not started uses the primary text colour, in progress uses
            // remarkable2, and every other state, such as a finished match, uses remarkable.
            matchStatus.setTextColor(
                    FootballMatchState.matchNotStarted(matchInfo.getState()) ? context.getResources().getColor(
                            R.color.core_text_primary) : FootballMatchState.matchProgress(matchInfo.getState()) ? context
                            .getResources().getColor(R.color.core_text_remarkable2) : context.getResources().getColor(
                            R.color.core_text_remarkable));
        }
    }
    
    /**
     * The colour is set on both branches, so a view highlighted earlier goes back to the primary
     * colour once the change is gone.
     */
    private static void setScoreText(Context context, TextView text, String score, boolean change, boolean finish) {
        text.setText(score);
        if (change) {
            text.setTextColor(context.getResources().getColor(R.color.core_text_remarkable));
        } else {
            text.setTextColor(context.getResources().getColor(R.color.core_text_primary));
        }
    }
    
    /**
     * Goal reminder. When the remind type is not Attention every match qualifies; otherwise only
     * schedule ids in the attention list for lotteryType qualify. Each enabled football score
     * remind type (sound, vibration, popup) then fires on its own.
     */
    public static void notifyScoreChange(Context context, ScoreLotteryType lotteryType, ScoreInfo matchScoreInfo,
            List<MatchChangeType> changes) {
        if (!AttentionManager.getInstance().getSettings().getRemindMatchType().equals(RemindMatchType.Attention)
                || AttentionManager.getInstance().getAttentions(lotteryType)
                        .contains(matchScoreInfo.getScheduleId())) {
            if (AttentionManager.getInstance().getSettings().getFootballScoreReminds()
                    .contains(MatchScoreRemindType.Sound)) {
                // A sound that is still playing is left running rather than restarted; otherwise
                // it is rewound to the start before playing.
                if (!getGoalPlayer(context).isPlaying()) {
                    getGoalPlayer(context).seekTo(0);
                    getGoalPlayer(context).start();
                }
            }
            if (AttentionManager.getInstance().getSettings().getFootballScoreReminds()
                    .contains(MatchScoreRemindType.Vibrate)) {
                VibratorHolder.vibrate(200);
            }
            if (AttentionManager.getInstance().getSettings().getFootballScoreReminds()
                    .contains(MatchScoreRemindType.Popups)) {
                showMatchChangeToast(context, matchScoreInfo, changes);
            }
        }
    }
    
    /**
     * Refreshes the minute label of each bound row whose match is in the first or second half, so
     * the running clock moves forward between data updates; rows in other states are left
     * untouched.
     */
    public static void notifyLiveScores(Context context, ScoreLotteryType lotteryType, boolean showMinSuffix,
            WeakHashMap<ScoreViewHolder, ScoreInfo> scores) {
        for (Map.Entry<ScoreViewHolder, ScoreInfo> entry : scores.entrySet()) {
            ScoreViewHolder item = entry.getKey();
            ScoreInfo matchInfo = entry.getValue();
            // Entries in the weak map can lose their holder, so null keys or values are skipped.
            if (item != null && matchInfo != null) {
                if (matchInfo.getState() == FootballMatchState.FirstHalf.getId()
                        || matchInfo.getState() == FootballMatchState.SecondHalf.getId()) {
                    // Traditional and Bjdc lottery types count as the large layout, but
                    // bindMatchStatus reads that flag only for matches not yet started.
                    boolean useLargeDelegate = ScoreLotteryType.isTradition(lotteryType)
                            || ScoreLotteryType.isBjdc(lotteryType);
                    bindMatchStatus(context, item.getMatchState(), matchInfo, lotteryType, useLargeDelegate,
                            showMinSuffix);
                }
            }
        }
    }
    
    /**
     * Builds a long toast from a custom layout, centred at the bottom and raised 18dp, showing
     * match number, name, minute, teams, scores and red cards. changeTypes must not be null
     * because it is checked for both sides.
     */
    protected static void showMatchChangeToast(Context context, ScoreInfo matchInfo, List<MatchChangeType> changeTypes) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(LayoutInflater.from(context).inflate(R.layout.match_score_match_change_toast, null));
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, ViewUtil.dip2px(context, 18));
        TextView matchNoText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_match_no, TextView.class);
        TextView matchNameText =
                ViewUtil
                        .find(toast.getView(), R.id.match_score_match_change_match_name, TextView.class);
        TextView matchTimeText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_time, TextView.class);
        TextView hasRedCardText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_home_red_card, TextView.class);
        TextView gHasRedCardText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_guest_red_card, TextView.class);
        // Red-card counts are written only when above zero, so a side with none keeps whatever
        // text the layout defines.
        if (matchInfo.gethRedCard() > 0) {
            hasRedCardText.setText(String.valueOf(matchInfo.gethRedCard()));
        }
        if (matchInfo.getgRedCard() > 0) {
            gHasRedCardText.setText(String.valueOf(matchInfo.getgRedCard()));
        }
        TextView hTeamNameText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_home_team, TextView.class);
        TextView gTeamNameText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_guest_team, TextView.class);
        TextView hScoreText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_home_score, TextView.class);
        TextView gScoreText =
                ViewUtil.find(toast.getView(), R.id.match_score_match_change_guest_score, TextView.class);
        matchNoText.setText(matchInfo.getMatchNo());
        matchNameText.setText(matchInfo.getMatchName());
        matchTimeText.setText(String.format("%d'", getElapsedMinutes(matchInfo.getActualStartTime(),
                matchInfo.getState())));
        hTeamNameText.setText(matchInfo.getHomeTeam());
        gTeamNameText.setText(matchInfo.getGuestTeam());
        hScoreText.setText(String.valueOf(matchInfo.gethScore()));
        gScoreText.setText(String.valueOf(matchInfo.getgScore()));
        // The team whose score changed is shown in gold and the other in white, so an update from
        // 1-0 to 1-1 highlights only the guest name.
        hTeamNameText.setTextColor(context.getResources().getColor(
                changeTypes.contains(MatchChangeType.HomeScore) ? R.color.color_match_score_gold : android.R.color.white));
        gTeamNameText.setTextColor(context.getResources().getColor(
                changeTypes.contains(MatchChangeType.GuestScore) ? R.color.color_match_score_gold : android.R.color.white));
        toast.show();
    }
    
    /**
     * Shows the handicap as "让:" plus the signed whole number, e.g. a getRf() of -1 gives "让:-1";
     * a null view is ignored.
     */
    public static void showHandicap(TextView handicapText, ScoreInfo matchScoreInfo) {
        if (handicapText != null) {
            handicapText.setText("让:" + formatSignedNumber(matchScoreInfo.getRf()));
        }
    }
    
    /**
     * Half-time score as home-guest, e.g. "半:1-0" with showHalfText, or "--" while
     * matchSecondHalfNotStarted holds for the state.
     */
    public static void showHalfScore(TextView halfScoreText, ScoreInfo item, boolean showHalfText) {
        halfScoreText.setText(((showHalfText) ? "半:" : "")
                + (FootballMatchState.matchSecondHalfNotStarted(item.getState()) ? "--" : String.valueOf(item
                        .gethHScore()) + "-" + String.valueOf(item.getgHScore())));
    }
    
    /**
     * Runs applyChangesToList on each group's items and reports whether any group changed.
     */
    public static boolean applyChanges(Context context, ScoreLotteryType lotteryType,
            List<FootballMatchChange> changes, List<ExpandableData<Group, ScoreInfo>> models,
            MemoryCache<Integer, List<MatchChangeType>> matchChanges) {
        boolean hasChanges = false;
        for (ExpandableData<Group, ScoreInfo> model : models) {
            // The call comes before "||" so every group is processed even after an earlier group
            // has already reported a change.
            hasChanges = applyChangesToList(context, lotteryType, changes, model.getItems(), matchChanges) || hasChanges;
        }
        return hasChanges;
    }
    
    private static MediaPlayer getRedCardPlayer(Context context) {
        if (redCardPlayer == null) {
            redCardPlayer = MediaPlayer.create(context, R.raw.match_score_football_red_card);
        }
        return redCardPlayer;
    }
    
    /**
     * Red-card counterpart of notifyScoreChange, using the same attention check but the football
     * red-card remind settings and the red-card sound.
     */
    protected static void notifyRedCard(Context context, ScoreLotteryType lotteryType, ScoreInfo matchScoreInfo,
            List<MatchChangeType> changes) {
        if (!AttentionManager.getInstance().getSettings().getRemindMatchType().equals(RemindMatchType.Attention)
                || AttentionManager.getInstance().getAttentions(lotteryType)
                        .contains(matchScoreInfo.getScheduleId())) {
            if (AttentionManager.getInstance().getSettings().getFootballRedCardReminds()
                    .contains(MatchScoreRemindType.Sound)) {
                if (!getRedCardPlayer(context).isPlaying()) {
                    getRedCardPlayer(context).seekTo(0);
                    getRedCardPlayer(context).start();
                }
            }
            if (AttentionManager.getInstance().getSettings().getFootballRedCardReminds()
                    .contains(MatchScoreRemindType.Vibrate)) {
                VibratorHolder.vibrate(200);
            }
            if (AttentionManager.getInstance().getSettings().getFootballRedCardReminds()
                    .contains(MatchScoreRemindType.Popups)) {
                showMatchChangeToast(context, matchScoreInfo, changes);
            }
        }
    }
    
    /**
     * Merges remote changes into matchInfos in place and returns true when at least one local
     * match had a field change. A null or empty changes list returns false, and remote changes
     * with no local match of the same schedule id are ignored.
     */
    public static <T extends ScoreInfo> boolean applyChangesToList(Context context, ScoreLotteryType lotteryType,
            List<FootballMatchChange> changes, List<T> matchInfos,
            MemoryCache<Integer, List<MatchChangeType>> matchChanges) {
        boolean changed = false;
        if (changes != null && changes.size() != 0) {
            for (FootballMatchChange remote : changes) {
                // Only the first local entry with the same schedule id is updated.
                ScoreInfo localMatch = ListUtil.first(matchInfos, new FootballScheduleIdFilter<T>(remote));
                if (localMatch != null) {
                    List<MatchChangeType> changeTypes = new ArrayList<MatchChangeType>();
                    // State is compared before any swap because the swapped change built below
                    // carries no state.
                    if (localMatch.getState() != remote.getState()) {
                        localMatch.setState(remote.getState());
                        changeTypes.add(MatchChangeType.State);
                    }
                    // home and guest are swapped for this match
                    if (localMatch.isTurned()) {
                        // Only scores and red cards are swapped, and remote refers to this copy
                        // for the rest of the iteration. Example: remote home 2, guest 1 is
                        // applied to a turned match as home 1, guest 2.
                        FootballMatchChange turnedChange = new FootballMatchChange();
                        turnedChange.sethScore(remote.getgScore());
                        turnedChange.setgScore(remote.gethScore());
                        turnedChange.sethRedCard(remote.getgRedCard());
                        turnedChange.setgRedCard(remote.gethRedCard());
                        remote = turnedChange;
                    }
                    if (localMatch.gethScore() != remote.gethScore()) {
                        localMatch.sethScore(remote.gethScore());
                        changeTypes.add(MatchChangeType.HomeScore);
                    }
                    if (localMatch.getgScore() != remote.getgScore()) {
                        localMatch.setgScore(remote.getgScore());
                        changeTypes.add(MatchChangeType.GuestScore);
                    }
                    if (localMatch.gethRedCard() != remote.gethRedCard()) {
                        localMatch.sethRedCard(remote.gethRedCard());
                        changeTypes.add(MatchChangeType.HomeRedCard);
                    }
                    if (localMatch.getgRedCard() != remote.getgRedCard()) {
                        localMatch.setgRedCard(remote.getgRedCard());
                        changeTypes.add(MatchChangeType.GuestRedCard);
                    }
                    // The change types are stored in matchChanges under the schedule id for 15
                    // seconds, and any non-empty result marks the list as changed.
                    if (changeTypes.size() > 0) {
                        matchChanges.put(localMatch.getScheduleId(), changeTypes, 15, TimeUnit.SECONDS);
                        changed = true;
                        // Score changes come first: when a goal and a red card arrive together
                        // only the score reminder fires, though its toast still receives all
                        // change types. A state change alone triggers no reminder.
                        if (changeTypes.contains(MatchChangeType.HomeScore)
                                || changeTypes.contains(MatchChangeType.GuestScore)) {
                            notifyScoreChange(context, lotteryType, localMatch, changeTypes);
                        } else if (changeTypes.contains(MatchChangeType.HomeRedCard)
                                || changeTypes.contains(MatchChangeType.GuestRedCard)) {
                            notifyRedCard(context, lotteryType, localMatch, changeTypes);
                        }
                    }
                }
            }
        }
        return changed;
    }
    
}
