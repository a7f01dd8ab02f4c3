/*
 * Tests gallerychilds, the picture strip of one gallery, opened by creating trip, writing image1
 * to image3 into its folder and clicking the first row of the saved list. open builds a new list
 * screen each time, so it sees the database and folder as they are at that moment. The strip holds
 * the pictures plus two blank items, which all the counts assume.
 */
package com.ixvivik.paintgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	gallerychilds screen;

	@Before
	public void openGalleryOfThreePictures() throws Exception {
		App.create("trip");
		for (int i = 1; i <= 3; i++) {
			App.picture(new File(App.folder("trip"), "image" + i + ".jpg"), Color.BLUE);
		}
		screen = open();
	}

	static gallerychilds open() {
		savedprofileact2 list = App.savedGalleries();
		// Row 0 is trip, the only gallery stored.
		shadowOf((ListView) list.findViewById(R.id.listView1)).performItemClick(0);
		return App.follow(gallerychilds.class);
	}

	@Test
	public void missingFolderShowsOnlyTheBlanks() {
		for (File f : App.folder("trip").listFiles()) {
			f.delete();
		}
		App.folder("trip").delete();
		// With no folder the strip holds just its two blank items.
		assertEquals(2, open().gallery.getCount());
	}

	@Test
	public void stripHoldsPicturesBetweenBlanksAndAddOpensDrawing() {
		assertEquals(5, screen.gallery.getCount());
		// Three pictures plus two blanks give 5 items; selection starts at 1, the first picture
		// after the leading blank.
		assertEquals(1, screen.gallery.getSelectedItemPosition());
		screen.add.performClick();
		assertEquals("trip", App.follow(act3.class).getIntent().getStringExtra("galleryname"));

		// Back from the strip returns to the saved list.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.follow(savedprofileact2.class);
	}

	@Test
	public void deleteRemovesSelectedPictureAndItsFile() throws Exception {
		// The first file in the listing is taken to be the selected picture.
		File selected = App.folder("trip").listFiles()[0];
		screen.del.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The file is deleted off the main thread, so this waits up to 100 times 20 ms for it to
		// go, then idles the looper to run the posted update.
		for (int i = 0; i < 100 && selected.exists(); i++) {
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, screen.gallery.getCount());
		assertFalse(selected.exists());
		assertEquals(2, App.folder("trip").listFiles().length);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void shareSendsSelectedPictureAsJpeg() {
		File selected = App.folder("trip").listFiles()[0];
		screen.facebook.performClick();
		// Sharing starts a chooser that wraps a SEND of the selected file as a JPEG.
		Intent chooser = App.next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(selected), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
