/*
 * Turns a failed Rx stream into a short toast for the user, choosing the text from the error type
 * and from a message fixed at creation. call picks the text and hands it to showMessage, so
 * subclasses change only how the text is displayed.
 */
package com.star.lottery.o2o.core.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.requests.LotteryRequestError;

import rx.functions.Action1;

public class ErrorHandler implements Action1<Throwable> {
    private final Context context;
    private final String message;

    protected ErrorHandler(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Uses the load-failure string resource as the fixed message, so errors that are not request
     * errors show that text.
     */
    public static ErrorHandler createDefault(Context context) {
        return create(context, context.getString(R.string.core_err_load_failure));
    }

    public static ErrorHandler create(Context context, String message) {
        return new ErrorHandler(context, message);
    }

    public Context getContext() {
        return context;
    }

    protected void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void call(Throwable throwable) {
        String message;
        // Request errors carry their own message, so that text is shown and nothing is logged.
        if (throwable instanceof LotteryRequestError) {
            message = throwable.getMessage();
        } else {
            // Other errors prefer the fixed message and fall back to the throwable's own text when
            // it is null or empty; in both cases the error is logged with its stack trace.
            if (!TextUtils.isEmpty(this.message)) {
                message = this.message;
            } else {
                message = throwable.getMessage();
            }
            Log.e("ErrorHandler", message, throwable);
        }
        showMessage(message);
    }
}
