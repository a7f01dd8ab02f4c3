/*
 * Checks that act1's two buttons start profile and savedprofileact2, each from a freshly built
 * home screen.
 */
package com.ixvivik.paintgallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void buttonsOpenCreateAndSavedGalleries() {
		App.home().findViewById(R.id.buttonprof).performClick();
		App.follow(profile.class);
		App.home().findViewById(R.id.savedprofileutton2).performClick();
		App.follow(savedprofileact2.class);
	}
}
