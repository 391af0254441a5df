/*
 * Handles a failed scheme submission for SubmitFragment. Response errors with one of four known
 * result codes get their own reaction. The login prompt, repeated-scheme notice and recharge
 * dialog each dismiss the current dialog, while the pay-password error only shows its message. Any
 * other throwable, and any unknown result code, dismisses the dialog and shows a generic
 * submit-failed prompt through DialogErrorPrompter.
 */
package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.core.requests.LotteryResponse;
import com.star.lottery.o2o.core.requests.LotteryResponseError;
import com.star.lottery.o2o.core.views.DialogErrorPrompter;

import rx.functions.Action1;

class SubmitErrorAction implements Action1<Throwable> {
    /**
     * Parameters of the failed request; they are passed on to the login and repeated-error
     * handlers.
     */
    final SchemeCreateRequest.Params params;
    final SubmitFragment fragment;

    SubmitErrorAction(SubmitFragment submitFragment, SchemeCreateRequest.Params requestParams) {
        fragment = submitFragment;
        params = requestParams;
    }

    @Override
    public void call(Throwable error) {
        if (LotteryResponseError.class.isInstance(error)) {
            LotteryResponseError responseError = (LotteryResponseError) error;
            // Each handled case returns, so only the codes not listed here reach the generic
            // prompt below.
            switch (responseError.getResultCode()) {
                case LotteryResponse.RESULT_CODE_NOT_LOGGED_IN: {
                    fragment.requireLogin(params, responseError.getMessage());
                    fragment.dismissCurrentDialog();
                    return;
                }
                case LotteryResponse.RESULT_CODE_REPEATED: {
                    fragment.showRepeatedError(params, responseError.getMessage());
                    fragment.dismissCurrentDialog();
                    return;
                }
                case LotteryResponse.RESULT_CODE_BALANCE_NOT_ENOUGH: {
                    fragment.showRechargeDialog(responseError.getMessage());
                    fragment.dismissCurrentDialog();
                    return;
                }
                // Unlike the other codes, this one leaves the pay-password dialog open for another try.
                case LotteryResponse.RESULT_CODE_PAY_PASSWORD: {
                    fragment.showMessage(responseError.getMessage());
                    return;
                }
                // Unknown codes leave the switch and fall through to the generic failure handling.
                default: {
                }
            }
        }

        // Reached for throwables that are not LotteryResponseError and for unmatched codes; the
        // dialog is dismissed before the error prompt is created.
        fragment.dismissCurrentDialog();
        DialogErrorPrompter.create(fragment.getActivity(), fragment.getChildFragmentManager(), fragment.getString(R.string.betting_err_submit_failed))
                .call(error);
    }
}
