/*
 * Shows eight fixed colour swatches in one horizontal row inside a dialog. Tapping a swatch passes
 * that swatch's colour to the listener given to the constructor and then dismisses the dialog. The
 * row is made in the constructor with the initial colour as its background, but the swatches are
 * added only in onCreate, so the row has no children until the dialog is created.
 */
package com.ixvivik.paintgallery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches. Tapping one hands its colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * The orange entry is built with rgb because Color has no orange constant; the array order is
	 * the left-to-right order of the swatches.
	 */
	int[] colors = { Color.BLACK, Color.RED, Color.rgb(255, 128, 0),
			Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA };
	OnColorChangedListener listener;
	LinearLayout row;

	public ColorPickerDialog(Context context, OnColorChangedListener listener,
			int initialColor) {
		super(context);
		this.listener = listener;
		row = new LinearLayout(context);
		// The row's background shows in the 4-pixel margins around each swatch, so the initial
		// colour frames the choices.
		row.setBackgroundColor(initialColor);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Pick a colour");
		for (int i = 0; i < colors.length; i++) {
			// A final copy per pass lets each click listener keep its own colour.
			final int color = colors[i];
			View swatch = new View(getContext());
			swatch.setBackgroundColor(color);
			swatch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.colorChanged(color);
					dismiss();
				}
			});
			// Width 0 with weight 1 makes the eight swatches share the row's width equally; the
			// height is fixed at 40.
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, 40, 1);
			p.setMargins(4, 4, 4, 4);
			row.addView(swatch, p);
		}
		setContentView(row);
	}
}
