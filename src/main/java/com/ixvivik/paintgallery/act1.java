/*
 * Shows a menu screen with two buttons whose size and position are computed from the display
 * dimensions, plus a banner ad. Each button opens a different activity, either profile or
 * savedprofileact2, and closes this one.
 */
package com.ixvivik.paintgallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class act1 extends Activity
{
	Button btn;
	int h,w;
	String sdcard=Environment.getExternalStorageDirectory().getPath();
	EditText text;
	Button btnsaveprofile;
	boolean ready=true;
	database db;
	ArrayList<String> list=new ArrayList<String>();
	LinearLayout linadd;
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act1);
       // Display width and height in pixels drive all button sizing below, so the layout scales
       // with the screen rather than with fixed XML dimensions.
       h=getWindowManager().getDefaultDisplay().getHeight();
       w=getWindowManager().getDefaultDisplay().getWidth();
       // The screen stays on while this activity's window is visible.
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        btn=(Button) findViewById(R.id.buttonprof);
        btnsaveprofile=(Button) findViewById(R.id.savedprofileutton2);
        
        
        AdView ads = (AdView)this.findViewById(R.id.adView);
		ads.loadAd(new AdRequest());
		
		 
        
        
        // Each button is half the screen wide and a seventh tall, and centred horizontally because
        // leftMargin w/2-w/4 equals w/4. For example, 480x800 gives a 240x114 button at left 120,
        // top 200.
        RelativeLayout.LayoutParams p=new RelativeLayout.LayoutParams(w/2, h/7);
        p.topMargin=h/4;
        p.leftMargin=(w/2)-(w/4);
        btn.setLayoutParams(p);
        
        RelativeLayout.LayoutParams p1=new RelativeLayout.LayoutParams(w/2, h/7);
        // The second button starts two button-heights below the first one's top, which leaves a
        // one-button-height gap. With h=800 this is 200+(114*2)=428, using integer division.
        p1.topMargin=(h/4)+(h/7*2);
        p1.leftMargin=(w/2)-(w/4);
        btnsaveprofile.setLayoutParams(p1);
        
       btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
			    Intent in=new Intent(getApplicationContext(),profile.class);
			    // Calling finish() after starting the next activity removes this screen from the
			    // back stack, so Back from the next screen won't return here.
			    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            	startActivity(in);
            	finish();
			}
		});
        
        
       btnsaveprofile.setOnClickListener(new OnClickListener() 
       {
			@Override
			public void onClick(View v)
			{
				Intent in=new Intent(getApplicationContext(),savedprofileact2.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            	startActivity(in);
            	finish();
			}
		});
        
        
    }
    

}
