/*
 * Hosts the member tab and picks its child page from the user-info stream: while started, each
 * UserInfo emission may replace the content of member_main_container with a store page, a user
 * page or a not-logged-in page. _userId remembers whose page is shown, so a repeat emission for
 * the same user keeps the current child.
 */
package com.star.lottery.o2o.member.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.defines.UserType;
import com.star.lottery.o2o.core.models.UserInfo;
import com.star.lottery.o2o.core.views.BaseFragment;
import com.star.lottery.o2o.member.R;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

public class MemberMainFragment extends BaseFragment {
    private static final String TAG = "MemberMainFragment";

    /**
     * Kept across onStop and onStart, so restarting with the same user does not rebuild the page.
     */
    Integer _userId;

    private Subscription _userSubscription = Subscriptions.empty();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.member_main, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        _userSubscription = UserLoginManager.getInstance().observeUserInfo().subscribe(new Action1<UserInfo>() {
            @Override
            public void call(final UserInfo userInfo) {
                Fragment fragment;
                Integer userId = null;
                if (userInfo != null && userInfo.getUser() != null) {
                    userId = userInfo.getUser().getUserId();
                }

                // Swap the child page only when the signed-in user changes
                if (userId == null || _userId == null || !userId.equals(_userId)) {
                    _userId = userId;
                    if (userInfo != null && userInfo.getUser() != null) {
                        if (userInfo.getUser().getUserType() == UserType.Store) {
                            fragment = MemberMainStoreFragment.create();
                        } else {
                            fragment = MemberMainUserFragment.create();
                        }
                    } else {
                        fragment = MemberMainNotLoginFragment.create();
                    }
                    // The target fragment gives the child a reference back to this host.
                    fragment.setTargetFragment(MemberMainFragment.this, 0);
                    // commitAllowingStateLoss lets the replace run even after state has been
                    // saved; any exception from the transaction is logged instead of propagating.
                    try {
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.member_main_container, fragment)
                                .commitAllowingStateLoss();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Paired with the subscribe in onStart, so emissions are not handled while the fragment is
        // stopped.
        _userSubscription.unsubscribe();

        super.onStop();
    }
}
