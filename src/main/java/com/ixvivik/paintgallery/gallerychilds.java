/*
 * Shows the pictures of one gallery folder, named by the galleryname extra, in a horizontal custom
 * gallery, with add, delete and share buttons beside an ad banner. imageadapter fills the gallery
 * with the folder's pictures framed by a blank entry at each end. The real pictures therefore sit
 * at positions 1 to count minus 2, and position p matches entry p minus 1 of the folder listing.
 * Delete and share act only on such positions, and the touch handler moves the selection off the
 * blank ends after each lift. Add opens act3 for the same gallery, and Back returns to
 * savedprofileact2.
 */
package com.ixvivik.paintgallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;

import java.io.File;

public class gallerychilds extends Activity {
	LinearLayout linframe;
	ImageView add, del, facebook;
	imageadapter adapter;
	String galleryname,sdcard = Environment.getExternalStorageDirectory().getPath();
	int h, w, bannersize, k = 0;
	RelativeLayout rootLayout;
	com.google.ads.AdView ad;
	customgallery gallery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallerychild);
		rootLayout = (RelativeLayout) findViewById(R.id.lin);
		linframe = new LinearLayout(getApplicationContext());

		h = getWindowManager().getDefaultDisplay().getHeight();
		w = getWindowManager().getDefaultDisplay().getWidth();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Banner height follows screen width: 320 or less gives 40, up to 800 gives 60, up to 1280
		// gives 100, and wider screens get 90. A 480 wide screen gets 60.
		if (w <= 320)
			bannersize = 40;
		else if (w > 320 && w <= 800)
			bannersize = 60;
		else if (w > 800 && w <= 1280)
			bannersize = 100;
		else
			bannersize = 90;
		Intent in = getIntent();

		add = (ImageView) findViewById(R.id.buttonadd);
		del = (ImageView) findViewById(R.id.buttondel);
		facebook = (ImageView) findViewById(R.id.imageViewfacebook);
		galleryname = in.getStringExtra("galleryname");

		gallery = new customgallery(this);
		gallery.setSpacing(25);

		// The gallery fills the height left under the banner and above a strip one ninth of the
		// screen high. With h 800 and a 60 banner that is 800 - 60 - 88 = 652.
		RelativeLayout.LayoutParams pr = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, h - (bannersize)
						- (h / 9));
		gallery.setBackgroundColor(Color.TRANSPARENT);
		pr.topMargin = bannersize;

		rootLayout.addView(gallery, pr);

		Log.v("CHECK LAYOUT H/W", h + "//" + w);

		ad = (com.google.ads.AdView) findViewById(R.id.adView);
		AdRequest req = new AdRequest();
		req.addTestDevice(AdRequest.TEST_EMULATOR);
		ad.loadAd(req);
		

		// Buttons sit on a grid of sixteenths of the width. For w 480 each button is 30 wide, and
		// the framing box is 30 + 360 + 15 = 405 wide starting at 360 + 4 = 364. Add, delete and
		// share are placed at 375, 405 and 435.
		RelativeLayout.LayoutParams linframepr = new RelativeLayout.LayoutParams(
				(w / 16) + (w / 16) * 12 + w / 32, h / 8);

		linframepr.topMargin = bannersize;
		linframepr.leftMargin = (w / 16) * 12 + w / 108;
		linframe.setLayoutParams(linframepr);
		linframe.setBackgroundResource(R.drawable.box);

		rootLayout.addView(linframe);

		RelativeLayout.LayoutParams penpr = new RelativeLayout.LayoutParams(
				(w / 16), h / 9);

		penpr.topMargin = bannersize;
		penpr.leftMargin = (w / 16) * 12 + w / 32;
		add.setLayoutParams(penpr);
		// bringToFront keeps each button drawn above the framing box, which is added to the layout
		// after them.
		add.bringToFront();

		RelativeLayout.LayoutParams delpr = new RelativeLayout.LayoutParams(
				(w / 16), h / 9);

		delpr.topMargin = bannersize;
		delpr.leftMargin =  (w / 16 )+(w / 16) * 12 + w / 32;
		del.setLayoutParams(delpr);
		del.bringToFront();

		RelativeLayout.LayoutParams fpr = new RelativeLayout.LayoutParams(
				(w / 16), h / 9);

		fpr.topMargin = bannersize;
		fpr.leftMargin = (w / 16)*2 + (w / 16) * 12 + w / 32;
		facebook.setLayoutParams(fpr);
		facebook.bringToFront();

		adapter = new imageadapter(this, h, w, galleryname);
		gallery.setAdapter(adapter);
		int last = adapter.getCount();
		Log.v("last", "" + last);
		// Position 0 is the leading blank, so selection starts on the first picture. With an empty
		// folder, position 1 is the trailing blank.
		gallery.setSelection(1);

		add.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(gallerychilds.this, act3.class);
				in.putExtra("galleryname", galleryname);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				finish();
			}
		});

		del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int d = gallery.getChildCount();
				if (d > 0) {
					try {
						int index = gallery.getSelectedItemPosition();

						int size = adapter.getCount();
						Log.v("child count", "" + size);
						// Only positions strictly between the blank ends are deleted, so a gallery
						// of two pictures (count 4) allows positions 1 and 2. removechild drops
						// the bitmap and deletes file index - 1, and any error is swallowed.
						if (index > 0 && index < size - 1) {
							adapter.removechild(index);
							adapter.notifyDataSetChanged();

						}
					} catch (Exception e) {
					}
				}
			}
		});
		facebook.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					int d = gallery.getChildCount();
					if (d > 0) {

						int index = gallery.getSelectedItemPosition();
						int size = adapter.getCount();
						Log.v("child count", "" + size);

						if (index > 0 && index < size - 1) {

							Intent i = new Intent(Intent.ACTION_SEND);
							i.setType("image/jpeg");
							// The folder is listed again and entry index - 1 is shared, which
							// relies on this listing having the same order the adapter read at
							// load time.
							File f = new File(sdcard + "/"+galleryname+"/");
							File[] flist = f.listFiles();
							String s = flist[index - 1].getName();
							Log.v("file name", s);
							i.putExtra(
									android.content.Intent.EXTRA_STREAM,
									Uri.fromFile(new File(sdcard + "/"+galleryname+"/" + s)));
							// createChooser lets the user pick which app receives the JPEG stream.
							startActivity(Intent.createChooser(i, "Select"));

						}
					}
				} catch (Exception e) {
				}
			}
		});

		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

			}
		});
		gallery.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				try {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {

						
					} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

					} else if (event.getAction() == MotionEvent.ACTION_UP) {

						Log.v("CHILDCOUNT", "" + gallery.getChildCount());
						// After a lift, a selection resting on either blank end is moved to the
						// nearest picture. A count of 3 means a single picture, so position 1 is
						// forced.
						if (gallery.getSelectedItemPosition() == 0) {
							gallery.setSelection(1, true);
						}
						if (adapter.getCount() == 3) {
							gallery.setSelection(1, true);
						}

						Log.v("child id", "" + v.getId());
						if (gallery.getSelectedItemPosition() == (adapter
								.getCount()) - 1) {
							Log.v("TRUE", "true");
							gallery.setSelection(adapter.getCount() - 2, true);
						}
					}
				} catch (Exception e) {
				}
				// Returning false lets the gallery still handle the touch itself for scrolling and
				// selection.
				return false;
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only Back is handled here; other keys keep their default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back goes to the saved galleries list rather than to the previous screen.
			Intent i = new Intent(getApplicationContext(),
					savedprofileact2.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
