/*
 * Test helpers that drive the app under Robolectric the way a user does. home builds act1; create
 * and savedGalleries click its buttons and then follow the activity that was started. names,
 * folder and picture read or seed what the app leaves behind, in the database and in external
 * storage. Each follow consumes one recorded start, so a test must follow every start it does not
 * want a later follow to see.
 */
package com.ixvivik.paintgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Walks the app as a user does: from act1, through the activities each screen starts. */
final class App {

	static Intent next() {
		// Idling the main looper first runs any posted work that starts an activity, so that start
		// is recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the activity that the last screen started, checking that it is the expected one. */
	static <T extends Activity> T follow(Class<T> expected) {
		Intent in = next();
		// When nothing was started, next gives null and this line throws, which fails the test.
		assertEquals(expected.getName(), in.getComponent().getClassName());
		return Robolectric.buildActivity(expected, in).setup().get();
	}

	static act1 home() {
		return Robolectric.buildActivity(act1.class).setup().get();
	}

	/** Creates a gallery through act1 and profile, as a user does. */
	static profile create(String name) {
		home().findViewById(R.id.buttonprof).performClick();
		profile screen = follow(profile.class);
		screen.text.setText(name);
		// The profile screen is returned without following, so the caller can check the toast or
		// follow act3 itself.
		screen.okButton.performClick();
		return screen;
	}

	static savedprofileact2 savedGalleries() {
		home().findViewById(R.id.savedprofileutton2).performClick();
		return follow(savedprofileact2.class);
	}

	static List<String> names() {
		List<String> names = new ArrayList<String>();
		// Opens its own helper on the file Profile at version 1 and reads every stored name.
		SQLiteDatabase db = new database(RuntimeEnvironment.getApplication(), "Profile", null, 1)
				.getReadableDatabase();
		Cursor c = db.rawQuery("select name from profile", null);
		while (c.moveToNext()) {
			names.add(c.getString(0));
		}
		c.close();
		db.close();
		return names;
	}

	static File folder(String name) {
		return new File(Environment.getExternalStorageDirectory(), name);
	}

	static File picture(File file, int color) throws Exception {
		// Every test picture is a solid 40 by 30 image, so its width of 40 tells it apart from a
		// saved drawing.
		Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}
}
