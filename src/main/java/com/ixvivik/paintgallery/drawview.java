/*
 * A drawing surface that holds the picture in a mutable bitmap, newbmp, and paints it with the
 * current overlay on each frame. Touch events read color, stroke width and tool mode from act3,
 * start a Path on down and extend it on move. On move and up, onDraw runs against a Canvas over
 * newbmp, which burns the path or stamp into the picture before invalidate repaints the view. Mode
 * 1 draws freehand, mode 2 places stampBitmap centred on the touch point, and mode 3 draws
 * galleryBitmap around it. The undo and redo lists each keep at most one bitmap, and callers read
 * them through undo, undolist and redolist.
 */
package com.ixvivik.paintgallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class drawview extends View {

	int height;
	int width;
	int bannersize;
	Bitmap orgbmp;
	Bitmap newbmp;
	Bitmap galleryBitmap;
	Bitmap stampBitmap;
	Bitmap undobmp;
	Point touchPoint;
	Path path;
	Canvas canvas;
	boolean drawPathEnabled = false;
	act3 act3;
	int strokewidth;
	int color;
	int toolMode = 1;
	ArrayList<Bitmap> bmplist = new ArrayList<Bitmap>();
	ArrayList<Bitmap> redolist = new ArrayList<Bitmap>();

	Paint paint = new Paint();

	public drawview(act3 act3, int h, int w, int bannersize) {
		super(act3);
		height = h;
		width = w;
		this.bannersize = bannersize;
		Log.v("H//W", h + "/" + w);
		this.act3 = act3;
		touchPoint = new Point();
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inSampleSize = 2;
		orgbmp = BitmapFactory.decodeResource(getResources(), R.drawable.white);
		// The white resource is cropped to the drawing area by taking about a quarter off the
		// width, and a ninth of the height plus the banner off the height. A 480 by 800 screen
		// with a 60 banner gives 360 by 652. The resource must be at least that large or
		// createBitmap throws.
		orgbmp = Bitmap.createBitmap(orgbmp, 0, 0,width - (width / 8) * 2,height - (height / 9) - bannersize);
		// A mutable ARGB_8888 copy is needed because strokes are drawn into it through a Canvas.
		newbmp = orgbmp.copy(Bitmap.Config.ARGB_8888, true);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Layers go picture first, then the gallery picture, the path and the stamp on top. Any
		// failure, such as a path or stamp not yet set, is swallowed so drawing still reaches
		// super.onDraw.
		try {
			canvas.drawBitmap(newbmp, 0, 0, null);
			if (toolMode == 3 ) {
				canvas.drawBitmap(galleryBitmap, touchPoint.x
						- (stampBitmap.getWidth() / 2), touchPoint.y
						- (stampBitmap.getHeight() / 2), null);
			}
			if (drawPathEnabled) {
				canvas.drawPath(path, paint);
			}
			if (toolMode == 2 ) {
				canvas.drawBitmap(stampBitmap, touchPoint.x
						- (stampBitmap.getWidth() / 2), touchPoint.y
						- (stampBitmap.getHeight() / 2), null);
			}

		} catch (Exception e) {
		}
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float eventX = event.getX();
		float eventY = event.getY();
		try {
			color = act3.color();
			strokewidth = act3.strokewidth();
			toolMode = act3.mode();

			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokewidth);
			paint.setColor(color);

			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				path.lineTo(eventX, eventY);
				break;
			case MotionEvent.ACTION_UP:
				// The redo list keeps only the bitmap from the latest finished stroke and drops
				// the older one once a second is added.
				redolist.add(newbmp);
				if (redolist.size() > 1) {
					redolist.remove(0);

				}
				break;
			case MotionEvent.ACTION_DOWN:
				// Before the stroke begins, a bitmap made from the current picture is stored as
				// the undo state, and trimming keeps only this newest one.
				Bitmap undobmp = Bitmap.createBitmap(newbmp);
				bmplist.add(undobmp);
				Log.v("bmplist", "" + bmplist.size());
				this.undobmp = undobmp;
				if (bmplist.size() > 1) {
					bmplist.remove(0);
				}
				if (toolMode == 1 ) {
					drawPathEnabled = true;
				}
				
				else if (toolMode == 2 ) {

					drawPathEnabled = false;
				}
				else if(toolMode==3)
				{
					drawPathEnabled = true;
					toolMode=1;
				}
				Log.v("J", "" + toolMode);
				path = new Path();
				path.moveTo(eventX, eventY);

				touchPoint.x = (int) event.getX();
				touchPoint.y = (int) event.getY();
				// Down returns here, so nothing is drawn into the picture until the first move.
				return true;
			default:
				return false;
			}
			// Running onDraw on a Canvas over newbmp bakes the path or stamp into the stored
			// picture, so it remains after the next down replaces the path.
			canvas = new Canvas(newbmp);
			onDraw(canvas);

			invalidate();
		} catch (Exception e) {
		}
		return true;
	}

	/**
	 * Lets a caller swap in a picture, such as one from the undo list, together with the path flag
	 * and tool mode. It then draws onto the given canvas and requests a repaint.
	 */
	public void ondraw(Canvas ca, Bitmap bm, boolean drawPath, int mode) {

		drawPathEnabled = drawPath;
		toolMode = mode;
		newbmp = bm;
		onDraw(ca);

		invalidate();

	}

	public void ondrawstamp(Bitmap st) {
		new Canvas(newbmp);

		stampBitmap = st;

	}

	/**
	 * Paints the chosen picture at the origin of newbmp, then runs onDraw over the same canvas.
	 */
	public void ongalpic(Bitmap gal) {

		Canvas ca = new Canvas(newbmp);
		galleryBitmap = gal;
		ca.drawBitmap(gal, 0, 0, null);
		onDraw(ca);

	}

	public Bitmap getbitmap() {
		return newbmp;

	}

	public Bitmap undo() {
		return undobmp;

	}
	public ArrayList<Bitmap> undolist()
	{
		return bmplist;
	}
	public ArrayList<Bitmap> redolist()
	{
		return redolist;
	}

}
