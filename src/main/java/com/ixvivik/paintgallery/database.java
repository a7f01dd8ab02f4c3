/*
 * Creates the one-column table profile when the database file is first made. Callers choose the
 * file name and version. onUpgrade is empty, so raising the version leaves the existing table and
 * its rows untouched.
 */
package com.ixvivik.paintgallery;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the gallery names in table profile, one row per gallery.
 */
public class database extends SQLiteOpenHelper {

	public database(Context context, String name, CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table profile(name text);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
