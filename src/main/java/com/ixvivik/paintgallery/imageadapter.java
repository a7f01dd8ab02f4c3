/*
 * Supplies the gallery with the pictures of one folder on external storage. The constructor loads
 * them once into bmplist, between two transparent 400 by 400 padding bitmaps. getView wraps entry
 * p in a new ImageView. removechild drops an entry and deletes the matching file, which is
 * position minus 1 in a fresh folder listing, on a background task that shows a progress dialog
 * meanwhile.
 */
package com.ixvivik.paintgallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

public class imageadapter extends BaseAdapter {

	Context c;
	int h, w, nextViewId = 0, index;
	ArrayList<String> fileNames = new ArrayList<String>();
	String sdcard = Environment.getExternalStorageDirectory().getPath();
	String galleryname;
	File[] listfile;
	File galleryDir;
	ArrayList<Bitmap> bmplist = new ArrayList<Bitmap>();
	ArrayList<ImageView> ivlist = new ArrayList<ImageView>();
	
	public imageadapter(Context c, int h, int w, String name) {
		this.c = c;
		this.h = h;
		this.w = w;
		this.galleryname = name;
		// This leading blank keeps the first picture off the gallery edge and fills position 0,
		// which the screen's delete and share skip.
		Bitmap buffer1 = Bitmap.createBitmap(400, 400, Config.ARGB_4444);
		buffer1.eraseColor(Color.TRANSPARENT);
		bmplist.add(buffer1);
		
		galleryDir = new File(sdcard + "/"+galleryname+"/");
		// listFiles returns null when the folder is missing or unreadable, and the loop below then
		// adds no pictures.
		listfile = galleryDir.listFiles();
		Log.v("LISTFILE", "" + galleryDir.listFiles());



		for (int i = 0; listfile != null && i < listfile.length; i++) {
			BitmapFactory.Options op = new BitmapFactory.Options();
			op.inSampleSize = 2;
			// inSampleSize 2 decodes each picture at half width and half height, a quarter of the
			// pixels. A file that cannot be decoded adds null to the list.
			Bitmap bmp = BitmapFactory.decodeFile(listfile[i].toString(), op);
			bmplist.add(bmp);
		}
		// The trailing blank means the last real picture sits at count minus 2.
		Bitmap buffer = Bitmap.createBitmap(400, 400, Config.ARGB_4444);
		buffer.eraseColor(Color.TRANSPARENT);
		bmplist.add(buffer);
		

	}

	@Override
	public int getCount() {
		
		return bmplist.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built on every call and convertView is ignored. For w 480 and h 800 the
		// view is 160 by 760, and CENTER_INSIDE scales the picture down to fit without cropping.
		ImageView i = new ImageView(c);
		try {

			i.setImageBitmap(bmplist.get(position));
			Log.i("w/h", (w / 3 - 10) + "/" + (h / 2) + 40);
			i.setLayoutParams(new Gallery.LayoutParams(w / 3, h-(h/20)));
			i.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			i.setId(nextViewId);
			Log.v("IDD", "" + nextViewId);
			((BitmapDrawable) i.getDrawable()).setAntiAlias(true);
			// nextViewId advances after each view built without error, so those views get distinct
			// ids.
			nextViewId++;

		} catch (Exception e) {
		}

		return i;
	}

	public void removechild(int index) {
		this.index = index;
		// Nothing happens when the listing from load time was empty. Otherwise the position is
		// removed from bmplist first, then the folder is listed anew so that index - 1, which
		// skips the leading blank, names the file to delete.
		if (listfile.length > 0  ) {
			bmplist.remove(index);
			notifyDataSetChanged();
			galleryDir = new File(sdcard + "/"+galleryname+"/");
			listfile = galleryDir.listFiles();
			String s = listfile[index-1].getName();
			Log.v("file name", s);
			File f1=new File(sdcard + "/"+galleryname+"/"+s);
			del d=new del(c, f1);
			d.execute();
			Log.v("index/k", index + "/" + nextViewId);
			nextViewId = nextViewId + 1;

		}
	}
	 /**
	  * Deletes one file off the main thread. The dialog opens in onPreExecute and is cancelled in
	  * onPostExecute, both on the UI thread, around the delete in doInBackground.
	  */
	 class del extends AsyncTask<Void, Void, Void> {
		
		File file;
		Context context;
		ProgressDialog progressDialog;
		
		public del(Context context,File file) {
			this.context=context;
			this.file = file;
		}
		@Override
		protected void onPreExecute() {
			
			progressDialog=ProgressDialog.show(context, "sa", "wait..", true);
			super.onPreExecute();
		}
		@Override
		protected Void doInBackground(Void... params) {
			file.delete();

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
		
			progressDialog.cancel();
			super.onPostExecute(result);
		}
	}

}
