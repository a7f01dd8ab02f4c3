/*
 * Tests savedprofileact2, the list of stored galleries. Rows appear in the order the galleries
 * were created, and clicking a row opens gallerychilds for that name. A row's delete button
 * removes the database row and the folder with its files, and deleting the last gallery returns to
 * act1. galleries puts image1.jpg in each folder, so a delete must remove files before the folder
 * can go.
 */
package com.ixvivik.paintgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SavedGalleriesTest {

	static void galleries(String... names) throws Exception {
		for (String name : names) {
			App.create(name);
			App.picture(new File(App.folder(name), "image1.jpg"), Color.RED);
		}
	}

	static String rowName(View row) {
		return ((TextView) row.findViewById(R.id.textViewprof)).getText().toString();
	}

	@Test
	public void listsGalleriesOpensOneAndKeepsColourOnPause() throws Exception {
		galleries("first", "second");
		savedprofileact2 screen = App.savedGalleries();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// One row per stored gallery, first and second, in creation order.
		assertEquals(2, list.getChildCount());
		assertEquals("first", rowName(list.getChildAt(0)));
		assertEquals("second", rowName(list.getChildAt(1)));

		shadowOf(list).performItemClick(1);
		assertEquals("second", App.follow(gallerychilds.class).getIntent().getStringExtra("galleryname"));

		// Pausing stores the adapter's colour index under key k in the default shared preferences.
		screen.onPause();
		assertEquals(screen.adap.colorIndex(), PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("k", -1));
		// Back from the list goes home.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.follow(act1.class);
	}

	@Test
	public void deleteRemovesRowFilesAndFolderThenTheLastGoesHome() throws Exception {
		galleries("first", "second");
		ListView list = (ListView) App.savedGalleries().findViewById(R.id.listView1);
		// Deleting row 0 removes first from the table and its folder with image1.jpg.
		list.getChildAt(0).findViewById(R.id.buttondel).performClick();
		assertEquals(Arrays.asList("second"), App.names());
		assertFalse(App.folder("first").exists());

		// After a delete the list screen is started again, showing only the galleries that remain.
		list = (ListView) App.follow(savedprofileact2.class).findViewById(R.id.listView1);
		assertEquals(1, list.getChildCount());
		list.getChildAt(0).findViewById(R.id.buttondel).performClick();
		assertEquals(0, App.names().size());
		assertFalse(App.folder("second").exists());
		// Deleting the last gallery returns home.
		App.follow(act1.class);
	}

	@Test
	public void recycledRowDeletesTheGalleryItShows() throws Exception {
		galleries("r0", "r1");
		savedprofileact2 screen = App.savedGalleries();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		View row = screen.adap.getView(0, null, list);
		// Reusing the row made for position 0 as position 1 must rebind its delete button, so the
		// click removes r1 and not r0.
		row = screen.adap.getView(1, row, list);
		assertEquals("r1", rowName(row));
		row.findViewById(R.id.buttondel).performClick();
		assertEquals(Arrays.asList("r0"), App.names());
	}

	@Test
	public void galleryWithoutFolderIsStillDeleted() {
		App.create("gone");
		// The folder is still empty, so delete removes it; the row must be deleted anyway.
		App.folder("gone").delete();
		ListView list = (ListView) App.savedGalleries().findViewById(R.id.listView1);
		list.getChildAt(0).findViewById(R.id.buttondel).performClick();
		assertEquals(0, App.names().size());
		App.follow(act1.class);
	}
}
