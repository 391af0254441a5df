package com.star.lottery.o2o.betting.views;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.betting.requests.SchemeCreateRequest;
import com.star.lottery.o2o.core.requests.LotteryResponseError;
import com.star.lottery.o2o.core.views.DialogErrorPrompter;

import rx.functions.Action1;

/**
 * Maps submit errors to prompts. Known result codes show a specific dialog. Everything else
 * dismisses progress and shows a generic failure.
 */
class SubmitErrorAction implements Action1<Throwable> {
    final SchemeCreateRequest.Params params;
    final SubmitFragment fragment;

    /**
     * params is kept so the confirm and warning dialogs can resubmit the same request.
     */
    SubmitErrorAction(SubmitFragment fragment1, SchemeCreateRequest.Params requestParams) {
        fragment = fragment1;
        params = requestParams;
    }

    @Override
    public void call(Throwable error) {
        if (LotteryResponseError.class.isInstance(error)) {
            LotteryResponseError responseError = (LotteryResponseError) error;
            switch (responseError.getResultCode()) {
                case 201: {
                    fragment.showSubmitConfirm(params, responseError.getMessage());
                    fragment.dismissProgress();
                    return;
                }
                case 102: {
                    fragment.showSubmitWarning(params, responseError.getMessage());
                    fragment.dismissProgress();
                    return;
                }
                case 202: {
                    fragment.showSubmitNotice(responseError.getMessage());
                    fragment.dismissProgress();
                    return;
                }
                // Unlike the other codes, this one leaves the progress indicator showing.
                case 203: {
                    fragment.showMessage(responseError.getMessage());
                    return;
                }
                default: {
                }
            }
        }

        fragment.dismissProgress();
        DialogErrorPrompter.create(fragment.getActivity(), fragment.getChildFragmentManager(), fragment.getString(R.string.betting_err_submit_failed))
                .prompt(error);
    }
}
