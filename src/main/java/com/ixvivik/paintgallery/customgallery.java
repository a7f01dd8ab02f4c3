/*
 * Adds nothing to Gallery except a constructor that takes only a context, so it is built in code.
 */
package com.ixvivik.paintgallery;

import android.content.Context;
import android.widget.Gallery;

/**
 * The horizontal picture strip of gallerychilds.
 */
@SuppressWarnings("deprecation")
public class customgallery extends Gallery {

	public customgallery(Context context) {
		super(context);
	}
}
