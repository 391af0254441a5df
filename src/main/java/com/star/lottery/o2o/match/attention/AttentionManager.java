/*
 * Keeps the followed match ids for each ScoreLotteryType inside the shared MatchScoreSettings and
 * announces changes through a ValueSubject. Callers reach the single instance through getInstance.
 * toggleAttention and removeAttention change the per-type list held in the settings map and then
 * persist it with save. toggleAttention, cancelAttention and postTypeChange each set a new
 * AttentionChange on the subject, so subscribers from getChanges learn what changed.
 * removeAttention saves without notifying.
 */
package com.star.lottery.o2o.match.attention;

import android.app.Activity;

import com.star.lottery.o2o.core.reactive.ValueSubject;
import com.star.lottery.o2o.core.utils.AppUtil;
import com.star.lottery.o2o.match.R;
import com.star.lottery.o2o.match.defines.ScoreLotteryType;
import com.star.lottery.o2o.match.models.MatchScoreSettings;

import java.util.ArrayList;
import java.util.List;

public class AttentionManager {
    /**
     * Lock object used only for the lazy creation in getInstance.
     */
    private static final Object lock = new Object();

    private static AttentionManager instance = null;

    /**
     * Holds the latest AttentionChange; a null match id tells subscribers to reload the whole type
     * rather than one match.
     */
    private final ValueSubject<AttentionChange> changeSubject = ValueSubject.create();
    private final MatchScoreSettings settings;

    private AttentionManager() {
        settings = MatchScoreSettings.get();
    }

    /**
     * Double-checked lazy creation: the first read skips locking once the instance exists, and the
     * second check inside the lock stops two racing threads from each building one.
     */
    public static AttentionManager getInstance() {
        AttentionManager instance;
        if (AttentionManager.instance != null) {
            instance = AttentionManager.instance;
        } else {
            synchronized (lock) {
                if (AttentionManager.instance != null) {
                    return AttentionManager.instance;
                }

                AttentionManager.instance = new AttentionManager();
            }

            instance = AttentionManager.instance;
        }
        return instance;
    }

    public void toggleAttention(Activity activity, ScoreLotteryType type, Integer matchId) {
        if (matchId != null) {
            List<Integer> attentionMatches;
            // A type seen for the first time gets an empty list stored in the settings map, so the
            // added id lands in what save persists.
            if (settings.getMatchAttentions().containsKey(type)) {
                attentionMatches = settings.getMatchAttentions().get(type);
            } else {
                attentionMatches = new ArrayList<Integer>();
                settings.getMatchAttentions().put(type, attentionMatches);
            }

            // Flips membership, e.g. with a list of [12] and id 12, attentionAdded is false and
            // the list becomes empty.
            boolean attentionAdded = !attentionMatches.contains(matchId);
            if (attentionAdded) {
                attentionMatches.add(matchId);
                AppUtil.showMessage(activity, R.string.match_score_attention_success);
            } else {
                // matchId is an Integer, so remove(Object) is chosen and the match is removed by
                // value, not by index.
                attentionMatches.remove(matchId);
                AppUtil.showMessage(activity, R.string.match_score_cancel_attention_success);
            }

            // Persists first, then publishes an event carrying the type, the id and the direction
            // of the toggle.
            settings.save();
            changeSubject.set(new AttentionChange(type, matchId, attentionAdded));
        }
    }

    public void postTypeChange(ScoreLotteryType type) {
        changeSubject.set(new AttentionChange(type, null, false));
    }

    /**
     * Removes the id, then posts a type-wide change with a null id, so listeners reload the whole
     * list instead of one match.
     */
    public void cancelAttention(ScoreLotteryType type, Integer matchId) {
        removeAttention(type, matchId);
        changeSubject.set(new AttentionChange(type, null, false));
    }

    public MatchScoreSettings getSettings() {
        return settings;
    }

    /**
     * Returns the stored list itself when the type has entries, so edits to it change the
     * settings. An unknown type gets a fresh empty list that is not stored.
     */
    public List<Integer> getAttentions(ScoreLotteryType type) {
        List<Integer> attentionMatches;
        if (settings.getMatchAttentions().containsKey(type)) {
            attentionMatches = settings.getMatchAttentions().get(type);
        } else {
            attentionMatches = new ArrayList<Integer>();
        }

        return attentionMatches;
    }

    /**
     * Uses the same lookup as toggleAttention but only removes, and saves even when the id was
     * absent. It posts no change, unlike cancelAttention.
     */
    public void removeAttention(ScoreLotteryType type, Integer matchId) {
        if (matchId != null) {
            List<Integer> attentionMatches;
            if (settings.getMatchAttentions().containsKey(type)) {
                attentionMatches = settings.getMatchAttentions().get(type);
            } else {
                attentionMatches = new ArrayList<Integer>();
                settings.getMatchAttentions().put(type, attentionMatches);
            }

            attentionMatches.remove(matchId);

            settings.save();
        }
    }

    public ValueSubject<AttentionChange> getChanges() {
        return changeSubject;
    }
}
