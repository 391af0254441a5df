/*
 * Handles a pay link reply by opening RechargeWebFragment with the returned URL and data. It is
 * started for REQUEST_CODE_WEB_PAY so that RechargeFragment.onActivityResult can refresh the user
 * and close the screen on success. A null reply opens nothing.
 */
package com.star.lottery.o2o.member.views.recharge;

import com.star.lottery.o2o.member.models.RechargeLinkInfo;

import rx.functions.Action1;

class SubmitResultAction implements Action1<RechargeLinkInfo> {
    final SubmitAction submitAction;

    SubmitResultAction(SubmitAction submitAction) {
        this.submitAction = submitAction;
    }

    @Override
    public void call(final RechargeLinkInfo rechargeLinkInfo) {
        if (rechargeLinkInfo != null) {
            submitAction.fragment.startActivityForResult(
                    RechargeWebFragment.createIntent(
                            rechargeLinkInfo.getUrl(), rechargeLinkInfo.getData()
                    ),
                    RechargeFragment.REQUEST_CODE_WEB_PAY
            );
        }
    }
}
