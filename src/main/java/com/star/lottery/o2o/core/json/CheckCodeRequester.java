/*
 * Starts a check-code request each time it is invoked. The source is lifted through the operator
 * that the state reference supplies, and each response goes to a CheckCodeResponseAction built
 * around this requester. Any error goes to an ErrorHandler with a localized failure message. The
 * response action reads the context and onSuccess back from these fields.
 */
package com.star.lottery.o2o.core.json;

import android.content.Context;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.State;
import com.star.lottery.o2o.core.views.ErrorHandler;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func0;

final class CheckCodeRequester implements Func0<Subscription> {

    final Observable source;
    final State.Reference stateRef;
    final Context context;
    final Action0 onSuccess;

    CheckCodeRequester(Observable source, State.Reference stateRef, Context context, Action0 onSuccess) {
        this.source = source;
        this.stateRef = stateRef;
        this.context = context;
        this.onSuccess = onSuccess;
    }

    @Override
    public Subscription call() {
        // Each call subscribes to the source again. The caller must keep the returned Subscription
        // to be able to cancel that request.
        return source.lift(stateRef.operator())
                .subscribe(new CheckCodeResponseAction(this),
                        ErrorHandler.create(context, AppHolder.getContext().getString(R.string.core_err_get_check_code_failure)));
    }
}
