package com.star.lottery.o2o.member.views.bankcard;

import android.support.v4.app.DialogFragment;

import com.star.lottery.o2o.core.classes.KeyValueInfo;
import com.star.lottery.o2o.core.defines.DirectionType;
import com.star.lottery.o2o.core.widgets.dialogs.OptionsDialogBuilder;
import com.star.lottery.o2o.member.R;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Opens the bank picker. If the bank list is missing, it shows a config error instead.
 */
class BindingBankCardFragment$5 implements Action1<Void> {
	final BindingBankCardFragment fragment;

	BindingBankCardFragment$5(BindingBankCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void call(final Void v) {
		if (fragment._banks == null) {
			fragment.showMessage(String.format(fragment.getString(R.string.core_err_config_null), "银行"));
		} else {
			ArrayList<KeyValueInfo> checkedBanks = null;
			// Marks the current bank as checked in the picker. It builds a new KeyValueInfo from
			// that bank and its name.
			if (fragment._bank.get() != null) {
				checkedBanks = new ArrayList<>();
				checkedBanks.add(new KeyValueInfo(fragment._bank.get(), fragment._bank.get().getName()));
			}

			final DialogFragment dialog = OptionsDialogBuilder.create(DirectionType.Bottom, fragment._banks, checkedBanks, 2).setTitle("选择开户银行").createFragment();
			// Sets the target fragment so the dialog's result reaches this fragment.
			dialog.setTargetFragment(fragment, 0);
			// The tag must match DIALOG_TAG_SELECT_BANK, or handleDialogEvent will not receive the
			// selection.
			dialog.show(fragment.getChildFragmentManager(), "SELECT_BANK");
		}
	}
}
