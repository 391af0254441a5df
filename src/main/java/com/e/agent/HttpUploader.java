package com.e.agent;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a form to the SDK's server and returns the answer's text, or null when no try got one.
 */
class HttpUploader {
    static String upload(Context context, String host, String path, String form, ReportConfig config) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            return null;
        }
        // The system property com.e.agent.server (e.g. http://127.0.0.1:18490) stands for every host.
        String root = System.getProperty("com.e.agent.server", "https://" + host);
        for (int i = 0; i < config.tries; i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(root + path).openConnection();
                connection.setConnectTimeout(config.connectTimeout);
                connection.setReadTimeout(config.readTimeout);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                    in.close();
                    return text.toString("UTF-8");
                }
                Logger.warn("HttpUploader", path + " answered " + connection.getResponseCode());
            } catch (IOException e) {
                Logger.warn("HttpUploader", path + " " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return null;
    }
}
