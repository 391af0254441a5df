package com.zaltedex.smc.http;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts JSON to the pay server and reads its JSON answer.
 */
public final class HttpClient {
	private static final HttpClient instance = new HttpClient();

	private HttpClient() {
	}

	public static HttpClient getInstance() {
		return instance;
	}

	public Object post(String url, String json) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				data.write(buffer, 0, n);
			}
			in.close();
			return new JSONObject(data.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
