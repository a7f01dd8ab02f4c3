/*
 * Tests profile, the naming screen. A new name is stored in table profile, gets a folder in
 * external storage and opens act3. A stored name or an empty one is refused with a toast, and the
 * table stays unchanged.
 */
package com.ixvivik.paintgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@Test
	public void createsNewNamesAndRefusesStoredOnes() {
		App.create("one");
		// Following consumes each act3 start, so the later follows see only later starts.
		App.follow(act3.class);
		App.create("two");
		App.follow(act3.class);

		// A refused name leaves the screen open, so the same screen then accepts three.
		profile screen = App.create("one");
		assertEquals("Gallery present", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("one", "two"), App.names());

		screen.text.setText("three");
		screen.okButton.performClick();
		assertEquals("Gallery Created", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("one", "two", "three"), App.names());
		assertTrue(App.folder("three").isDirectory());
		assertEquals("three", App.follow(act3.class).getIntent().getStringExtra("galleryname"));
	}

	@Test
	public void emptyNameIsAskedForAndCancelAndBackGoHome() {
		profile screen = App.create("");
		assertEquals("Please enter the gallery name ", ShadowToast.getTextOfLatestToast());
		assertEquals(0, App.names().size());
		// Cancel, like back below, returns to act1.
		screen.can.performClick();
		App.follow(act1.class);

		App.create("").onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.follow(act1.class);
	}
}
