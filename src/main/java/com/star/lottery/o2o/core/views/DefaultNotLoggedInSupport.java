/*
 * Default LoginNavigator for a BaseFragment: it opens login through the fragment and closes the
 * fragment's activity.
 */
package com.star.lottery.o2o.core.views;

import android.app.Activity;
import android.content.Intent;

public class DefaultNotLoggedInSupport implements LoginNavigator {

    final BaseFragment fragment;

    protected DefaultNotLoggedInSupport(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openLogin() {
        // The result comes back to BaseFragment.onActivityResult under REQUEST_CODE_LOGIN.
        fragment.startActivityForResult(new Intent("star.lottery.o2o.intent.action.LOGIN"), BaseFragment.REQUEST_CODE_LOGIN);
    }

    @Override
    public void close() {
        Activity activity = fragment.getActivity();
        // Does nothing for a detached fragment or an activity that is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

}
