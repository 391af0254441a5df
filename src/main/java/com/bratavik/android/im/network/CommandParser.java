/*
 * Converts commands to and from the socket's text frames. Outgoing commands become Gson JSON and
 * then Base64. Incoming frames are Base64-decoded to JSON, read once for the action key and then
 * again into a full ServerCMD of a caller-given Type.
 */
package com.bratavik.android.im.network;

import android.util.Base64;
import android.util.Log;

import com.bratavik.android.im.network.command.ccmd.ClientCMD;
import com.bratavik.android.im.network.command.scmd.ServerCMD;
import com.bratavik.android.im.network.command.scmd.ServerCMD.ServerCMDAction;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * {@link Gson}工具类
 */
public class CommandParser {
	private static Gson gson = new Gson();

	public static String parseClientCMD(ClientCMD<?> ccmd) {
		String result = gson.toJson(ccmd);
		Log.d("socketdata", "ccmd length: " + result.length());
		// getBytes and new String use the platform default charset on both sides, and
		// Base64.DEFAULT also inserts line breaks in the encoded text.
		byte[] base64 = Base64.encode(result.getBytes(), Base64.DEFAULT);
		result = new String(base64);
		return result;
	}

	public static <T> ServerCMD<T> parseServerCMD(String scmd, Type type) {
		return gson.fromJson(scmd, type);
	}

	public static ServerCMDAction parseServerCMDAction(String scmdJson) {
		return gson.fromJson(scmdJson, ServerCMDAction.class);
	}

	public static String parseServerCMDForJson(String scmd) {
		byte[] decoded = Base64.decode(scmd, Base64.DEFAULT);
		scmd = new String(decoded);
		Log.d("socketdata", "scmd length: " + scmd.length());
		return scmd;
	}
}
