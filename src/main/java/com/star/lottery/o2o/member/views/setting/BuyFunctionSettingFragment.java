/*
 * Shows two checkboxes bound to the shared betting aid settings object. Each box starts from its
 * stored flag, and every later change is written straight back to that object. Both bindings go
 * into one composite subscription that lives from view creation until the view is destroyed.
 */
package com.star.lottery.o2o.member.views.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.star.lottery.o2o.betting.aid.AidSettingsHolder;
import com.star.lottery.o2o.betting.models.BettingAidSettings;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class BuyFunctionSettingFragment extends BaseFragment {
    /**
     * Starts as an empty subscription, so the unsubscribe in onDestroyView works even if
     * onViewCreated never ran.
     */
    private Subscription _subscription = Subscriptions.empty();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_buy_function_setting, container, false);
    }

    @Override
    public void onDestroyView() {
        // Ends both checkbox bindings so they stop writing into the settings once the view is
        // gone.
        _subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CheckBox vibration = (CheckBox)view.findViewById(R.id.member_buy_function_setting_betting_select_vibration);
        final CheckBox shakeRandom = (CheckBox)view.findViewById(R.id.member_buy_function_setting_shake_random);

        CompositeSubscription subscription = new CompositeSubscription();
        _subscription = subscription;
        final BettingAidSettings settings = AidSettingsHolder.getInstance().getSettings();
        // The checked state is set before subscribing, so the value that checkedChanges emits when
        // subscribed matches the stored flag and is written back unchanged.
        vibration.setChecked(settings.isBettingSelectVibration());
        shakeRandom.setChecked(settings.isShakeRandom());
        subscription.add(RxCompoundButton.checkedChanges(vibration).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isChecked) {
                settings.setBettingSelectVibration(isChecked);
            }
        }));
        subscription.add(RxCompoundButton.checkedChanges(shakeRandom).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isChecked) {
                settings.setShakeRandom(isChecked);
            }
        }));
    }
}
