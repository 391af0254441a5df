/*
 * Writes a pending submit into a Bundle under fixed keys: the submit event and share info as
 * parcelables and the secrecy type as an int. The values are captured at construction, so the
 * saved state reflects the submit as it was when this action was created, not any later changes.
 */
package com.star.lottery.o2o.betting.views;

import android.os.Bundle;

import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;

import rx.functions.Action1;

class SubmitStateSaveAction implements Action1<Bundle> {
    final SubmitFragment.SubmitEvent event;
    final int secrecyType;
    final SchemeCreateRequest.Share share;
    final SubmitFragment fragment;

    SubmitStateSaveAction(SubmitFragment fragment, final SubmitFragment.SubmitEvent event, int secrecyType, SchemeCreateRequest.Share share) {
        this.fragment = fragment;
        this.event = event;
        this.secrecyType = secrecyType;
        this.share = share;
    }

    @Override
    public void call(Bundle outState) {
        outState.putParcelable("TEMP_EVENT", event);
        outState.putInt("SECRECY_TYPE", secrecyType);
        outState.putParcelable("SHARE_INFO", share);
    }
}
