/*
 * Tests testpaint's box ed and handle tc through their RelativeLayout margins. drag sends a down
 * and one move at the same point, then idles the looper so that posted layout changes are applied.
 */
package com.ixvivik.paintgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout.LayoutParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestPaintTest {

	static void drag(View v, int x, int y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void boxMovesWithItsHandleAndHandleResizesIt() {
		testpaint screen = Robolectric.buildActivity(testpaint.class).setup().get();
		LayoutParams box = (LayoutParams) screen.ed.getLayoutParams();
		LayoutParams handle = (LayoutParams) screen.tc.getLayoutParams();

		drag(screen.ed, 60, 60);
		assertEquals(60, box.leftMargin);
		assertEquals(80, box.topMargin);
		// The handle ends 85 pixels right of and below the box's corner: 145 minus 60 and 165
		// minus 80.
		assertEquals(145, handle.leftMargin);
		assertEquals(165, handle.topMargin);

		drag(screen.tc, 35, 25);
		// Dragging the handle by (35,25) moves it 20 right and 10 down, and the box grows to 120
		// by 110.
		assertEquals(165, handle.leftMargin);
		assertEquals(175, handle.topMargin);
		assertEquals(120, box.width);
		assertEquals(110, box.height);
	}
}
