/*
 * Lists the saved gallery names from the profile table of the Profile database and opens
 * gallerychilds for the tapped one. Names are read once in onCreate into list, which backs
 * customadapter and maps each row position to its name. On pause, the adapter's colorIndex is
 * stored under the key k in the default shared preferences. refreshactivity restarts this screen
 * or falls back to act1, depending on how many names list holds.
 */
package com.ixvivik.paintgallery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.ads.AdRequest;

import java.util.ArrayList;

public class savedprofileact2 extends Activity {

	customadapter adap;
	SQLiteDatabase sql;
	database galleryDb;
	ListView listView;
	String str;
	int h, w, savedCount = 0;
	ArrayList<String> list = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act2);

		h = getWindowManager().getDefaultDisplay().getHeight();
		w = getWindowManager().getDefaultDisplay().getWidth();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		listView = (ListView) findViewById(R.id.listView1);
		galleryDb = new database(getApplicationContext(), "Profile", null, 1);
		sql = galleryDb.getReadableDatabase();

		com.google.ads.AdView ad = (com.google.ads.AdView) findViewById(R.id.adView);
		ad.loadAd(new AdRequest());
		ad.bringToFront();
		// The loop reads a row and then steps to the next, count times, so an empty table leaves
		// list empty. The database is closed once the names are copied.
		Cursor c = sql.rawQuery("select name from profile", null);
		c.moveToFirst();
		Log.v("Count ", c.getCount() + "");
		for (int i = 0; i < c.getCount(); i++) {
			String s = c.getString(c.getColumnIndex("name"));
			c.moveToNext();
			list.add(s);
			Log.v("value in profile", s);
		}
		c.close();
		sql.close();
		adap = new customadapter(this, R.layout.customadapter, list);
		listView.setAdapter(adap);
		adap.layout(h, w);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The row position indexes list directly because the adapter shows the same list
				// in order.
				String galleryname = list.get(arg2).toString();
				Log.v("sactsave", "" + galleryname);

				Intent in = new Intent(getApplicationContext(),
						gallerychilds.class);
				in.putExtra("galleryname", galleryname);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				finish();
			}
		});

	}

	/**
	 * With more than one name held, this screen is started again. With one or none, the user goes
	 * back to act1 and this screen finishes.
	 */
	public void refreshactivity() {
		if (list.size() > 1) {

			Intent in = new Intent(getApplicationContext(),
					savedprofileact2.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);

		} else {
			Intent in = new Intent(getApplicationContext(), act1.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			finish();

		}

	}

	@Override
	protected void onPause() {
		SharedPreferences sha = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		Editor edit = sha.edit();
		// The adapter's colorIndex is written on every pause, and commit stores it before the
		// pause completes.
		int k=adap.colorIndex();
		Log.v("kkk", "" + k);

		
		edit.putInt("k", k);
		edit.commit();

		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only Back is handled here; other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(getApplicationContext(), act1.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
