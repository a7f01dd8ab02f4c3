/*
 * Groups one text view and two image views as package-private fields.
 */
package com.ixvivik.paintgallery;

import android.widget.ImageView;
import android.widget.TextView;

class viewholder {
	TextView tv;
 ImageView iv, btn;

}
