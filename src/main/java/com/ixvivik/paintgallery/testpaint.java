/*
 * Builds a screen in code: a drawn background view, a 100x100 edit text placed by margins (50,70),
 * and a 30x30 red square that acts as a resize handle on its bottom-right corner. Two touch
 * listeners share the layout-param fields pr1 and pr2 and the handle origin x1 and y1. The handle
 * listener grows the edit text, and the edit-text listener drags the edit text and the handle
 * together. All positions live only in the leftMargin and topMargin of the RelativeLayout params.
 */
package com.ixvivik.paintgallery;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

public class testpaint extends Activity {
 
	RelativeLayout rel;
	EditText ed;
	TextView tc;
	int x1,y1;
	int textleft,texttop;
	LayoutParams pr1,pr2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rel=new RelativeLayout(this);
        rel.addView(new view1(this));
        ed=new EditText(this);
        LayoutParams p=new LayoutParams(100, 100);
         p.leftMargin=50;
         p.topMargin=70;
         p.bottomMargin=70;
       ed.setTextSize(30);
        setContentView(rel);
        rel.addView(ed, p);
        // The background view was added first, so this keeps the edit text drawn and touched above
        // it.
        ed.bringToFront();
        tc=new TextView(this);
        LayoutParams pr=new LayoutParams(30, 30);
        tc.setBackgroundColor(Color.RED);
        // 135 = 50 + 100 - 15 and 155 = 70 + 100 - 15, so the square is centred on the edit text's
        // bottom-right corner at (150,170).
        pr.leftMargin=135;
        pr.topMargin=155;
        rel.addView(tc,pr);
          // Dragging the handle resizes the edit text
          tc.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Margins are reread on every event, so x1 and y1 hold the handle position before
				// this move; event coordinates are relative to the handle and add onto it.
				pr1=(LayoutParams) tc.getLayoutParams();
				textleft=pr1.leftMargin;
				texttop=pr1.topMargin;
				x1=pr1.leftMargin;
				y1=pr1.topMargin;
                    
				pr2=(LayoutParams) ed.getLayoutParams();
				
			 	 if(event.getAction() == MotionEvent.ACTION_MOVE)
			 	 {
					int x=(int) event.getX();
					 int y=(int) event.getY();
					 // Resizes only while the edit text is at least 54 px wide and high, so it is never
					 // made smaller than that.
					 if((ed.getWidth()-4)>=50 && (ed.getHeight()-4)>=50)
					 {
					 // Subtracting 15, half the handle size, keeps the handle centred under the
					 // finger.
					 pr1.leftMargin=x1+x-15;
					 pr1.topMargin=y1+y-15;
					 tc.setLayoutParams(pr1);
					 
					    // The getWidth terms cancel, leaving x1 + x - leftMargin, the finger's
					    // distance from the edit text's left edge, e.g. 135 + 20 - 50 = 105.
					    pr2.width=Math.max(54, x1+x-ed.getWidth()-pr2.leftMargin+ed.getWidth());
					    pr2.height=Math.max(54, y1+y-ed.getHeight()-pr2.topMargin+ed.getHeight());
					    ed.setLayoutParams(pr2);
					   
					 Log.v("x/y", x+"/"+y);
					 Log.v("H",""+pr2.height);
					 }
					
			 	 }
			 	 if(event.getAction()==MotionEvent.ACTION_DOWN)
			 	 {
			 		 Log.v("weidth",""+ed.getWidth());
			 	 }
				 // Returning true consumes ACTION_DOWN, so the following ACTION_MOVE events reach
				 // this listener.
				 return true;
			}
		});
        // Dragging the edit text moves it together with its handle
        ed.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 RelativeLayout.LayoutParams pr=(RelativeLayout.LayoutParams) ed.getLayoutParams();
				 int x3=pr.leftMargin;
				 int y3=pr.topMargin;
				 int b3=pr.bottomMargin;
				 int r3=pr.rightMargin;
				 Log.v("l/t/r/b",""+x3+"/"+y3+"/"+r3+"/"+b3);
	          
				 pr1=(LayoutParams) tc.getLayoutParams();
				   x1=pr1.leftMargin;
				   y1=pr1.topMargin;
				
				 if(event.getAction()==MotionEvent.ACTION_MOVE)
			 	 {
					 int x=(int) event.getX();
					 int y=(int) event.getY();
					 Log.v("x/y", x+"/"+y);
					 // x + x3 is the finger in parent coordinates, so subtracting half the width
					 // centres the edit text under it, e.g. 30 + 50 - 50 = 30 for a width of 100.
					 pr.leftMargin=x+x3-ed.getWidth()/2;
					 pr.topMargin=y+y3-ed.getHeight()/2;
					 ed.setLayoutParams(pr);
					 // Re-centres the handle on the moved edit text's bottom-right corner with the
					 // same 15 px offset.
					 pr1.leftMargin=ed.getWidth()+pr.leftMargin-15;
					 pr1.topMargin=ed.getHeight()+pr.topMargin-15;
					 tc.setLayoutParams(pr1);
			 	 }
				 if(event.getAction()==MotionEvent.ACTION_DOWN)
			 	 {
					 int x=(int) event.getX();
					 int y=(int) event.getY();
					 Log.v("x/y", x+"/"+y);
			 	 }
			 	 
				return true;
			}
		});
        
    }
}
