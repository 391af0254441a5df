/*
 * Builds and fills the rows of a live-score list. createScoreView assembles one row in code: a
 * separator and an inflated RelativeLayout holding the match info, the state, two team lines, two
 * score cells, an optional right-hand column and a follow icon. It returns those parts in a
 * ScoreViewHolder. The RelativeLayout rules point at view ids, so the id set on each child is what
 * ties the row's geometry together. The remaining static helpers create the styled child views or
 * fill them. updateAttentionIcon writes the tags that AttentionClickListener reads back, and
 * isMatchCompleted chooses football or basketball state rules from the lottery type.
 */
package com.star.lottery.o2o.match.analysis;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.json.TabViews;
import com.star.lottery.o2o.core.utils.ViewUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.BasketballMatchState;
import com.star.lottery.o2o.match.defines.FootballMatchState;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.models.ScoreInfo;
import com.star.lottery.o2o.match.widgets.ScoreTeamView;

import java.util.List;

import rx.functions.Action1;

public final class ScoreViewFactory {
    /**
     * 6dp converted to pixels with the application context when the class is initialised. It
     * serves as the gap above each team line and as the bottom padding of the right-hand column.
     */
    public static int margin = ViewUtil.dip2px(AppHolder.getContext(), 6);

    /**
     * Calls the release methods of MatchScoreNotifier and the sound release of
     * BasketballScoreUtil; it builds no views.
     */
    public static void init() {
        MatchScoreNotifier.release();
        BasketballScoreUtil.releaseSound();
    }

