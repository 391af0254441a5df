/*
 * Message dialog body: readArguments pulls the text stored by MessageDialogBuilder, and createBody
 * wraps it in a single centred TextView with primary text colour and large text size.
 */
package com.star.lottery.o2o.core.widgets.dialogs;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.lottery.o2o.core.R;

public class MessageDialogFragment extends CustomDialogFragment {

	private CharSequence message;

	@Override
	protected void readArguments(Bundle arguments) {
		super.readArguments(arguments);
		// Null when the builder had no message, which leaves the TextView empty.
		this.message = arguments.getCharSequence("MessageDialogFragment_message");
	}

	@Override
	protected View createBody(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout linearLayout = new LinearLayout(inflater.getContext());
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setGravity(Gravity.CENTER);
		TextView textView = new TextView(inflater.getContext());
		textView.setText(message);
		textView.setTextColor(getResources().getColor(R.color.core_text_primary));
		// getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(
				R.dimen.core_text_large));
		textView.setLineSpacing(0, 1.2f);
		linearLayout.addView(textView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		return linearLayout;
	}

}
