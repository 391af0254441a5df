/*
 * Writes the scheme params into the given Bundle as a Parcelable under TEMP_PARAMS, so a reader of
 * that Bundle can get them back with the same key.
 */
package com.star.lottery.o2o.betting.views;

import android.os.Bundle;

import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;

import rx.functions.Action1;

class SaveParamsAction implements Action1<Bundle> {
    final SubmitFragment fragment;

    final SchemeCreateRequest.Params params;

    SaveParamsAction(SubmitFragment fragment, SchemeCreateRequest.Params params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void call(Bundle bundle) {
        bundle.putParcelable("TEMP_PARAMS", this.params);
    }
}
