/*
 * Builder for PayPasswordDialogFragment. The create method sets it to open from the bottom with
 * the check-pay-password title, a cancel button and a confirm button, and writes no extra
 * arguments.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.content.Context;

import com.star.lottery.o2o.core.R;
import com.star.lottery.o2o.core.defines.DirectionType;

public final class PayPasswordDialogBuilder extends DirectionDialogBuilder {

    protected PayPasswordDialogBuilder(DirectionType direction) {
        super(direction);
    }

    public static PayPasswordDialogBuilder create(Context context) {
        // The cast narrows the result of the chained calls back to this builder type.
        return (PayPasswordDialogBuilder) new PayPasswordDialogBuilder(DirectionType.Bottom)
                .setTitle(context.getString(R.string.core_check_pay_password))
                .addCancelButton()
                .addConfirmButton();
    }

    @Override
    protected Class<PayPasswordDialogFragment> getFragmentClass() {
        return PayPasswordDialogFragment.class;
    }

    @Override
    protected PayPasswordDialogBuilder self() {
        return this;
    }
}
