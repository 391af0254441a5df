/*
 * Stores chat messages in SQLite, with one table per owning user and conversation identity, and
 * reads them back a page at a time. Each insert creates its table if absent, and deleting a record
 * drops the whole table. message2ContentValues flattens a message into named columns, and
 * readPageMessage rebuilds it from fixed column positions. Because of this, the create statement's
 * column order and both methods must change together. A holder class supplies the single lazily
 * created instance.
 */
package com.bratavik.android.im.dao.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.bratavik.android.im.constant.IMMessageSendStatus;
import com.bratavik.android.im.constant.IMMessageType;
import com.bratavik.android.im.core.IMGroup;
import com.bratavik.android.im.core.IMMessage;
import com.bratavik.android.im.core.IMMessageBody;
import com.bratavik.android.im.core.IMMessageBodyImage;
import com.bratavik.android.im.core.IMMessageBodyText;
import com.bratavik.android.im.core.IMPerson;

import java.util.ArrayList;
import java.util.List;

public class MessageDAO {

	/**
	 * Package-private; other code gets the shared instance through getInstance.
	 */
	MessageDAO() {
		super();
	}

	private static final String TABLE_NAME_PRE = "tb_message";

	private static final String TAG = "test";

	/**
	 * Returns false and prints the trace if the statement throws. insertMessage ignores this
	 * result and attempts the insert anyway.
	 */
	private boolean checkCreateConversationTable(String tableNmae) {
		boolean ret = true;

		/** 创建存储消息的表 */
		String sql = String
				.format("create table if not exists %s (id integer primary key autoincrement,server_cache_id integer,client_msg_id integer,from_user_id integer,to_user_id integer,to_group_id integer,send_status integer,send_time integer,msg_type integer,body_content text,body_url text,body_url_local text,body_url_extend text,body_extra_1 text,body_extra_2 text,msg_extra_1 text,msg_extra_2 text);",
						tableNmae);

		try {
			IMDatabaseHelper.getInstance().execSQL(sql);
		} catch (Exception e) {
			ret = false;
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * For example, user 12 with identity user7 gives tb_message_12_user7. The identity must be
	 * valid inside a table name because it is placed into SQL as written.
	 */
	private String createTableName(int userID, String identity) {
		return String.format("%s_%d_%s", TABLE_NAME_PRE, userID, identity);
	}

	public static MessageDAO getInstance() {
		return MessageDAOHolder.INSTANCE;
	}

	/**
	 * A missing sender, recipient, group, status or type is written as 0; readPageMessage turns a
	 * stored ID below 1 back into null. A null body writes no body columns, and text bodies leave
	 * body_url_extend unset.
	 */
	private ContentValues message2ContentValues(IMMessage message) {
		ContentValues values = new ContentValues(11);
		values.put("server_cache_id", message.getCacheID());
		values.put("client_msg_id", message.getClientMsgID());
		values.put("from_user_id", message.getFromPerson() == null ? 0 : message.getFromPerson().getUserID());
		values.put("to_user_id", message.getToPerson() == null ? 0 : message.getToPerson().getUserID());
		values.put("to_group_id", message.getToGroup() == null ? 0 : message.getToGroup().getGroupID());
		values.put("send_status", message.getSendStatus() == null ? 0 : message.getSendStatus().value());
		values.put("send_time", message.getSendTime());
		values.put("msg_type", message.getMsgType() == null ? 0 : message.getMsgType().value());

		IMMessageBody messageBody = message.getBody();
		if (messageBody != null) {
			if (messageBody instanceof IMMessageBodyText) {
				values.put("body_content", (String) ((IMMessageBodyText) messageBody).getText());
				values.put("body_url", "");
				values.put("body_url_local", "");
			} else if (messageBody instanceof IMMessageBodyImage) {
				// Image bodies store empty text, and each null URL is written as an empty string
				// so the columns hold a value.
				values.put("body_content", "");

				String serverUrl = ((IMMessageBodyImage) messageBody).getImageURL();
				String localUrl = ((IMMessageBodyImage) messageBody).getLocalImageURI();
				String smallUrl = ((IMMessageBodyImage) messageBody).getImageURLSmall();

				values.put("body_url", serverUrl == null ? "" : serverUrl);
				values.put("body_url_local", localUrl == null ? "" : localUrl);
				values.put("body_url_extend", smallUrl == null ? "" : smallUrl);
			} else {
				values.put("body_content", "");
				values.put("body_url", "");
				values.put("body_url_local", "");
			}
		}
		return values;
	}

	/**
	 * Drops the conversation's whole table. It returns true whenever the statement runs without
	 * throwing, even if the table did not exist.
	 */
	public boolean deleteMessageRecord(int userID, String identity) {
		boolean res = true;
		String table = this.createTableName(userID, identity);
		String sql = String.format("drop table if exists %s;", table);
		try {
			IMDatabaseHelper.getInstance().execSQL(sql);
		} catch (Exception e) {
			res = false;
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Returns the new row ID, or -1 in three cases: the user ID is below 1, identity or message is
	 * null, or the insert fails.
	 */
	public synchronized long insertMessage(int userID, String identity, IMMessage message) {
		long messageID = -1;

		// 检测
		if (userID < 1 || identity == null || message == null) {
			return messageID;
		}

		// 存储表
		String table = this.createTableName(userID, identity);

		// 创建
		checkCreateConversationTable(table);

		// 序列化
		ContentValues values = this.message2ContentValues(message);

		// 写入
		try {
			messageID = IMDatabaseHelper.getInstance().insert(table, values);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// return
		return messageID;
	}

	/**
	 * Returns up to amount messages, newest first. A timeStamp above 0 keeps only messages sent
	 * strictly earlier, so passing the oldest shown send_time fetches the next older page. On any
	 * exception, including a missing table, the list holds only the rows read before the failure.
	 */
	public synchronized List<IMMessage> readPageMessage(long timeStamp, int amount, int userID, String identity) {
		// amount is also the initial capacity, so a negative amount throws here, outside the try.
		List<IMMessage> list = new ArrayList<IMMessage>(amount);

		// 存储表
		String table = createTableName(userID, identity);

		try {
			// 查询
			String criteria = null;
			// A timestamp of 0 or less means no filter. Otherwise the number is appended directly,
			// so 5000 gives the criteria "send_time < 5000".
			if (timeStamp > 0) {
				StringBuilder sb = new StringBuilder();
				sb.append("send_time");
				sb.append(" ");
				sb.append("<");
				sb.append(" ");
				sb.append(timeStamp);
				criteria = sb.toString();
			}
			Cursor cursor = IMDatabaseHelper.getInstance().pageQuery(table, amount, criteria, null,
					"send_time desc");

			if (cursor != null) {
				try {
				if (cursor.getCount() > 0) {

					cursor.moveToFirst();

					IMMessage dataItem = null;
					IMMessageBody body = null;

					while (!cursor.isAfterLast()) {
						dataItem = new IMMessage();
						// Indexes 0 to 12 follow the create statement's column order, because
						// pageQuery selects every column.
						dataItem.setId(cursor.getLong(0));
						dataItem.setCacheID(cursor.getLong(1));
						dataItem.setClientMsgID(cursor.getLong(2));
						dataItem.setFromPerson(cursor.getInt(3) < 1 ? null : new IMPerson(cursor.getInt(3)));
						dataItem.setToPerson(cursor.getInt(4) < 1 ? null : new IMPerson(cursor.getInt(4)));
						dataItem.setToGroup(cursor.getInt(5) < 1 ? null : new IMGroup(cursor.getInt(5)));
						dataItem.setSendStatus(IMMessageSendStatus.valueOf(cursor.getInt(6)));
						dataItem.setSendTime(cursor.getLong(7));
						// Unknown type codes decode as TEXT and read column 9 as text. VOICE rows
						// match neither branch and get no body.
						dataItem.setMsgType(IMMessageType.valueOf(cursor.getInt(8)));
						body = null;
						if (dataItem.getMsgType() == IMMessageType.TEXT) {// 文本
							body = new IMMessageBodyText();
							((IMMessageBodyText) body).setText(cursor.getString(9));
							dataItem.setBody(body);
						} else if (dataItem.getMsgType() == IMMessageType.IMAGE) {// 图片
							body = new IMMessageBodyImage();
							String imageURL = cursor.getString(10);
							String localImageURI = cursor.getString(11);
							String imageURLSmall = cursor.getString(12);
							// Empty strings that were written for missing URLs become null again,
							// matching the object that was saved.
							imageURL = TextUtils.isEmpty(imageURL) ? null : imageURL;
							localImageURI = TextUtils.isEmpty(localImageURI) ? null : localImageURI;
							imageURLSmall = TextUtils.isEmpty(imageURLSmall) ? null : imageURLSmall;
							((IMMessageBodyImage) body).setImageURL(imageURL);
							((IMMessageBodyImage) body).setLocalImageURI(localImageURI);
							((IMMessageBodyImage) body).setImageURLSmall(imageURLSmall);
							dataItem.setBody(body);
						}
						list.add(dataItem);
						cursor.moveToNext();
					}
				}

				} finally {
				// The cursor is closed on every path, including an exception thrown mid-loop.
				cursor.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "---------------readPageMessage failed exception = " + e.getMessage());
		}

		return list;
	}

	private static class MessageDAOHolder {
		final static MessageDAO INSTANCE = new MessageDAO();

		private MessageDAOHolder() {
		}
	}

}
