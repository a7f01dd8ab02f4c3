/*
 * Lets the user draw on one gallery's canvas and save the result as a JPEG in that gallery's
 * folder on external storage. onCreate sizes every view from the screen width and height, creates
 * dv with them, and wires each toolbar button. The tool buttons set penColor, strokewidth and
 * mode. Clear all, undo, redo and picked images instead pass a fresh bitmap to dv.ondraw. The
 * stamp columns are built on demand by the stamp button and torn down by the other tools. Saving
 * and Back both return to savedprofileact2.
 */
package com.ixvivik.paintgallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Drawing screen for one gallery. It hosts a drawview inside lin, a bottom toolbar of ten buttons
 * and two stamp columns on either side of the canvas. color(), mode() and strokewidth() expose the
 * current tool state.
 */
public class act3 extends Activity implements ColorPickerDialog.OnColorChangedListener,
		View.OnClickListener {
	/**
	 * Drawing mode: every tool button sets it to 1, and choosing a stamp image sets it to 2.
	 */
	int mode = 1;
	int penColor = Color.RED;
	/**
	 * Mutable bitmap last passed to dv by clear all, undo or redo.
	 */
	Bitmap bm;
	/**
	 * Line width for the current tool: 10 for brush and colour, 3 for pencil, and (width / 80) * 3
	 * for the eraser.
	 */
	int strokewidth = 10;
	ImageView color, undo, redo, pencil, brush, image, eraser, clearall, save,
			stampbtn;
	RelativeLayout rel, relstamp123;

	drawview dv;
	/**
	 * List last returned by dv.undolist() or dv.redolist(); only its first element is used.
	 */
	ArrayList<Bitmap> bmplist = new ArrayList<Bitmap>();
	int width, height;
	String picturepath;
	Bitmap bmpgal;
	String galleryname;
	AdView ad;
	/**
	 * Height kept free above the canvas for the ad banner, chosen from the screen width in
	 * onCreate.
	 */
	int bannersize;
	int Gap;

	/**
	 * Drawables for the left stamp column. Each stamp view's id is its index here, and its click
	 * listener uses that id to look the drawable up.
	 */
	int[] stamp = { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4,
			R.drawable.a5 };
	/**
	 * Drawables for the right column, indexed the same way. The build loop runs to stamp.length
	 * over both arrays, so this one must be at least as long.
	 */
	int[] stamp1 = { R.drawable.a6, R.drawable.a7, R.drawable.a8,
			R.drawable.a9, R.drawable.a10 };

	/**
	 * Image views of the left and right stamp columns. Each holds five views while the columns are
	 * built, and both are emptied when a tool removes the columns.
	 */
	ArrayList<ImageView> ivlist = new ArrayList<ImageView>();
	ArrayList<ImageView> ivlist1 = new ArrayList<ImageView>();
	RelativeLayout lin;

	LinearLayout relstamp1, relstamp;

	database db;
	SQLiteDatabase sql;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act3);

		// Every size and margin below is derived from these two values.
		height = getWindowManager().getDefaultDisplay().getHeight();
		width = getWindowManager().getDefaultDisplay().getWidth();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ad = (AdView) findViewById(R.id.adView);
		ad.bringToFront();
		ad.loadAd(new AdRequest());

		rel = (RelativeLayout) findViewById(R.id.rel);

		color = (ImageView) findViewById(R.id.button1act3);
		stampbtn = (ImageView) findViewById(R.id.buttonstamp);
		save = (ImageView) findViewById(R.id.buttonsave);
		eraser = (ImageView) findViewById(R.id.buttoneraser);
		clearall = (ImageView) findViewById(R.id.buttonclearall);
		redo = (ImageView) findViewById(R.id.buttonredo);
		undo = (ImageView) findViewById(R.id.buttonundo);
		pencil = (ImageView) findViewById(R.id.imageViewpencil);
		relstamp123 = (RelativeLayout) findViewById(R.id.relstamp);
		brush = (ImageView) findViewById(R.id.imageViewbrush);
		image = (ImageView) findViewById(R.id.imageViewimage);

		lin = (RelativeLayout) findViewById(R.id.lin);

		relstamp = new LinearLayout(getApplicationContext());
		relstamp1 = new LinearLayout(getApplicationContext());

		// Banner height by screen width: up to 320 gives 40, up to 800 gives 60, anything wider
		// gives 90. An 800-wide screen thus gets 60.
		if (width <= 320) {
			bannersize = 40;
		} else if (width > 320 && width <= 800) {
			bannersize = 60;
		} else if (width > 800 && width <= 1280) {
			bannersize = 90;
		} else {
			bannersize = 90;
		}
		Log.v("bammerSize", "" + bannersize);

		// Each toolbar button is width/16 wide and height/9 tall on the bottom strip, with left
		// margin (width/10)*slot + 15. On an 800 by 480 screen the buttons are 50 by 53 at top
		// 427, with redo in slot 0 at 15 and save in slot 9 at 735.
		RelativeLayout.LayoutParams redopr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		redopr.topMargin = height - (height / 9);
		redopr.leftMargin = 15;
		redo.setBackgroundColor(Color.TRANSPARENT);
		redo.setLayoutParams(redopr);

		RelativeLayout.LayoutParams undopr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		undopr.topMargin = height - (height / 9);
		undopr.leftMargin = width / 10 + 15;
		undo.setBackgroundColor(Color.TRANSPARENT);
		undo.setLayoutParams(undopr);

		RelativeLayout.LayoutParams pencilpr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		pencilpr.topMargin = height - (height / 9);
		pencilpr.leftMargin = (width / 10) * 2 + 15;
		pencil.setBackgroundColor(Color.TRANSPARENT);
		pencil.setLayoutParams(pencilpr);

		RelativeLayout.LayoutParams brushpr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		brushpr.topMargin = height - (height / 9);
		brushpr.leftMargin = (width / 10) * 5 + 15;
		brush.setBackgroundColor(Color.TRANSPARENT);
		brush.setLayoutParams(brushpr);

		// Colour takes slot 4 and brush slot 5, so the slot order differs from the source order:
		// redo, undo, pencil, image, colour, brush, stamp, eraser, clear, save.
		RelativeLayout.LayoutParams colorpr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		colorpr.topMargin = height - (height / 9);
		colorpr.leftMargin = (width / 10) * 4 + 15;
		color.setBackgroundColor(Color.TRANSPARENT);
		color.setLayoutParams(colorpr);

		RelativeLayout.LayoutParams imagepr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		imagepr.topMargin = height - (height / 9);
		imagepr.leftMargin = (width / 10) * 3 + 15;
		image.setBackgroundColor(Color.TRANSPARENT);
		image.setLayoutParams(imagepr);

		RelativeLayout.LayoutParams stamppr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		stamppr.topMargin = height - (height / 9);
		stamppr.leftMargin = (width / 10) * 6 + 15;
		stampbtn.setBackgroundColor(Color.TRANSPARENT);
		stampbtn.setLayoutParams(stamppr);

		RelativeLayout.LayoutParams eraserpr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		eraserpr.topMargin = height - (height / 9);
		eraserpr.leftMargin = (width / 10) * 7 + 15;
		eraser.setBackgroundColor(Color.TRANSPARENT);
		eraser.setLayoutParams(eraserpr);

		RelativeLayout.LayoutParams clearpr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		clearpr.topMargin = height - (height / 9);
		clearpr.leftMargin = (width / 10) * 8 + 15;
		clearall.setBackgroundColor(Color.TRANSPARENT);
		clearall.setLayoutParams(clearpr);

		RelativeLayout.LayoutParams savepr = new RelativeLayout.LayoutParams(
				width / 16, height / 9);
		savepr.topMargin = height - (height / 9);
		savepr.leftMargin = (width / 10) * 9 + 15;
		save.setBackgroundColor(Color.TRANSPARENT);
		save.setLayoutParams(savepr);

		// The canvas leaves width/8 on each side for the stamp columns and sits between the banner
		// and the toolbar. At 800 by 480 with a 60 banner it is 600 by 367, at left 100 and top
		// 60. Clear all and picked images are sized to the same numbers.
		RelativeLayout.LayoutParams canvaspr = new RelativeLayout.LayoutParams(
				width - ((width / 8) * 2), (height - (height / 9)) - bannersize);
		lin.setBackgroundColor(Color.BLACK);
		canvaspr.leftMargin = width / 8;
		canvaspr.topMargin = bannersize;
		lin.setLayoutParams(canvaspr);

		// All the wiring below shares one try block, so an exception thrown before a listener is
		// set leaves that button and every later one without a handler.
		try {
			Intent in = getIntent();
			galleryname = in.getStringExtra("galleryname");
			Log.v("galleryname", galleryname);
			// drawview takes height before width, followed by the banner height.
			dv = new drawview(this, height, width, bannersize);
			lin.addView(dv);
			
			color.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The dialog reports the chosen colour through colorChanged. The rest of this
					// handler runs at once and does not wait for that choice.
					new ColorPickerDialog(act3.this, act3.this, -1).show();

					strokewidth = 10;
					mode = 1;
					
					// Shown columns hold five views each, so this test removes them and empties
					// both lists. The stamp button can then rebuild them next time.
					if (ivlist.size() > 1) {
						if (ivlist.size() > 1) {
							
							relstamp.removeAllViews();
							relstamp1.removeAllViews();

							rel.removeView(relstamp);
							rel.removeView(relstamp1);

							ivlist.removeAll(ivlist);
							ivlist1.removeAll(ivlist1);

						}

					}

				}
			});

			brush.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					strokewidth = 10;
					mode = 1;
					if (ivlist.size() > 1) {
						if (ivlist.size() > 1) {
							relstamp.removeAllViews();
							relstamp1.removeAllViews();

							rel.removeView(relstamp);
							rel.removeView(relstamp1);

							ivlist.removeAll(ivlist);
							ivlist1.removeAll(ivlist1);

						}
					}

					// White is the eraser's colour, so choosing the brush turns it back to black.
					// A white picked in the colour dialog is replaced the same way.
					if (penColor == Color.WHITE) {
						penColor = Color.BLACK;
					}
				}
			});

			image.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent i = new Intent(Intent.ACTION_PICK,
							android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					// Request code 121 is matched in onActivityResult, which loads the picked
					// image onto the canvas.
					startActivityForResult(i, 121);
				}
			});

			eraser.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					penColor = Color.WHITE;
					// The eraser paints white at a width scaled to the screen. Integer division
					// gives 30 on an 800-wide screen and 12 on a 320-wide one.
					strokewidth = (width / 80) * 3;
					mode = 1;
					if (ivlist.size() > 1) {
						if (ivlist.size() > 1) {
							relstamp.removeAllViews();
							relstamp1.removeAllViews();

							rel.removeView(relstamp);
							rel.removeView(relstamp1);

							ivlist.removeAll(ivlist);
							ivlist1.removeAll(ivlist1);

						}
					}

				}
			});

			save.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					try {

						Bitmap bit = dv.getbitmap();
						String sdcard = Environment.getExternalStorageDirectory()
								.getPath();
						// The file name is one more than the number of entries already in the
						// gallery folder. For example, 3 entries give image4.jpg. Every entry
						// counts, not only JPEGs. A name still taken, as after an earlier image was
						// deleted, moves on to the next free number.
						int count = 0;
						File f1 = new File(Environment.getExternalStorageDirectory().getPath()
								+ "/" + galleryname + "/");
						File[] dir = f1.listFiles();
						if (dir != null) {
							count = dir.length;
						}
						Log.v("count", "" + count);
						count = count + 1;
						while (new File(f1, "image" + count + ".jpg").exists()) {
							count = count + 1;
						}
						// The gallery folder must already exist; otherwise the stream cannot be
						// opened and the FileNotFoundException branch shows the toast. With no
						// folder listing, count stays 0 and the file is named image1.jpg.
						File f = new File(sdcard + "/"
								+ galleryname + "/" + "image" + count + ".jpg");
						FileOutputStream fout = new FileOutputStream(f);
						// JPEG at quality 80, so any transparency in the drawing is lost.
						bit.compress(CompressFormat.JPEG, 80, fout);
						fout.flush();
						fout.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "Drawing not saved", 1000).show();
						return;
					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "Drawing not saved", 1000).show();
						return;
					}
					// This runs only once the write succeeded. A failed write keeps the drawing on
					// this screen.
					Intent in = new Intent(getApplicationContext(),
							savedprofileact2.class);
					// With CLEAR_TOP, any activities above an existing savedprofileact2 in the
					// task are closed. finish() ends this screen in any case.
					in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(in);
					finish();

				}
			});

			clearall.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Options op = new BitmapFactory.Options();
					op.inSampleSize = 2;
					// Clearing crops the white drawable from its top-left corner to the canvas
					// size. The resource must therefore be at least that large (600 by 367 in the
					// example), or createBitmap throws.
					Bitmap orgbmp = BitmapFactory.decodeResource(
							getResources(), R.drawable.white);
					orgbmp = Bitmap.createBitmap(orgbmp, 0, 0, (width
							- ((width / 8) * 2)), ((height - (height / 9))
							- bannersize));
					// Canvas needs a mutable bitmap, hence the ARGB_8888 copy before drawing.
					bm = orgbmp.copy(Bitmap.Config.ARGB_8888, true);
					Canvas ca = new Canvas(bm);
					dv.ondraw(ca, bm, false, 1);

					mode = 1;
					strokewidth = 10;

					if (ivlist.size() > 1) {
						if (ivlist.size() > 1) {
							relstamp.removeAllViews();
							relstamp1.removeAllViews();

							rel.removeView(relstamp);
							rel.removeView(relstamp1);

							ivlist.removeAll(ivlist);
							ivlist1.removeAll(ivlist1);
						}
					}

					if (penColor == Color.WHITE) {
						penColor = Color.BLACK;
					}

				}
			});

			pencil.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Pencil is a thin gray line: width 3 and Color.GRAY, replacing any colour
					// picked earlier.
					strokewidth = 3;
					penColor = Color.GRAY;
					mode = 1;
					if (ivlist.size() > 1) {
						if (ivlist.size() > 1) {
							relstamp.removeAllViews();
							relstamp1.removeAllViews();

							rel.removeView(relstamp);
							rel.removeView(relstamp1);

							ivlist.removeAll(ivlist);
							ivlist1.removeAll(ivlist1);
						}
					}
				}
			});

			stampbtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Pressing again while the columns are shown does nothing; they return only
					// after a tool has removed them.
					if (ivlist.size() > 0) {

					} else {
						// The left column is width/8 wide at x 0, with the same height and top as
						// the canvas.
						RelativeLayout.LayoutParams pr = new RelativeLayout.LayoutParams(
								width / 8, (height - (height / 9)) - bannersize);
						pr.topMargin = bannersize;
						rel.removeView(relstamp);
						rel.addView(relstamp, pr);
						relstamp.setBackgroundColor(Color.TRANSPARENT);
						relstamp.bringToFront();
						relstamp.setOrientation(LinearLayout.VERTICAL);

						relstamp.setGravity(Gravity.CENTER_HORIZONTAL);

						// A new layout is made for the right column each time the columns are
						// built.
						relstamp1 = new LinearLayout(getApplicationContext());
						RelativeLayout.LayoutParams pr1 = new RelativeLayout.LayoutParams(
								width / 8, (height - (height / 9)) - bannersize);
						pr1.topMargin = bannersize;
						// The right column starts at width - width/8, which is 700 on an 800-wide
						// screen, and fills the strip right of the canvas.
						pr1.leftMargin = width - (width / 8);
						rel.removeView(relstamp1);
						rel.addView(relstamp1, pr1);
						relstamp1.setBackgroundColor(Color.TRANSPARENT);
						relstamp1.bringToFront();
						relstamp1.setOrientation(LinearLayout.VERTICAL);

						relstamp1.setGravity(Gravity.CENTER_HORIZONTAL);

						for (int i = 0; i < stamp.length; i++) {
							ivlist.add(new ImageView(getApplicationContext()));
							ivlist.get(i).setImageResource(stamp[i]);
							ivlist.get(i).bringToFront();
							ivlist.get(i).setOnClickListener(
									new OnClickListener() {

										@Override
										public void onClick(View v) {

											// v.getId() is the index set below, so each view's id
											// must stay equal to its position in stamp.
											Bitmap st = BitmapFactory
													.decodeResource(
															getResources(),
															stamp[v.getId()]);
											dv.ondrawstamp(st);
											// mode() reports 2 from here on, until a tool, clear,
											// undo, redo or a picked image sets 1 again.
											mode = 2;
										}
									});
							ivlist.get(i).setId(i);

							// Each of the five stamps has weight 5, so the spare column height is
							// shared equally. For example, 367 minus 5 × 53 leaves 102.
							LinearLayout.LayoutParams stampr = new LinearLayout.LayoutParams(
									width / 16, height / 9, 5.0F);
							relstamp.addView(ivlist.get(i), stampr);

							ivlist1.add(new ImageView(getApplicationContext()));
							ivlist1.get(i).setImageResource(stamp1[i]);
							ivlist1.get(i).bringToFront();
							ivlist1.get(i).setOnClickListener(
									new OnClickListener() {

										@Override
										public void onClick(View v) {

											Bitmap st = BitmapFactory
													.decodeResource(
															getResources(),
															stamp1[v.getId()]);
											dv.ondrawstamp(st);

											mode = 2;

										}
									});

							ivlist1.get(i).setId(i);

							LinearLayout.LayoutParams stampr1 = new LinearLayout.LayoutParams(
									width / 16, height / 9, 5.0F);

							relstamp1.addView(ivlist1.get(i), stampr1);
						}

					}
				}
			});
			undo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Only the first bitmap of the list is redrawn. An empty list leaves the
					// canvas and mode as they are.
					bmplist = dv.undolist();
					if (bmplist.size() >= 1) {
						Log.v("bmplist", "" + bmplist.size());
						bm = bmplist.get(0);
						Canvas ca = new Canvas(bm);
						dv.ondraw(ca, bm, false, 1);
						mode = 1;
					}

				}
			});
			redo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Mirrors undo: the first bitmap of dv.redolist() is redrawn if there is one.
					bmplist = dv.redolist();
					if (bmplist.size() >= 1) {
						Log.v("redolist", "" + bmplist.size());
						bm = bmplist.get(0);
						Canvas ca = new Canvas(bm);
						dv.ondraw(ca, bm, false, 1);
						mode = 1;
					}
					// The ad's height and visibility are only logged.
					Log.v("HEIGHTOFADVIEW", "" + ad.getHeight());
					if (ad.isShown() == false) {
						Log.v("ds", "noshow");
					} else if (ad.isShown()) {
						Log.v("ds", "show");
					}
				}

			});
		} catch (Exception e) {
		}

	}

	public int color() {
		return penColor;
	}

	public int mode() {
		return mode;
	}

	public int strokewidth() {
		return strokewidth;
	}

	/**
	 * Called by the ColorPickerDialog opened from the colour button. It replaces penColor and
	 * leaves stroke width and mode as they are.
	 */
	@Override
	public void colorChanged(int color) {

		penColor = color;
	}

	/**
	 * Each button here has its own listener, and no view in this class is given the activity as
	 * its listener.
	 */
	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back returns to savedprofileact2. Other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(getApplicationContext(),
					savedprofileact2.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker's request code 121 with a confirmed pick is handled; a cancelled pick
		// changes nothing.
		if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(selectedImage,
						filePathColumn, null, null, null);
				// No row for the picked item leaves the canvas as it is.
				if (cursor == null) {
					return;
				}
				if (!cursor.moveToFirst()) {
					cursor.close();
					return;
				}
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				picturepath = cursor.getString(columnIndex);
				Log.v("path", "" + picturepath);
				cursor.close();
				// Decoding at a quarter of the width and height keeps memory low before scaling.
				// For example, a 4000 by 3000 photo decodes at 1000 by 750.
				Options bounds = new Options();
				bounds.inSampleSize = 4;
				bmpgal = BitmapFactory.decodeFile(picturepath, bounds);
				// No path, or a file that is not an image, also leaves the canvas as it is.
				if (bmpgal == null) {
					return;
				}
				// Stretched to exactly the canvas size, 600 by 367 in the example, without keeping
				// the aspect ratio.
				bmpgal = Bitmap.createScaledBitmap(bmpgal, (width - ((width / 8) * 2)),
						(height - (height / 9)) - bannersize, true);
				bmpgal = bmpgal.copy(Bitmap.Config.ARGB_8888, true);
				Canvas ca = new Canvas(bmpgal);
				dv.ondraw(ca, bmpgal, false, 1);
				mode = 1;
				// This teardown also requires the right column's list to hold more than one view.
				if (ivlist.size() > 1) {
					if (ivlist1.size() > 1) {
						relstamp.removeAllViews();
						relstamp1.removeAllViews();

						rel.removeView(relstamp);
						rel.removeView(relstamp1);

						ivlist.removeAll(ivlist);
						ivlist1.removeAll(ivlist1);
					}
				}

				if (penColor == Color.WHITE) {
					penColor = Color.BLACK;
				}

			}

		}

	}

}
