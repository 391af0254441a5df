/*
 * Builds a settings screen for match score reminders that edits the shared MatchScoreSettings
 * object in place. A pair of checkboxes acts as a single choice of which matches to remind about.
 * Three groups of checkboxes map by position onto MatchScoreRemindType values for football scores,
 * football red cards and basketball scores. Each group reads its starting state from the settings
 * and writes a fresh list back on every click. The header back button closes the activity.
 */
package com.star.lottery.o2o.member.views.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.match.attention.AttentionManager;
import com.star.lottery.o2o.match.defines.MatchScoreRemindType;
import com.star.lottery.o2o.match.defines.RemindMatchType;
import com.star.lottery.o2o.match.models.MatchScoreSettings;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ScoreRemindSettingActivity extends BaseActivity {

    /**
     * Order matters here: position i selects RemindMatchType.values()[i], so reordering these ids
     * or the enum changes which type each box stands for.
     */
    private final int[] _remindMatchTypeIds = new int[]{
            R.id.member_score_remind_setting_range_all_match,
            R.id.member_score_remind_setting_range_attention_match
    };

    private final int[] _footballScoreRemindIds = new int[]{
            R.id.member_score_remind_setting_football_scores_sound,
            R.id.member_score_remind_setting_football_scores_vibration,
            R.id.member_score_remind_setting_football_scores_popup
    };

    private final int[] _footballRedCardRemindIds = new int[]{
            R.id.member_score_remind_setting_football_red_card_sound,
            R.id.member_score_remind_setting_football_red_card_vibration,
            R.id.member_score_remind_setting_football_red_card_popup
    };

    /**
     * There are only two ids, so basketball offers just the first two MatchScoreRemindType values,
     * and later enum positions are never read.
     */
    private final int[] _basketballScoreRemindIds = new int[]{
            R.id.member_score_remind_setting_basketball_scores_sound,
            R.id.member_score_remind_setting_basketball_scores_vibration
    };

    /**
     * Holds only the RxView click bindings of the match range boxes. The reminder groups use plain
     * click listeners and are not tracked here.
     */
    private Subscription _subscription = Subscriptions.empty();

    // The i-th checkbox id corresponds to the i-th MatchScoreRemindType; on every click all checked types are passed to callback.
    private void setScoreRemind(final int[] resIds, Func1<MatchScoreRemindType, Boolean> isChecked, final Action1<List<MatchScoreRemindType>> callback) {
        for (int i = 0; i < resIds.length; ++i) {
            CheckBox tempCB = (CheckBox) findViewById(resIds[i]);
            // A missing view is skipped, but i still advances, so the remaining boxes keep their
            // positional mapping to the enum.
            if (tempCB != null) {
                tempCB.setChecked(isChecked.call(MatchScoreRemindType.values()[i]));
                tempCB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole group is read again on each click, so the callback receives
                        // the complete current selection in enum order rather than only the
                        // toggled box. Unchecking every box passes an empty list.
                        List<MatchScoreRemindType> checkedRemind = new ArrayList<>();
                        for (int i = 0; i < resIds.length; ++i) {
                            CheckBox tempCB = (CheckBox) findViewById(resIds[i]);
                            if (tempCB != null && tempCB.isChecked()) {
                                checkedRemind.add(MatchScoreRemindType.values()[i]);
                            }
                        }
                        callback.call(checkedRemind);
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_score_remind_setting);
        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;

        View backBtn = findViewById(R.id.core_page_header_button_left);
        TextView title = (TextView) findViewById(R.id.core_page_header_title);
        title.setText(getString(R.string.member_score_remind_setting));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final MatchScoreSettings scoreSettings = AttentionManager.getInstance().getSettings();
        // Filled inside the loop below. The click handlers read it only later, after all boxes
        // have been added.
        final List<CheckBox> remindMatchTBs = new ArrayList<>();
        for (int i = 0; i < _remindMatchTypeIds.length; ++i) {
            final CheckBox tempCB = (CheckBox) findViewById(_remindMatchTypeIds[i]);
            tempCB.setChecked(scoreSettings.getRemindMatchType() == RemindMatchType.values()[i]);

            // A copy of i is needed because the anonymous handler can only capture an effectively
            // final value.
            final int index = i;
            subscription.add(RxView.clicks(tempCB).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    scoreSettings.setRemindMatchType(RemindMatchType.values()[index]);
                    // Forces a single choice. Clicking the box at index 1 stores
                    // RemindMatchType.values()[1], checks that box and unchecks the box at index
                    // 0, even if the click had just unchecked box 1.
                    for (int i = 0; i < remindMatchTBs.size(); ++i) {
                        remindMatchTBs.get(i).setChecked(i == index);
                    }
                }
            }));
            remindMatchTBs.add(tempCB);
        }

        setScoreRemind(_footballScoreRemindIds, new Func1<MatchScoreRemindType, Boolean>() {
            @Override
            public Boolean call(MatchScoreRemindType matchScoreRemindType) {
                // A null list counts as no reminder selected, so every box in the group starts
                // unchecked.
                return scoreSettings.getFootballScoreReminds() != null && scoreSettings.getFootballScoreReminds().contains(matchScoreRemindType);
            }
        }, new Action1<List<MatchScoreRemindType>>() {
            @Override
            public void call(List<MatchScoreRemindType> reminds) {
                scoreSettings.setFootballScoreRemind(reminds);
            }
        });

        setScoreRemind(_footballRedCardRemindIds, new Func1<MatchScoreRemindType, Boolean>() {
            @Override
            public Boolean call(MatchScoreRemindType matchScoreRemindType) {
                return scoreSettings.getFootballRedCardReminds() != null && scoreSettings.getFootballRedCardReminds().contains(matchScoreRemindType);
            }
        }, new Action1<List<MatchScoreRemindType>>() {
            @Override
            public void call(List<MatchScoreRemindType> reminds) {
                scoreSettings.setFootballRedCardRemind(reminds);
            }
        });

        setScoreRemind(_basketballScoreRemindIds, new Func1<MatchScoreRemindType, Boolean>() {
            @Override
            public Boolean call(MatchScoreRemindType matchScoreRemindType) {
                return scoreSettings.getBasketballScoreReminds() != null && scoreSettings.getBasketballScoreReminds().contains(matchScoreRemindType);
            }
        }, new Action1<List<MatchScoreRemindType>>() {
            @Override
            public void call(List<MatchScoreRemindType> reminds) {
                scoreSettings.setBasketballScoreRemind(reminds);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the match range click bindings when the activity is torn down.
        _subscription.unsubscribe();
    }
}
