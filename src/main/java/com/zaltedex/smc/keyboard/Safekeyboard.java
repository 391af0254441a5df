package com.zaltedex.smc.keyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pay page's password keypad: a dialog whose entry (at most the given length) goes back to the
 * page as {inputId, value, changePwd}.
 */
public class Safekeyboard {
	private final CallbackContext context;
	private final String inputId;

	public Safekeyboard(CallbackContext context, String inputId) {
		this.context = context;
		this.inputId = inputId;
	}

	public boolean show(Activity activity, int length, String tips, final boolean changePwd) {
		final EditText input = new EditText(activity);
		input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		if (length > 0) {
			input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
		}
		input.setHint(tips);
		new AlertDialog.Builder(activity)
				.setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						JSONObject result = new JSONObject();
						try {
							result.put("inputId", inputId);
							result.put("value", input.getText().toString());
							result.put("changePwd", changePwd);
						} catch (JSONException e) {
							throw new IllegalStateException(e);
						}
						context.sendPluginResult(new PluginResult(PluginResult.Status.OK, result));
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
		return true;
	}
}