    /**
     * Stores the match id as the default tag and the completion flag under a keyed tag, which
     * AttentionClickListener casts back, so this must run before the icon can be tapped. A
     * followed match gets the full icon and is always shown. An unfollowed match gets the empty
     * icon, which is INVISIBLE for a completed match, so the row keeps its space, and visible
     * otherwise.
     */
    public static void updateAttentionIcon(Context context, ImageView view, ScoreLotteryType lotteryType, int matchId,
                                           boolean isMatchCompleted) {
        view.setTag(matchId);
        view.setTag(R.id.match_score_tag_is_match_completed, isMatchCompleted);
        if (AttentionManager.getInstance().getAttentions(lotteryType).contains(matchId)) {
            view.setImageDrawable(context.getResources().getDrawable(R.mipmap.core_ic_evaluate_full));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setImageDrawable(context.getResources().getDrawable(R.mipmap.core_ic_evaluate_empty));
            if (isMatchCompleted) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows "-" and resets the color to primary text with no background, so a reused view keeps no
     * color or background from an earlier score.
     */
    public static void setEmptyScore(Context context, TextView tv) {
        tv.setText("-");
        tv.setTextColor(context.getResources().getColor(R.color.core_text_primary));
        tv.setBackgroundDrawable(null);
    }

    public static void setMatchInfoText(Context context, ScoreLotteryType lotteryType, TextView view, ScoreInfo scoreInfo) {
        SpannableStringBuilder matchInfo = new SpannableStringBuilder();
        // The text is the match number, one space, then the match name; for example, number "001"
        // and name "League" give "001 League".
        matchInfo.append(scoreInfo.getMatchNo()).append(" ").append(scoreInfo.getMatchName());
        view.setText(matchInfo);
    }

    /**
     * Only football and basketball have state rules here; any other sport type reports the match
     * as not completed.
     */
    public static boolean isMatchCompleted(int state, ScoreLotteryType lotteryType) {
        if (lotteryType.getSportType().equals(SportType.Football)) {
            return FootballMatchState.matchCompleted(state);
        } else if (lotteryType.getSportType().equals(SportType.Basketball)) {
            return BasketballMatchState.matchCompleted(state);
        }
        return false;
    }

    public static <T extends ScoreInfo> boolean allMatchesCompleted(ScoreLotteryType lotteryType, List<T> matches) {
        // A null or empty list counts as all completed, and the loop returns false at the first
        // match whose state is not completed.
        if (matches == null || matches.size() == 0) {
            return true;
        }
        for (T m : matches) {
            if (!isMatchCompleted(m.getState(), lotteryType)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every child is given RelativeLayout rules that refer to sibling ids. Each line is 26dp: the
     * team view is itemHeight - margin tall with a margin gap above it, that is 20dp plus 6dp. The
     * right-hand column shows rf over the home line and zf or the half score over the guest line
     * when the type has rf. Without rf, zf or the half score spans both lines at itemHeight * 2.
     */
    public static ScoreViewHolder createScoreView(Activity activity, ScoreLotteryType lotteryType) {
        // Decides whether the rf view is created and whether zf or the half score shares the
        // right-hand column with it.
        boolean haveRf = ScoreLotteryType.isHaveRf(lotteryType);
        int itemHeight = ViewUtil.dip2px(activity, 26);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        {
            // The separator sits above the score block in the vertical root and is returned to the
            // holder as the divider.
            View divider = TabViews.createListSeparator(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, TabViews.separatorSize);
            root.addView(divider, params);

            RelativeLayout scoreRoot = (RelativeLayout) LayoutInflater.from(activity)
                    .inflate(R.layout.match_score_root_view, null);
            // Lets scoreRoot's drawable state take on its children's pressed and focused states,
            // so a press on the clickable overlay can show on the whole block.
            scoreRoot.setAddStatesFromChildren(true);
            root.addView(scoreRoot);

            // Added first so every later child is drawn above it and receives touches first. Taps
            // that no clickable child takes, such as the follow icon would, fall through to this
            // overlay, which opens match analysis.
            View clickableView = createClickableView(activity, lotteryType);
            RelativeLayout.LayoutParams clickableParams;
            // A view built with a plain constructor has no layout params, so the default branch
            // applies. The check keeps any RelativeLayout params a custom view sets for itself.
            // The same pattern repeats for each child below.
            if (clickableView.getLayoutParams() != null && clickableView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                clickableParams = (RelativeLayout.LayoutParams) clickableView.getLayoutParams();
            } else {
                clickableParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight * 2);
            }
            clickableParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            scoreRoot.addView(clickableView, clickableParams);

            // Has no position rules, so it sits at the top-left of scoreRoot; the home team line
            // is placed below it.
            TextView matchInfo = createSmallTextView(activity);
            matchInfo.setId(R.id.match_score_match_info);
            RelativeLayout.LayoutParams matchInfoParams;
            if (matchInfo.getLayoutParams() != null && matchInfo.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                matchInfoParams = (RelativeLayout.LayoutParams) matchInfo.getLayoutParams();
            } else {
                matchInfoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            scoreRoot.addView(matchInfo, matchInfoParams);

            // The frame stretches from the top of the home score to the bottom of the guest team,
            // and from the home score to the follow icon, so the centered state text sits in the
            // middle of that gap.
            FrameLayout stateFrameLayout = new FrameLayout(activity);
            TextView matchState = createMediumTextView(activity);
            matchState.setId(R.id.match_score_match_state);
            RelativeLayout.LayoutParams stateParams;
            if (matchState.getLayoutParams() != null && matchState.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                stateParams = (RelativeLayout.LayoutParams) matchState.getLayoutParams();
            } else {
                stateParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            // These rules name views added further down. RelativeLayout resolves ids at layout
            // time, so the order of addView does not matter for them.
            stateParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_home_score);
            stateParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.match_score_guest_team);
            stateParams.addRule(RelativeLayout.RIGHT_OF, R.id.match_score_home_score);
            stateParams.addRule(RelativeLayout.LEFT_OF, R.id.match_score_match_attention);
            FrameLayout.LayoutParams centerParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            centerParams.gravity = Gravity.CENTER;
            stateFrameLayout.addView(matchState, centerParams);
            scoreRoot.addView(stateFrameLayout, stateParams);

            ScoreTeamView homeTeam = createTeamView(activity);
            homeTeam.setId(R.id.match_score_home_team);
            RelativeLayout.LayoutParams homeTeamParams;
            if (homeTeam.getLayoutParams() != null && homeTeam.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                homeTeamParams = (RelativeLayout.LayoutParams) homeTeam.getLayoutParams();
            } else {
                homeTeamParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, itemHeight - margin);
            }
            // The top margin of margin plus the height of itemHeight - margin makes the home line
            // exactly one itemHeight below the match info.
            homeTeamParams.setMargins(0, margin, 0, 0);
            homeTeamParams.addRule(RelativeLayout.BELOW, R.id.match_score_match_info);
            scoreRoot.addView(homeTeam, homeTeamParams);

            ScoreTeamView guestTeam = createTeamView(activity);
            guestTeam.setId(R.id.match_score_guest_team);
            RelativeLayout.LayoutParams guestTeamParams;
            if (guestTeam.getLayoutParams() != null && guestTeam.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                guestTeamParams = (RelativeLayout.LayoutParams) guestTeam.getLayoutParams();
            } else {
                guestTeamParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, itemHeight - margin);
            }
            guestTeamParams.addRule(RelativeLayout.BELOW, R.id.match_score_home_team);
            guestTeamParams.setMargins(0, margin, 0, 0);
            scoreRoot.addView(guestTeam, guestTeamParams);

            View viewHomeScore;
            TextView homeScore;
            // Basketball uses the bare large TextView. Other sports wrap it in a 21dp centered
            // container, and the inner TextView comes back through HomeScoreCapture. The holder
            // needs the TextView, while the layout needs the container.
            if(lotteryType.getSportType().equals(SportType.Basketball)){
               homeScore= createLargeScoreView(activity);
                viewHomeScore = homeScore;
            }else{
                final TextView[] refHomeScore = new TextView[1];
                viewHomeScore = createCenteredContainer(activity, new HomeScoreCapture(refHomeScore));
                // createCenteredContainer calls the capture action before it returns, so slot 0 is
                // already filled here.
                homeScore = refHomeScore[0];
            }
            // The id goes on the outer view, whether container or TextView, because the state
            // frame and the guest score align to it.
            viewHomeScore.setId(R.id.match_score_home_score);
            RelativeLayout.LayoutParams homeScoreParams;
            if (viewHomeScore.getLayoutParams() != null && viewHomeScore.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                homeScoreParams = (RelativeLayout.LayoutParams) viewHomeScore.getLayoutParams();
            } else {
                // The score cell is 30dp wide and as tall as a team line, placed right of the home
                // team and level with its top.
                homeScoreParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(activity, 30), itemHeight - margin);
            }
            homeScoreParams.addRule(RelativeLayout.RIGHT_OF, R.id.match_score_home_team);
            homeScoreParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_home_team);
            scoreRoot.addView(viewHomeScore, homeScoreParams);

            View viewGuestScore;
            TextView guestScore;
            if(lotteryType.getSportType().equals(SportType.Basketball)){
                guestScore= createLargeScoreView(activity);
                viewGuestScore = guestScore;
            }else {
                final TextView[] refGuestScore = new TextView[1];
                // Same capture as for the home score, filled synchronously before this line
                // finishes.
                viewGuestScore = createCenteredContainer(activity, new GuestScoreCapture(refGuestScore));
                guestScore = refGuestScore[0];
            }
            viewGuestScore.setId(R.id.match_score_guest_score);
            RelativeLayout.LayoutParams guestScoreParams;
            if (viewGuestScore.getLayoutParams() != null && viewGuestScore.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                guestScoreParams = (RelativeLayout.LayoutParams) viewGuestScore.getLayoutParams();
            } else {
                guestScoreParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(activity, 30), itemHeight - margin);
            }

            guestScoreParams.addRule(RelativeLayout.RIGHT_OF, R.id.match_score_guest_team);
            guestScoreParams.addRule(RelativeLayout.BELOW, R.id.match_score_home_score);
            guestScoreParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_guest_team);
            guestScoreParams.addRule(RelativeLayout.ALIGN_BASELINE, R.id.match_score_guest_team);
            scoreRoot.addView(viewGuestScore, guestScoreParams);

