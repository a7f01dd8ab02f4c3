/*
 * Stand-in for the ad service's banner view: an ad service is not rebuilt here. It shows a plain
 * grey "Ad" strip where the banner would be, and loadAd fetches nothing.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setGravity(Gravity.CENTER);
	}

	/**
	 * Empty in this stub, whereas the ad SDK's AdView requests and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
