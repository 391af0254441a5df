/*
 * Merges live basketball score changes into the displayed score rows and renders scores, match
 * state, handicap and total into TextViews. updateAllScores hands the change list to
 * applyScoreChanges once per group. applyScoreChanges finds each changed match by schedule id and
 * copies the new state, remaining time and scores onto the row. It stores the kinds of change in a
 * cache for five seconds and triggers sound or vibration reminders when a score moves.
 * updateScoreViews and updateStateView take a row and a change-kind list to pick text, backgrounds
 * and colors. One goal-sound MediaPlayer is shared statically, created on first reminder and freed
 * by releaseSound.
 */
package com.star.lottery.o2o.match.analysis;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.star.lottery.o2o.core.cache.MemoryCache;
import com.star.lottery.o2o.core.models.ExpandableData;
import com.star.lottery.o2o.core.models.Group;
import com.star.lottery.o2o.core.support.VibratorHolder;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.BasketballMatchState;
import com.star.lottery.o2o.match.defines.MatchChangeType;
import com.star.lottery.o2o.match.defines.MatchScoreRemindType;
import com.star.lottery.o2o.match.defines.RemindMatchType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.models.BasketballMatchChange;
import com.star.lottery.o2o.match.models.ScoreInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BasketballScoreUtil {
	/**
	 * Shared by all calls; null until the first sound reminder and again after releaseSound.
	 */
	private static MediaPlayer goalPlayer;
	
	/**
	 * Creates the player only when none exists, so later calls return the same instance whatever
	 * context they pass.
	 */
	private static MediaPlayer goalSoundPlayer(Context context) {
		if (goalPlayer == null) {
			goalPlayer = MediaPlayer.create(context, R.raw.match_score_basketball_goal);
		}
		return goalPlayer;
	}

	/**
	 * The state text gets the extra-small size; the remaining time, when non-empty, goes on a
	 * second line in the small size. A match with no time text shows a one-line label.
	 */
	private static SpannableStringBuilder buildScoreSpan(Context context, String state, String remainTime) {

		SpannableStringBuilder ssb = new SpannableStringBuilder();

		int start = ssb.length();
		ssb.append(state);
		// The span's dip flag is true, so the pixel dimension is converted back to dip before use.
		ssb.setSpan(new AbsoluteSizeSpan(ViewUtil.px2dip(context, context.getResources()
				.getDimensionPixelSize(R.dimen.core_text_extra_small)), true), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		if (!TextUtils.isEmpty(remainTime)) {
			// The span starts before the newline, so the line break takes the small size too.
			start = ssb.length();
			ssb.append("\n").append(remainTime);
			ssb.setSpan(new AbsoluteSizeSpan(ViewUtil.px2dip(context, context.getResources()
					.getDimensionPixelSize(R.dimen.core_text_small)), true), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return ssb;
	}

	/**
	 * Both patterns give exactly one decimal and no forced integer digit, for example 3 -> "3.0"
	 * and 0.5 -> ".5".
	 */
	public static final DecimalFormat signedFormat = new DecimalFormat("#.0");
	public static final DecimalFormat plainFormat = new DecimalFormat("#.0");

	/**
	 * Only positive values get a leading "+". Negatives keep the format's own minus and zero stays
	 * unsigned, so 3.5 -> "+3.5" and -2 -> "-2.0".
	 */
	public static String signedScore(float score) {
		String scoreString = signedFormat.format(score);
		if (score > 0) {
			scoreString = "+" + scoreString;
		}
		return scoreString;
	}

	/**
	 * Clearing the reference lets the next reminder build a fresh player instead of touching a
	 * released one.
	 */
	public static void releaseSound(){
		if (goalPlayer!=null){
			goalPlayer.release();
			goalPlayer =null;
		}
	}

	/**
	 * Matches that have not started show the empty-score placeholder on both sides. Otherwise each
	 * side shows its score and is highlighted only when the change list holds that side's score
	 * change. A null list highlights neither side.
	 */
	public static void updateScoreViews(Context context,TextView homeView, TextView guestView, ScoreInfo scoreInfo, List<MatchChangeType> changeTypes) {
		if (BasketballMatchState.matchNotStarted(scoreInfo.getState())) {
			ScoreViewFactory.setEmptyScore(context, homeView);
			ScoreViewFactory.setEmptyScore(context, guestView);
		} else {
			boolean isEnd = scoreInfo.getState() == BasketballMatchState.End.getId();
			boolean hOn = changeTypes != null && changeTypes.contains(MatchChangeType.HomeScore);
			boolean gOn = changeTypes != null && changeTypes.contains(MatchChangeType.GuestScore);
			setScoreText(context, homeView, String.valueOf(scoreInfo.gethScore()), hOn, isEnd);
			setScoreText(context, guestView, String.valueOf(scoreInfo.getgScore()), gOn, isEnd);
		}
	}

	/**
	 * Quarters and overtimes OT1 to OT7 show the state name plus the section's remaining time on
	 * the oval background. Other states show just the name, except matches not yet started when
	 * isUnderlineTextNeed is set, which show the start time with no background. An unrecognized
	 * state id leaves the view untouched.
	 */
	public static void updateStateView(Context context, TextView stateView, ScoreInfo scoreInfo, ScoreLotteryType scoreLotteryType, boolean isUnderlineTextNeed){
		BasketballMatchState matchState = BasketballMatchState.getMatchState(scoreInfo.getState());
		if (matchState != null) {
			switch (matchState) {
				case FirstQuarter:
				case SecondQuarter:
				case ThirdQuarter:
				case ForthQuarter:
				case OT1:
				case OT2:
				case OT3:
				case OT4:
				case OT5:
				case OT6:
				case OT7:
					stateView.setBackgroundResource(R.drawable.match_score_oval_bg);
					stateView.setText(buildScoreSpan(context, matchState.getName(), scoreInfo.getSectionRemainTimeText()));
					break;

				default:
					if (isUnderlineTextNeed&&BasketballMatchState.matchNotStarted(scoreInfo.getState())){
						stateView.setBackgroundDrawable(null);
						stateView.setText(ScoreViewFactory.formatStartTime(context,scoreInfo,scoreLotteryType));
					}else{
						stateView.setBackgroundResource(R.drawable.match_score_oval_bg);
						stateView.setText(matchState.getName());
					}
					break;
			}

			// The text is primary before the start and remarkable2 while matchProgress holds. Any
			// other state, such as the end, uses remarkable.
			stateView.setTextColor(BasketballMatchState.matchNotStarted(scoreInfo.getState())?
					context.getResources().getColor(R.color.core_text_primary):
					BasketballMatchState.matchProgress(scoreInfo.getState())?
							context.getResources().getColor(R.color.core_text_remarkable2):
							context.getResources().getColor(R.color.core_text_remarkable));
		}
	}

	/**
	 * The highlight color marks a freshly changed score; isEnd does not affect the result.
	 */
	private static void setScoreText(Context context,TextView textView, String score, boolean highlight, boolean isEnd) {
		textView.setText(score);
		if (highlight) {
			textView.setTextColor(context.getResources().getColor(R.color.core_text_remarkable));
		} else {
			textView.setTextColor(context.getResources().getColor(R.color.core_text_primary));
		}
	}
	
	/**
	 * Reminds for every match unless the remind setting is Attention, in which case only matches
	 * in the attention list for this lottery type qualify. Sound and vibration are each gated by
	 * their own setting.
	 */
	public static void playScoreRemind(Context context, ScoreLotteryType scoreLotteryType, ScoreInfo scoreInfo){
		if (!AttentionManager.getInstance().getSettings().getRemindMatchType().equals(RemindMatchType.Attention)||
				AttentionManager.getInstance().getAttentions(scoreLotteryType).contains(scoreInfo.getScheduleId())) {
			if (AttentionManager.getInstance().getSettings().getBasketballScoreReminds().contains(MatchScoreRemindType.Sound)) {
				// A sound already playing is left alone rather than restarted, so bursts of score
				// changes do not cut it off.
				if (!goalSoundPlayer(context).isPlaying()) {
					goalSoundPlayer(context).seekTo(0);
					goalSoundPlayer(context).start();
				}
			}
			if (AttentionManager.getInstance().getSettings().getBasketballScoreReminds().contains(MatchScoreRemindType.Vibrate)) {
				VibratorHolder.vibrate(200);
			}
		}
	}

	/**
	 * A null view is skipped. For example, rf -5.5 shows "让:-5.5".
	 */
	public static void setHandicapText(TextView handicapTextView, ScoreInfo scoreInfo){
		if (handicapTextView != null) {
			handicapTextView.setText("让:" + signedScore(scoreInfo.getRf()));
		}
	}

	/**
	 * Each group is scanned with the full change list, and the result is true if any group
	 * changed. A match listed in several groups is updated in each one.
	 */
	public static boolean updateAllScores(Context context,ScoreLotteryType scoreLotteryType, List<BasketballMatchChange> matchChanges,List<ExpandableData<Group, ScoreInfo>> groups, MemoryCache<Integer, List<MatchChangeType>> lastChanges) {
		boolean refreshed = false;
		for (ExpandableData<Group, ScoreInfo> group : groups) {
			if (applyScoreChanges(context,scoreLotteryType,matchChanges, group.getItems(), lastChanges)) {
				refreshed = true;
			}
		}
		return refreshed;
	}

	public static String formatScore(float score) {
		return plainFormat.format(score);
	}

	/**
	 * For example, zf 180.5 shows "总:180.5". Unlike setHandicapText, the view must not be null.
	 */
	public static void setTotalText(TextView totalTextView, ScoreInfo scoreInfo) {
		totalTextView.setText("总:" + formatScore(scoreInfo.getZf()));
	}

	/**
	 * For each change, the first row with the same schedule id is updated, and changes with no
	 * matching row are ignored. A null or empty change list returns false without scanning.
	 */
	public static <T extends ScoreInfo> boolean applyScoreChanges(Context context,ScoreLotteryType scoreLotteryType, List<BasketballMatchChange> matchChanges, List<T> scores, MemoryCache<Integer, List<MatchChangeType>> lastChanges) {

		if (matchChanges==null||matchChanges.size()==0) {
			return false;
		}
		boolean refreshed = false;
		for (BasketballMatchChange matchChange : matchChanges) {
			T data = ListUtil.first(scores, new ScheduleIdFilter<T>(matchChange));
			if (data != null) {

				List<MatchChangeType> changeTypes = new ArrayList<MatchChangeType>();

				if (data.getState() != matchChange.getState()) {
					data.setState(matchChange.getState());
					changeTypes.add(MatchChangeType.State);
				}

				String sectionRemainTimeText = matchChange.getSectionRemainTimeText();
				// Null-aware comparison: null to a value and a value to null both count as
				// changes, and null to null does not. A change in remaining time is reported as
				// State, added at most once.
				if ((data.getSectionRemainTimeText() == null && sectionRemainTimeText != null)
						||
						(data.getSectionRemainTimeText() != null && !data.getSectionRemainTimeText().equals(sectionRemainTimeText))) {
					data.setSectionRemainTimeText(sectionRemainTimeText);
					if (!changeTypes.contains(MatchChangeType.State)) {
						changeTypes.add(MatchChangeType.State);
					}
				}

				// home and guest are shown swapped for this match, so swap the incoming scores too
				if (data.isTurned()) {
					// The replacement carries only the two scores. State and remaining time were
					// already taken from the original change above, so they must be applied before
					// this swap.
					BasketballMatchChange turnedChange = new BasketballMatchChange();
					turnedChange.sethScore(matchChange.getgScore());
					turnedChange.setgScore(matchChange.gethScore());
					matchChange = turnedChange;
				}
				if (data.gethScore() != matchChange.gethScore()) {
					data.sethScore(matchChange.gethScore());
					changeTypes.add(MatchChangeType.HomeScore);
				}
				if (data.getgScore() != matchChange.getgScore()) {
					data.setgScore(matchChange.getgScore());
					changeTypes.add(MatchChangeType.GuestScore);
				}

				if (changeTypes.size() > 0) {
					// The change kinds are stored under the schedule id and expire after 5
					// seconds, which bounds how long a score stays highlighted.
					lastChanges.put(data.getScheduleId(), changeTypes, 5, TimeUnit.SECONDS);
					refreshed = true;

					// Reminders fire only for score changes, never for state or time-only updates.
					if (changeTypes.contains(MatchChangeType.HomeScore) || changeTypes.contains(MatchChangeType.GuestScore)) {
						playScoreRemind(context, scoreLotteryType, data);
					}
				}

			}
		}

		return refreshed;
	}
}