            TextView rfView = null;
            // Created only for lottery types that isHaveRf accepts; otherwise rfView stays null
            // and the holder receives null.
            if (haveRf) {
                rfView = createRfView(activity);
                rfView.setId(R.id.match_score_rf);
                RelativeLayout.LayoutParams rfParams;
                if (rfView.getLayoutParams() != null && rfView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    rfParams = (RelativeLayout.LayoutParams) rfView.getLayoutParams();
                } else {
                    rfParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(activity, 63), itemHeight);
                }
                // The right edge lines up with the follow icon, and the height is bounded by the
                // home team line.
                rfParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.match_score_match_attention);
                rfParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_home_team);
                rfParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.match_score_home_team);
                scoreRoot.addView(rfView, rfParams);
            }

            TextView zfView = null;
            // zf exists only for basketball and stays null for other sports.
            if (lotteryType.getSportType().equals(SportType.Basketball)) {
                zfView = createZfView(activity);
                zfView.setId(R.id.match_score_zf);
                // When rf sits above it, zf is limited to the guest line with a bottom padding of
                // margin. Without rf, it spans from the home line's top to the guest line's
                // bottom.
                if (haveRf) {
                    zfView.setPadding(0, 0, 0, margin);
                }
                RelativeLayout.LayoutParams zfParams;
                if (zfView.getLayoutParams() != null && zfView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    zfParams = (RelativeLayout.LayoutParams) zfView.getLayoutParams();
                } else {
                    zfParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(activity, 63), haveRf ? itemHeight : itemHeight * 2);
                }
                zfParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.match_score_match_attention);
                if (haveRf) {
                    zfParams.addRule(RelativeLayout.BELOW, R.id.match_score_rf);
                    zfParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_guest_team);
                    zfParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.match_score_guest_team);
                } else {
                    zfParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_home_team);
                    zfParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.match_score_guest_team);
                }
                scoreRoot.addView(zfView, zfParams);
            }

            TextView halfScore = null;
            // The half score exists only for football and follows the same placement rules as zf,
            // taking the same right-hand slot.
            if(lotteryType.getSportType().equals(SportType.Football)){
                halfScore = createHalfScoreView(activity);
                halfScore.setId(R.id.match_score_half_score);
                if (haveRf) {
                    halfScore.setPadding(0, 0, 0, margin);
                }
                RelativeLayout.LayoutParams halfScoreParams;
                if (halfScore.getLayoutParams() != null && halfScore.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    halfScoreParams = (RelativeLayout.LayoutParams) halfScore.getLayoutParams();
                } else {
                    halfScoreParams = new RelativeLayout.LayoutParams(ViewUtil.dip2px(activity, 63), haveRf ? itemHeight : itemHeight * 2);
                }
                halfScoreParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.match_score_match_attention);
                if (haveRf) {
                    halfScoreParams.addRule(RelativeLayout.BELOW, R.id.match_score_rf);
                    halfScoreParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_guest_team);
                    halfScoreParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.match_score_guest_team);
                } else {
                    halfScoreParams.addRule(RelativeLayout.ALIGN_TOP, R.id.match_score_home_team);
                    halfScoreParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.match_score_guest_team);
                }
                scoreRoot.addView(halfScore, halfScoreParams);
            }

            // Passing true attaches an AttentionClickListener bound to this icon. The empty image
            // is a placeholder until updateAttentionIcon sets the real image and tags.
            ImageView attentionIcon = createAttentionIcon(activity, lotteryType, true);
            attentionIcon.setId(R.id.match_score_match_attention);
            attentionIcon.setImageResource(R.mipmap.core_ic_evaluate_empty);
            RelativeLayout.LayoutParams attentionParams;
            if (attentionIcon.getLayoutParams() != null && attentionIcon.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                attentionParams = (RelativeLayout.LayoutParams) attentionIcon.getLayoutParams();
            } else {
                attentionParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            attentionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Padding of 20dp on the left and bottom and 3dp on top enlarges the tap area around
            // the image without moving its right edge.
            attentionIcon.setPadding(ViewUtil.dip2px(activity, 20), ViewUtil.dip2px(activity, 3), 0, ViewUtil.dip2px(activity, 20));
            scoreRoot.addView(attentionIcon, attentionParams);

            // Width left over for the team names once the other columns are taken out
            DisplayMetrics metrics = new DisplayMetrics();
            // Uses the full display width, not the width of the row's parent.
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(metrics);
            int width = metrics.widthPixels;
            width -= scoreRoot.getPaddingLeft() + scoreRoot.getPaddingRight();
            width -= matchState.getLayoutParams().width;
            width -= matchInfo.getLayoutParams().width;
            width -= viewHomeScore.getLayoutParams().width;
            // Only one right-hand column is subtracted, checked as rf, then the half score, then
            // zf, because they stack in the same 63dp column.
            if (null != rfView) {
                width -= rfView.getLayoutParams().width;
            } else if(null != halfScore){
                width -= halfScore.getLayoutParams().width;
            } else if (null != zfView) {
                width -= zfView.getLayoutParams().width;
            }
            width -= attentionIcon.getLayoutParams().width + ((RelativeLayout.LayoutParams) attentionIcon.getLayoutParams()).leftMargin;
            width -= ((RelativeLayout.LayoutParams) attentionIcon.getLayoutParams()).rightMargin;
            // Both team views get the same cap, so the home and guest names are limited to one
            // width.
            homeTeam.setCustomMaxWidth(width);
            guestTeam.setCustomMaxWidth(width);

            // rfView, zfView and halfScore are null when the sport or type skipped them. homeScore
            // and guestScore are the inner TextViews, not their containers.
            return new ScoreViewHolder(root, matchInfo, matchState, homeTeam, guestTeam, homeScore, guestScore,
                    rfView, zfView, halfScore, clickableView, attentionIcon, divider);
        }
    }

    /**
     * Puts a large score TextView, a 21dp square, in the middle of a RelativeLayout. It hands that
     * TextView to the action before returning, which is how callers reach the inner view while
     * adding the container.
     */
    public static View createCenteredContainer(Context context, Action1<TextView> onCreateTextView) {
        RelativeLayout root = new RelativeLayout(context);
        {
            TextView centered = createLargeScoreView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewUtil.dip2px(context, 21),
                    ViewUtil.dip2px(context, 21));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            root.addView(centered, params);

            onCreateTextView.call(centered);
        }

        return root;
    }

    public static TextView createLargeScoreView(Context context) {
        TextView score = new TextView(context);
        score.setSingleLine();
        score.setGravity(Gravity.CENTER);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size as-is instead
        // of scaling it a second time.
        score.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_extra_large));
        // Fake bold thickens the drawn glyphs through the paint, without needing a bold typeface.
        score.getPaint().setFakeBoldText(true);
        return score;
    }

    public static ScoreTeamView createTeamView(Context context) {
        return new ScoreTeamView(context);
    }

    /**
     * The rf, zf and half score views share one style: right-aligned, vertically centered, in
     * small secondary-color text, matching the 63dp right-hand column they fill.
     */
    public static TextView createRfView(Context context) {
        TextView rf = new TextView(context);
        rf.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rf.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        rf.setTextColor(context.getResources().getColor(R.color.core_text_secondary));
        return rf;
    }

    public static TextView createZfView(Context context) {
        TextView zf = new TextView(context);
        zf.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        zf.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        zf.setTextColor(context.getResources().getColor(R.color.core_text_secondary));
        return zf;
    }

    public static TextView createHalfScoreView(Context context){
        TextView halfScore = new TextView(context);
        halfScore.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        halfScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_small));
        halfScore.setTextColor(context.getResources().getColor(R.color.core_text_secondary));
        return halfScore;
    }

    /**
     * A view with no content that only carries a MatchDetailClickListener, which reads the match
     * id from this view's tag when tapped.
     */
    public static View createClickableView(Context context, ScoreLotteryType lotteryType) {
        View clickableView = new View(context);
        clickableView.setOnClickListener(new MatchDetailClickListener(context, lotteryType));
        return clickableView;
    }

    public static ImageView createAttentionIcon(Activity activity, ScoreLotteryType lotteryType, boolean fullScreen) {
        ImageView attentionImage = new ImageView(activity);
        // With false, the icon is created with no click listener and does not respond to taps.
        if (fullScreen) {
            attentionImage.setOnClickListener(new AttentionClickListener(lotteryType, activity, attentionImage));
        }
        return attentionImage;
    }

    public static TextView createSmallTextView(Activity activity) {
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.core_text_small));
        view.setTextColor(activity.getResources().getColor(R.color.core_text_secondary));
        return view;
    }

    /**
     * No text color is set, so the theme's default text color applies.
     */
    public static TextView createMediumTextView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.core_text_medium));
        return view;
    }

    public static String formatStartTime(Context context, ScoreInfo scoreInfo, ScoreLotteryType lotteryType) {
        String startTime;
        // Bjdc and Toto show zero-padded month-day, a newline, then 24-hour hour:minute. Other
        // types show only hour:minute.
        if (ScoreLotteryType.Bjdc.equals(lotteryType) || ScoreLotteryType.Toto.equals(lotteryType)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(String.format("%1$tm-%1$td", scoreInfo.getStartTime())).append("\n")
                    .append(String.format("%1$tH:%1$tM", scoreInfo.getStartTime()));
            startTime = ssb.toString();
        } else {
            startTime = String.format("%1$tH:%1$tM", scoreInfo.getStartTime());
        }
        return startTime;
    }
}
