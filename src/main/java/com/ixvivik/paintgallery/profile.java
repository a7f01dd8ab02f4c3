/*
 * Lets the user name and create a new gallery. Existing names are read from the profile table of
 * the Profile database into list. The create button rejects an empty name or one already in the
 * list; otherwise it inserts the name, makes a folder of that name under external storage, and
 * opens act3 with it as galleryname. Cancel and Back both return to act1 and close the database
 * first.
 */
package com.ixvivik.paintgallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class profile extends Activity {
	int h, w;
	Button can,okButton;
	EditText text;
	String txt;
	private SQLiteDatabase sql;
	private database galleryDb;
	ArrayList<String> list = new ArrayList<String>();
	boolean saveAllowed = true;
	String sdcard = Environment.getExternalStorageDirectory().getPath();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile);

		// Both buttons are built in code with background images instead of text, and they are
		// added to the lin1 layout below.
		okButton = new Button(this);
		can = new Button(this);

		okButton.setBackgroundResource(R.drawable.create);
		can.setBackgroundResource(R.drawable.cancel);
		text = (EditText) findViewById(R.id.editText2);
		txt = text.getText().toString();

		// getdatabaselist closes the database it opens, so it runs before this screen opens its own.
		getdatabaselist();
		galleryDb = new database(this, "Profile", null, 1);
		sql = galleryDb.getWritableDatabase();
		h = getWindowManager().getDefaultDisplay().getHeight();
		w = getWindowManager().getDefaultDisplay().getWidth();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The button row is 15/80 of the screen height high and sits a tenth of the height from
		// the top. For h 800 it is 150 high at 80.
		LinearLayout.LayoutParams pr = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, (h / 80) * 15);

		LinearLayout lin = (LinearLayout) findViewById(R.id.lin1);
		pr.topMargin = h / 10;

		lin.setLayoutParams(pr);
		lin.setBackgroundColor(Color.TRANSPARENT);

		LinearLayout.LayoutParams butpr = new LinearLayout.LayoutParams(
				(w / 48) * 2, (h / 80) * 15, 2);

		lin.addView(okButton, 0);
		lin.addView(can, 1);
		lin.setGravity(Gravity.CENTER_HORIZONTAL);

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The typed name is compared against the stored names. The flag is set true on
					// each mismatch and false on the first match, where the loop stops. With
					// stored names a and b, typing b ends false and typing c ends true.
					if (!text.getText().toString().equals("")) {
						for (int i = 0; i < list.size(); i++) {

							if (text.getText().toString()
									.equals(list.get(i))) {

								Toast t = Toast.makeText(
										getApplicationContext(),
										"Gallery present", 1000);
								t.setGravity(Gravity.TOP, 10, 10);
								t.show();

								saveAllowed = false;
								break;

							} else
								saveAllowed = true;

						}
						if (saveAllowed) {
							// The name goes in as a bound argument, so quotes in it do not break
							// the statement.
							sql.execSQL("insert into profile(name)VALUES(?);", new Object[] { text.getText().toString() });

							// The gallery screens later list their pictures from this folder,
							// named after the gallery under external storage.
							File f = new File(sdcard + "/"
									+ text.getText().toString());
							f.mkdir();
							Toast t = Toast.makeText(getApplicationContext(),
									"Gallery Created", 1000);
							t.setGravity(Gravity.TOP, 10, 10);
							t.show();
							// The new name is passed on as galleryname, the same extra the gallery
							// screens read.
							Intent in = new Intent(getApplicationContext(),
									act3.class);
							in.putExtra("galleryname", text.getText().toString());
							in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(in);
							// Closed only once a row is inserted, so a refused name can be retried.
							sql.close();
							finish();
						}

					} else {
						Toast t = Toast.makeText(getApplicationContext(),
								"Please enter the gallery name ", 1000);
						t.setGravity(Gravity.TOP, 10, 10);
						t.show();

					}
				} catch (Exception e) {
				}
			}
		});

		can.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel closes the database this screen opened before leaving.
				Intent in = new Intent(getApplicationContext(), act1.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				sql.close();
				finish();

			}
		});

	}

	/**
	 * Reads every stored name into list. Each pass reads the current row and then steps to the
	 * next, count times, so an empty table adds nothing.
	 */
	public void getdatabaselist() {
		galleryDb = new database(this, "Profile", null, 1);
		sql = galleryDb.getWritableDatabase();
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
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent(getApplicationContext(), act1.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			sql.close();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
