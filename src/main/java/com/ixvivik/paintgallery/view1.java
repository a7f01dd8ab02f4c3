/*
 * A view that paints a blue background with red text at size 30. Its constructor also runs the
 * same drawing into a 400x400 bitmap that it owns.
 */
package com.ixvivik.paintgallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.View;

public class view1 extends View {
    Paint paint=new Paint();
    Bitmap bitmap=Bitmap.createBitmap(400, 400, Config.ARGB_8888);
	Canvas canvas;
	public view1(Context context) {
		super(context);
		 bitmap.eraseColor(Color.RED);
		canvas=new Canvas(bitmap);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(10);
		paint.setStyle(Style.FILL);
		paint.setTextSize(30);
		// Draw once into the offscreen bitmap
		onDraw(canvas);
	}
@Override
protected void onDraw(Canvas canvas) {
	// Blue covers the whole target, so in the bitmap it replaces the red from eraseColor.
	canvas.drawColor(Color.BLUE);
	canvas.drawText("robin",10,20, paint);

	
}
	
	

}
