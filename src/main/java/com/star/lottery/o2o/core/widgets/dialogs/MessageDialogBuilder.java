/*
 * Builder for a plain message dialog: it collects a title, buttons and message text, then writes
 * them into the argument bundle that MessageDialogFragment reads back under the same key.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.text.TextUtils;

import com.star.lottery.o2o.core.R;

/**
 * 只用来显示一些提示型的信息
 */
public final class MessageDialogBuilder extends BaseDialogBuilder<MessageDialogBuilder, MessageDialogFragment> {

	@Override
	protected MessageDialogBuilder self() {
		return this;
	}

	private CharSequence message;

	public static MessageDialogBuilder create() {
		// Every builder made by create starts with the title 提示.
		return new MessageDialogBuilder().setTitle("提示");
	}

	@Override
	protected void putArguments(Bundle args) {
		super.putArguments(args);
		// A null or empty message puts no key, so the fragment then reads null as its message.
		if (!TextUtils.isEmpty(message)) {
			args.putCharSequence("MessageDialogFragment_message", message);
		}
	}

	@Override
	protected Class<MessageDialogFragment> getFragmentClass() {
		return MessageDialogFragment.class;
	}

	@Override
	public MessageDialogBuilder addPositiveButton(String text) {
		return addRemarkableButton(text);
	}

	public MessageDialogBuilder addRemarkableButton(String text) {
		return addButton(Integer.MAX_VALUE, text, false, R.color.core_custom_dialog_button_text_remarkable);
	}

	public MessageDialogBuilder setMessage(CharSequence message) {
		this.message = message;
		return self();
	}

}
