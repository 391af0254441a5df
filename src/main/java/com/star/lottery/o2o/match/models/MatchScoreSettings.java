/*
 * Holds the user's match-score preferences and stores them as JSON under one preference key
 * through SettingsBase. These are the followed matches for each score lottery type, which matches
 * trigger reminders, and which reminder kinds (sound, popup) apply to football scores, football
 * red cards and basketball scores. get() loads the saved JSON or falls back to defaults, and each
 * setter writes back through save() only when the value actually changes. getMatchAttentionTags
 * turns the followed entries for one sport into "type_id" tag strings.
 */
package com.star.lottery.o2o.match.models;

import android.text.TextUtils;
import android.util.Log;

import com.star.lottery.o2o.core.defines.SportType;
import com.star.lottery.o2o.core.json.JsonUtil;
import com.star.lottery.o2o.core.models.SettingsBase;
import com.star.lottery.o2o.core.utils.ListUtil;
import com.star.lottery.o2o.match.defines.MatchScoreRemindType;
import com.star.lottery.o2o.match.defines.RemindMatchType;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 赛事比分设置
 * **/

public class MatchScoreSettings
        extends SettingsBase {

    /**
     * The same key serves two purposes: get() reads the saved JSON with it, and getPreferenceKey()
     * gives it to SettingsBase for save().
     */
    private static final String KEY_DATA = "KEY_MATCH_SCORE";
    // 关注赛事
    private Map<ScoreLotteryType, List<Integer>> matchAttentions = new HashMap<>();
    // 提醒赛事，默认值所有投注内容
    private RemindMatchType remindMatchType = RemindMatchType.All;
    // 足球比分 声音和弹框，默认两个都有
    private List<MatchScoreRemindType> footballScoreReminds;
    // 足球红卡 声音和弹框，默认两个都有
    private List<MatchScoreRemindType> footballRedCardReminds;
    // 篮球比分 声音，默认有
    private List<MatchScoreRemindType> basketballScoreReminds;


    /**
     * Sets the default reminder kinds: sound and popup for football scores and red cards, sound
     * only for basketball scores. These defaults are what get() returns when nothing has been
     * stored yet.
     */
    public MatchScoreSettings() {
        footballScoreReminds = new ArrayList<>();
        footballScoreReminds.add(MatchScoreRemindType.Sound);
        footballScoreReminds.add(MatchScoreRemindType.Popups);

        footballRedCardReminds = new ArrayList<>();
        footballRedCardReminds.add(MatchScoreRemindType.Sound);
        footballRedCardReminds.add(MatchScoreRemindType.Popups);

        basketballScoreReminds = new ArrayList<>();
        basketballScoreReminds.add(MatchScoreRemindType.Sound);

    }

    /**
     * With no stored JSON this returns a fresh default instance without saving it, so nothing is
     * persisted until a setter detects a change. Otherwise the stored JSON is parsed straight into
     * a new instance.
     */
    public static MatchScoreSettings get() {
        String json = getSavedString(KEY_DATA);
        // Logs the raw stored JSON at error level, or the text "null" when nothing is stored.
        Log.e("MatchScoreSettings", TextUtils.isEmpty(json) ? "null" : json);
        return (TextUtils.isEmpty(json)) ? new MatchScoreSettings() : JsonUtil.fromJson(json, MatchScoreSettings.class);
    }

    // 篮球比分 声音，默认有
    public List<MatchScoreRemindType> getBasketballScoreReminds() {
        return basketballScoreReminds;
    }

    public List<MatchScoreRemindType> getFootballRedCardReminds() {
        return footballRedCardReminds;
    }

    public List<MatchScoreRemindType> getFootballScoreReminds() {
        return footballScoreReminds;
    }

    /**
     * Returns null, not an empty list, when there are no followed entries at all. When there are
     * entries, it returns a list, which can still be empty if none belong to the given sport. For
     * example, a type of the requested sport whose betting type prints as X and whose ids are [3,
     * 5] adds "X_3" and "X_5". Null or empty id lists are skipped.
     */
    public List<String> getMatchAttentionTags(SportType sportType) {
        List<String> returnValue = null;
        if (matchAttentions != null && !matchAttentions.isEmpty()) {
            returnValue = new ArrayList<>();
            for (ScoreLotteryType awardLotteryType : matchAttentions.keySet()) {
                if (awardLotteryType.getSportType()
                        .equals(sportType)) {
                    List<Integer> subIds = matchAttentions.get(awardLotteryType);
                    if (subIds != null && !subIds.isEmpty()) {
                        for (int subId : subIds) {
                            // tag 由玩法类型和关注项以下划线连接
                            returnValue.add(awardLotteryType.getBettingLotteryType() + "_" + subId);
                        }
                    }
                }
            }
        }
        return returnValue;
    }

    /**
     * Returns the live map itself, so a caller's changes show up in this object at once but are
     * not persisted; no save() happens here.
     */
    public Map<ScoreLotteryType, List<Integer>> getMatchAttentions() {
        return matchAttentions;
    }

    @Override
    protected String getPreferenceKey() {
        return KEY_DATA;
    }

    public RemindMatchType getRemindMatchType() {
        return remindMatchType;
    }

    /**
     * ListUtil.isSame decides whether anything changed, which avoids a write when the same
     * reminder set is chosen again. The given list is stored as it is, not copied, so later edits
     * by the caller also change this setting.
     */
    public void setBasketballScoreRemind(List<MatchScoreRemindType> basketballScoreReminds) {
        if (!ListUtil.isSame(this.basketballScoreReminds, basketballScoreReminds)) {
            this.basketballScoreReminds = basketballScoreReminds;
            save();
        }
    }

    /**
     * Same change check and save as the other reminder setters, applied to the football red-card
     * reminders.
     */
    public void setFootballRedCardRemind(List<MatchScoreRemindType> footballRedCardReminds) {
        if (!ListUtil.isSame(this.footballRedCardReminds, footballRedCardReminds)) {
            this.footballRedCardReminds = footballRedCardReminds;
            save();
        }
    }

    /**
     * Same change check and save as the other reminder setters, applied to the football score
     * reminders.
     */
    public void setFootballScoreRemind(List<MatchScoreRemindType> footballScoreReminds) {
        if (!ListUtil.isSame(this.footballScoreReminds, footballScoreReminds)) {
            this.footballScoreReminds = footballScoreReminds;
            save();
        }
    }

    public void setRemindMatchType(RemindMatchType remindMatchType) {
        // Saves only when the new value differs from the current one, so choosing the same option
        // again causes no write.
        if (!this.remindMatchType.equals(remindMatchType)) {
            this.remindMatchType = remindMatchType;
            save();
        }
    }
}
