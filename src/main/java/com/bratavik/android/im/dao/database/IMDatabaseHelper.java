/*
 * Wraps one SQLite database file behind a lazily created singleton. Raw SQL, inserts and limited
 * queries all go through synchronized methods. onCreate is empty, so no tables exist until callers
 * such as the message store create their own before writing.
 */
package com.bratavik.android.im.dao.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bratavik.android.im.global.IMApplicationContext;

/**
 * 
 * 数据库管理类
 * 
 */
public class IMDatabaseHelper extends SQLiteOpenHelper {

	/** db文件名 */
	private static final String DB_NAME = "lotteryo2oIM.sqlite";

	/** db版本号 */
	private static final int DB_VERSION = 1;

	/** 单例实例 */
	private static IMDatabaseHelper instance = null;

	private IMDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * @return the instance
	 */
	public synchronized static IMDatabaseHelper getInstance() {
		// The class lock ensures that concurrent first calls build only one helper, and that
		// helper uses the application context.
		if (IMDatabaseHelper.instance == null) {
			IMDatabaseHelper.instance = new IMDatabaseHelper(IMApplicationContext.getAppContext(), IMDatabaseHelper.DB_NAME, null,
					IMDatabaseHelper.DB_VERSION);
		}
		return IMDatabaseHelper.instance;
	}

	public synchronized void execSQL(String sql) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(sql);
	}

	public synchronized long insert(String table, ContentValues values) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.insert(table, null, values);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Steps through each version from old to new inclusive. Only version 1 has a case, and it does
	 * nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 数据库版本更新时,根据版本逐步更新
		for (int version = oldVersion; version <= newVersion; version++) {
			switch (version) {
			case 1:
				break;
			}
		}
	}

	/**
	 * 分页查询
	 * */
	public synchronized Cursor pageQuery(String table, int limit, String criteria,
			String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The limit is passed as the LIMIT string. All columns are returned, and the caller must
		// close the cursor.
		return db.query(table, null, criteria, selectionArgs, null, null, sortOrder, String.valueOf(limit));
	}

}
