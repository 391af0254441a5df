package com.zaltedex.smc;

import com.zaltedex.smc.keyboard.Safekeyboard;
import com.zaltedex.smc.model.PayDetails;
import com.zaltedex.smc.util.DebugLogger;
import com.zaltedex.smc.util.ErrorLogger;
import com.zaltedex.smc.util.ParamEncryptor;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmcPlugin extends CordovaPlugin {
	private static PayDetails payDetails;
	
	private boolean showSafeKeyboard(CallbackContext context, JSONArray data) {
		boolean res = false;
		try {
			if(data != null && data.getJSONObject(0) != null
					&& data.getJSONObject(0).getString("inputId") != null){
				String inputId = null;
				String tips = null;
				int safeKeyLen = 0;
				boolean isChangePwd = false;
				inputId = data.getJSONObject(0).getString("inputId");
				tips = data.getJSONObject(0).getString("tips");
				safeKeyLen = data.getJSONObject(0).getInt("length");
				isChangePwd = data.getJSONObject(0).getBoolean("changePwd");
				Safekeyboard safeKeyboard = new Safekeyboard(context, inputId);
				res = safeKeyboard.show(cordova.getActivity(),safeKeyLen,tips, isChangePwd);
			}else{
				DebugLogger.log("SmcPlugin keyboad inputId is null");
			}
			
		} catch (JSONException e) {
			ErrorLogger.error("SmcPlugin", e);
		}
		return res;
	}
	
	@Override
	public boolean execute(String action, JSONArray data, CallbackContext context) {
		boolean res = false;
	    PluginResult.Status status = PluginResult.Status.OK;
		JSONObject result = new JSONObject();
		try {
			if (action.equals("showSafeKeyboard")) {
				res = showSafeKeyboard(context, data);
			}else if (action.equals("encryptParam")) {
				JSONObject params = data.optJSONObject(0);
				JSONObject encrypted = ParamEncryptor.encrypt(params, cordova.getActivity(), payDetails);
				context.sendPluginResult(new PluginResult(status, encrypted));
				res = true;
			}else{
				DebugLogger.log("SmcPlugin invalid action");
				context.sendPluginResult(new PluginResult(PluginResult.Status.ILLEGAL_ACCESS_EXCEPTION));
			}
		} catch (JSONException e) {
			DebugLogger.logException(e);
			context.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION));
		} catch (Exception e) {
			DebugLogger.logException(e);
			context.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
		}
		return res;
	}
}
