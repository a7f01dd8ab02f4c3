/*
 * Builds the rows of the gallery list in savedprofileact2, one per name in objects. Each row has a
 * coloured label, a coloured image and a delete button. Newly inflated rows take the next of five
 * background colours, starting after the index saved under preference k. The delete button removes
 * the gallery's database row and its folder on external storage with the files in it, then asks
 * act2 to refresh.
 */
package com.ixvivik.paintgallery;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public class customadapter extends ArrayAdapter<String> {
	savedprofileact2 act2;
	int Id;
	viewholder holder;
	int height;
	int width;
	database db;
	SQLiteDatabase sql;
	List<String> objects;
	/**
	 * Starts from preference k, default 4, so with no saved value the first row gets index 0.
	 */
	int colorIndex = 0;
	String[] colorlist = { "#FF000F", "#FF9700", "#FE00E1", "#FF003D",
			"#8500FF" };
	String sdcard = Environment.getExternalStorageDirectory().getPath();

	public customadapter(savedprofileact2 context, int textViewResourceId,
			List<String> objects) {
		super(context, textViewResourceId, objects);
		Id = textViewResourceId;
		act2 = context;
		this.objects = objects;
		this.colorIndex = PreferenceManager.getDefaultSharedPreferences(
				context).getInt("k", 4);
		Log.v("newK", "" + this.colorIndex);
	}

	/**
	 * Must be called before rows are built: until then height and width are 0, which gives every
	 * row's views zero size.
	 */
	public void layout(int height, int width) {

		this.height = height;
		this.width = width;
		Log.v("jhhk", height + "/" + width);
	}
	
	public int colorIndex() {
		return colorIndex;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		try {

			if (convertView == null) {

				holder = new viewholder();
				LayoutInflater inflater = (LayoutInflater) act2
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(Id, null, true);
				holder.tv = (TextView) convertView
						.findViewById(R.id.textViewprof);

				holder.tv.setTextColor(Color.RED);
				holder.tv.setText(objects.get(position));

				holder.btn = (ImageView) convertView
						.findViewById(R.id.buttondel);

				holder.iv = (ImageView) convertView
						.findViewById(R.id.imageView1);

				android.widget.RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(
						width / 18, height / 7);
				holder.iv.setLayoutParams(p2);
				holder.iv.bringToFront();

				
				convertView.setTag(holder);

				convertView.setTag(R.id.textViewprof, holder.tv);

				convertView.setTag(R.id.buttonprof, holder.btn);

				// The delete button sits at the row's right edge. On an 800 by 480 screen it is 44
				// by 68, at left 753.
				RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
						width / 18, height / 7);
				p.leftMargin = width - (width / 17);
				holder.btn.setLayoutParams(p);
				holder.btn.bringToFront();

				RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
						width, height / 7);
				p1.leftMargin = width / 18;
				holder.tv.setLayoutParams(p1);

				holder.tv.setTextColor(Color.WHITE);

				// cycle through the row colours
				colorIndex += 1;
				// Indices run 0 to 4 and wrap, matching the five entries of colorlist.
				if (colorIndex >= 5) {
					colorIndex = 0;
				}
				Log.v("KHK", "" + colorIndex);

				holder.tv.setBackgroundColor(Color
						.parseColor(colorlist[colorIndex]));
				
				holder.iv.setBackgroundColor(Color
						.parseColor(colorlist[colorIndex]));

			
				holder.tv.setGravity(Gravity.CENTER_VERTICAL);
				

			}

			else {
				// Recycled rows get only their text and delete listener updated. Colour and sizes
				// stay from inflation.
				holder = (viewholder) convertView.getTag();
				holder.tv.setText(objects.get(position));

			}
				// Set for new and recycled rows alike, so the button deletes the item at the row's
				// current position.
				holder.btn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						db = new database(act2, "Profile", null, 1);
						sql = db.getWritableDatabase();
						sql.execSQL("DELETE FROM profile where name = ?;",
								new Object[] { objects.get(position).toString() });
						sql.close();
						File f = new File(sdcard + "/"
								+ objects.get(position).toString());
						File[] fl = f.listFiles();
						// Folder entries are deleted first because File.delete fails on a
						// non-empty folder. A missing folder gives a null listing, so the loop is
						// skipped.
						for (int i = 0; fl != null && i < fl.length; i++) {
							fl[i].delete();
						}
						f.delete();

						act2.refreshactivity();
					}
				});
		} catch (Exception e) {
		}

		return convertView;
	}
}
