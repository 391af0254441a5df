/*
 * Uploads a file or stream as a multipart part named "file" to the upload URL from
 * IMDynamicConfig, using one static AsyncHttpClient. The outcome goes to an UploadListener along
 * with the caller's clientMsgID. Every response shape except a JSON object is turned into the
 * failure path. A JSON object counts as success only when errCode is 0 and urlList is non-empty. A
 * stream given to the stream overload is closed once the response arrives.
 */
package com.bratavik.android.im.network.upload;

import android.text.TextUtils;
import android.util.Log;

import com.bratavik.android.im.core.IMDynamicConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Uploader {

	static final String TAG = Uploader.class.getSimpleName();
	
	// 客户端命令成功响应码
	private final static int RESPONSE_SUCCESS = 0;
	/**
	 * Static, so every Uploader instance shares this one client.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	UploadListener uploadListener;
	
	/**
	 * Never read here except to pass back unchanged in each callback.
	 */
	long clientMsgID;
	
	public Uploader(long clientMsgID,UploadListener uploadListener){
		this.uploadListener = uploadListener;
		this.clientMsgID = clientMsgID;
	}
	
	/**
	 * Set only by the stream overload and closed by the response handler, so the stream belongs to
	 * this Uploader once it is passed in.
	 */
	InputStream inputStream;
	
	/**
	 * If RequestParams.put finds no such file, failure is reported at once and no request is sent.
	 */
	public void upload(File file){
		RequestParams params = new RequestParams();
		try {
			params.put("file", file);
		} catch (FileNotFoundException e) {
			Log.e(TAG, e.getMessage());
			uploadListener.onUploadFinish(false, clientMsgID, null,null,null);
			return;
		}		
		upload(params);
	}
	
	/**
	 * A null stream is ignored silently: no request is sent and the listener is never called.
	 */
	public void upload(InputStream inputStream,String fileName){
		if(inputStream != null){
			this.inputStream = inputStream;
			RequestParams params = new RequestParams();
			params.put("file", inputStream,fileName);
			upload(params);
		}
	}
	
	/**
	 * The URL is read from IMDynamicConfig on each call, so a config change affects later uploads.
	 * The library calls the overload that matches how the response body parsed.
	 */
	private void upload(RequestParams params){	
		
		client.post(IMDynamicConfig.getInstance().getServerUpLoadUrl(), params,new JsonHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONObject errorResponse) {
				if(uploadListener != null){
					uploadListener.onUploadFinish(false, clientMsgID, null,null,null);
				}
				if(inputStream != null){
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
				}
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONArray errorResponse) {
				// Array bodies are routed into the JSONObject failure overload; the null cast
				// selects that overload, so listener reporting and stream closing stay in one
				// place.
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,String responseString, Throwable throwable) {
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,JSONArray response) {
				// A JSON array body is treated as failure even on HTTP success, because only an
				// object carries errCode.
				onFailure(statusCode, headers, (Throwable) null, (JSONObject) null);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,String responseString) {
				onFailure(statusCode, headers, (Throwable) null, (JSONObject) null);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,JSONObject response) {
				String upFileName = null;
				String smallImageName = null;
				
				try{
					// A missing errCode makes getInt throw, which the catch below reports as
					// failure.
					if (response.getInt("errCode") == RESPONSE_SUCCESS){
						JSONObject data = response.getJSONObject("data");
						JSONArray urlListArray = data.getJSONArray("urlList");
						
						// Only the first entry is used; for example
						// {"errCode":0,"data":{"urlList":[{"upFileName":"a.jpg"}]}} yields
						// onUploadFinish(true, id, "a.jpg", null, null).
						if(urlListArray.length()>0){
							
							JSONObject urlObj = urlListArray.getJSONObject(0);
							
							if(urlObj.has("upFileName")){
								upFileName = urlObj.getString("upFileName");
							}
							
							if(urlObj.has("smallImageName")){
								smallImageName = urlObj.getString("smallImageName");
							}
							
							uploadListener.onUploadFinish(true, clientMsgID,upFileName,smallImageName,null);
						}else{
							// A zero errCode with an empty urlList still counts as failure.
							uploadListener.onUploadFinish(false, clientMsgID,null,null,null);
						}
						
					} else {						
						// errMsg is passed only when present and non-empty;
						// {"errCode":3,"errMsg":""} reports a null errMsg.
						if(response.has("errMsg") && !TextUtils.isEmpty(response.getString("errMsg"))){
							uploadListener.onUploadFinish(false, clientMsgID,null,null,response.getString("errMsg"));
						}else{
							uploadListener.onUploadFinish(false, clientMsgID,null,null,null);
						}
					}				
				}catch(JSONException ex){
					Log.e(TAG, ex.getMessage());
					uploadListener.onUploadFinish(false, clientMsgID,null,null,null);
				}finally{	
					// Runs for every JSON object outcome, including the JSONException path, so the
					// stream is closed once the response is handled.
					if(inputStream != null){
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}		
	    });		
	}

	/**
	 * isSuccess is true only when errCode is 0 and urlList has an entry, and even then either name
	 * may be null.
	 */
	public interface UploadListener {
		
		public void onUploadFinish(boolean isSuccess,long clientMsgID, String upFileName,String smallImageName,String errMsg);

	}
}
