/*
 * Tests act3, the drawing screen, reached by creating the gallery art, so each test starts with a
 * new empty folder and a blank canvas. stroke sends a down, one move and an up to the drawing
 * view, and pixel reads its bitmap, so the checks look at what was actually painted.
 * MediaStoreStandIn answers media queries, and its static path decides what a picked photo
 * resolves to. The save tests put JPEGs in the folder first to steer the file numbering.
 */
package com.ixvivik.paintgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DrawTest {

	act3 screen;

	@Before
	public void openDrawingOfNewGallery() {
		App.create("art");
		// Consumes the act3 start made by create's OK click.
		screen = App.follow(act3.class);
	}

	void stroke(int x1, int y1, int x2, int y2) {
		// With a single move the stroke is the straight segment from (x1,y1) to (x2,y2); it is a
		// tap when both points are the same.
		screen.dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
		screen.dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x2, y2, 0));
		screen.dv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	int pixel(int x, int y) {
		return screen.dv.getbitmap().getPixel(x, y);
	}

	@Test
	public void toolsPaintInTheirColourAndWidth() {
		screen.color.performClick();
		LinearLayout swatches = ((ColorPickerDialog) ShadowDialog.getLatestDialog()).row;
		for (int i = 0; i < swatches.getChildCount(); i++) {
			View swatch = swatches.getChildAt(i);
			// Swatches are found by colour; the cast holds because the dialog sets each swatch's
			// background with setBackgroundColor.
			if (((ColorDrawable) swatch.getBackground()).getColor() == Color.BLUE) {
				swatch.performClick();
			}
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		stroke(20, 50, 120, 50);
		// (70,50) is the midpoint of the stroke from x 20 to x 120.
		assertEquals(Color.BLUE, pixel(70, 50));

		screen.pencil.performClick();
		stroke(20, 100, 120, 100);
		assertEquals(Color.GRAY, pixel(70, 100));
		// The pencil line is grey and thin: 3 pixels off its centre the canvas is still white.
		assertEquals(Color.WHITE, pixel(70, 103));

		screen.eraser.performClick();
		stroke(20, 50, 120, 50);
		assertEquals(Color.WHITE, pixel(70, 50));

		screen.brush.performClick();
		stroke(20, 150, 120, 150);
		assertEquals(Color.BLACK, pixel(70, 150));
		// The brush paints black and is wider: it still covers 4 pixels off centre, where the
		// pencil left white at 3.
		assertEquals(Color.BLACK, pixel(70, 154));
	}

	@Test
	public void stampIsPlacedWhereTheCanvasIsTouched() {
		screen.stampbtn.performClick();
		// The stamp button fills both stamp layouts with five children each.
		assertEquals(5, screen.relstamp.getChildCount());
		assertEquals(5, screen.relstamp1.getChildCount());
		screen.relstamp1.getChildAt(0).performClick();
		// A zero-length stroke is a tap at (100,100).
		stroke(100, 100, 100, 100);
		// The pixel under the tap must be the chosen stamp's colour, not the white of the blank
		// canvas.
		assertEquals(0xFF8E24AA, pixel(100, 100));

		screen.brush.performClick();
		// Choosing the brush empties the stamp layout again.
		assertEquals(0, screen.relstamp.getChildCount());
	}

	@Test
	public void undoRedoAndClearAll() {
		stroke(20, 50, 120, 50);
		screen.undo.performClick();
		assertEquals(Color.WHITE, pixel(70, 50));
		screen.redo.performClick();
		// Red is the paint colour before any tool or colour is picked.
		assertEquals(Color.RED, pixel(70, 50));

		screen.clearall.performClick();
		assertEquals(Color.WHITE, pixel(70, 50));

		// Back from the drawing screen leads to the saved galleries list.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.follow(savedprofileact2.class);
	}

	/** The media store is the host's part: this one answers the picked picture's DATA path. */
	public static class MediaStoreStandIn extends ContentProvider {
		/**
		 * Static so the test can change the answer between two results; null puts a null DATA
		 * value in the row.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// Always one row, whatever the URI, columns or selection asked for.
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			c.addRow(new Object[] { path });
			return c;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void pickedPhotoBecomesTheCanvas() throws Exception {
		// Registering under the media store's authority sends the screen's lookups of media URIs
		// to the provider above.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
		int width = screen.dv.getbitmap().getWidth(), height = screen.dv.getbitmap().getHeight();
		screen.image.performClick();
		IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(121, pick.requestCode);
		// The id 1 is never read, because the provider ignores the URI.
		Intent picked = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
		MediaStoreStandIn.path = null;
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked);
		// A null path leaves the canvas white and does not crash the screen.
		assertEquals(Color.WHITE, pixel(width / 2, height / 2));

		// The photo is a 40 by 30 green JPEG placed in the gallery folder.
		MediaStoreStandIn.path = App.picture(new File(App.folder("art"), "photo.jpg"), Color.GREEN).getPath();
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, picked);
		assertEquals(width, screen.dv.getbitmap().getWidth());
		// The canvas keeps its own size, so the photo is scaled to fit it.
		assertEquals(height, screen.dv.getbitmap().getHeight());
		int green = pixel(width / 2, height / 2);
		// JPEG compression shifts colours slightly, so the green is checked with loose bounds.
		assertTrue(Color.green(green) > 200 && Color.red(green) < 50);
	}

	@Test
	public void saveWritesNextNumberedJpegAndBackReturns() throws Exception {
		// With image1.jpg already present, the save must go to image2.jpg.
		App.picture(new File(App.folder("art"), "image1.jpg"), Color.BLUE);
		stroke(20, 50, 120, 50);
		screen.save.performClick();
		Bitmap saved = BitmapFactory.decodeFile(new File(App.folder("art"), "image2.jpg").getPath());
		assertEquals(screen.dv.getbitmap().getWidth(), saved.getWidth());
		assertEquals(screen.dv.getbitmap().getHeight(), saved.getHeight());
		// A successful save leaves the drawing screen for the saved galleries list.
		App.follow(savedprofileact2.class);
	}

	@Test
	public void saveSkipsANameStillTaken() throws Exception {
		App.picture(new File(App.folder("art"), "image2.jpg"), Color.BLUE);
		screen.save.performClick();
		assertTrue(new File(App.folder("art"), "image3.jpg").exists());
		// A width of 40 shows that image2.jpg is still the test picture and was not overwritten.
		assertEquals(40, BitmapFactory.decodeFile(new File(App.folder("art"), "image2.jpg").getPath()).getWidth());
	}

	@Test
	public void failedSaveSaysSoAndKeepsTheDrawing() {
		// The fresh folder is empty, so delete removes it and the save has nowhere to write.
		App.folder("art").delete();
		screen.save.performClick();
		assertEquals("Drawing not saved", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
	}
}
