/*
 * Shows the member page for a signed-out user: two rows open the wallet page and the
 * help-and-settings page, and a MineFragment is placed in member_mine_container. onViewCreated
 * gathers both click subscriptions in a CompositeSubscription that onDestroyView unsubscribes.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MemberMainNotLoginFragment extends BaseFragment {
    public static MemberMainNotLoginFragment create() {
        return new MemberMainNotLoginFragment();
    }

    /**
     * Empty until onViewCreated, so onDestroyView can always unsubscribe it.
     */
    private Subscription _subscription = Subscriptions.empty();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_main_not_login, container, false);
    }

    @Override
    public void onDestroyView() {
        _subscription.unsubscribe();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View walletView = view.findViewById(R.id.member_main_wallet);
        final View helpAndSettingView = view.findViewById(R.id.member_main_help_and_setting);

        final CompositeSubscription subscription = new CompositeSubscription();
        // Storing the composite lets onDestroyView release both click handlers with one call.
        _subscription = subscription;

        subscription.add(RxView.clicks(walletView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startFragment(getString(R.string.member_mine_wallet), WalletFragment.class);
            }
        }));
        subscription.add(RxView.clicks(helpAndSettingView).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                startFragment(getString(R.string.member_help_and_setting), HelpAndSettingFragment.class);
            }
        }));

        // Each time the view is created, a new MineFragment replaces the container's content with
        // this fragment as its target; commitAllowingStateLoss lets the commit run even if state
        // was already saved.
        final Fragment fragment = MineFragment.create();
        fragment.setTargetFragment(MemberMainNotLoginFragment.this, 0);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.member_mine_container, fragment)
                .commitAllowingStateLoss();
    }
}
