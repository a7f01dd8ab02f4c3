package com.ixvivik.paintgallery;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a10=0x7f020001;
        public static final int a2=0x7f020002;
        public static final int a3=0x7f020003;
        public static final int a4=0x7f020004;
        public static final int a5=0x7f020005;
        public static final int a6=0x7f020006;
        public static final int a7=0x7f020007;
        public static final int a8=0x7f020008;
        public static final int a9=0x7f020009;
        public static final int bg_b=0x7f02000a;
        public static final int bg_new=0x7f02000b;
        public static final int bg_v=0x7f02000c;
        public static final int book=0x7f02000d;
        public static final int box=0x7f02000e;
        public static final int brush=0x7f02000f;
        public static final int cancel=0x7f020010;
        public static final int cleaall=0x7f020011;
        public static final int color=0x7f020012;
        public static final int create=0x7f020013;
        public static final int cretegallery=0x7f020014;
        public static final int delete=0x7f020015;
        public static final int delete_list=0x7f020016;
        public static final int eraser=0x7f020017;
        public static final int facebook=0x7f020018;
        public static final int facebook2=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int icon=0x7f02001b;
        public static final int image=0x7f02001c;
        public static final int img02=0x7f02001d;
        public static final int img_list=0x7f02001e;
        public static final int input=0x7f02001f;
        public static final int main_background=0x7f020020;
        public static final int pencil=0x7f020021;
        public static final int pencil_p=0x7f020022;
        public static final int plus=0x7f020023;
        public static final int redo=0x7f020024;
        public static final int save=0x7f020025;
        public static final int saved_button=0x7f020026;
        public static final int shape=0x7f020027;
        public static final int undo=0x7f020028;
        public static final int white=0x7f020029;
    }
    public static final class id {
        public static final int adView=0x7f070001;
        public static final int button1act3=0x7f070011;
        public static final int buttonadd=0x7f070015;
        public static final int buttonclearall=0x7f07000b;
        public static final int buttondel=0x7f070012;
        public static final int buttoneraser=0x7f07000a;
        public static final int buttonprof=0x7f070003;
        public static final int buttonredo=0x7f070006;
        public static final int buttonsave=0x7f070009;
        public static final int buttonstamp=0x7f070007;
        public static final int buttonundo=0x7f070005;
        public static final int editText2=0x7f070019;
        public static final int imageView1=0x7f070014;
        public static final int imageViewbrush=0x7f070010;
        public static final int imageViewimage=0x7f07000f;
        public static final int imageViewfacebook=0x7f070016;
        public static final int imageViewpencil=0x7f070008;
        public static final int l=0x7f070017;
        public static final int lin=0x7f07000c;
        public static final int lin1=0x7f07001a;
        public static final int listView1=0x7f070004;
        public static final int menu_settings=0x7f07001b;
        public static final int rel=0x7f070000;
        public static final int relativeLayout1=0x7f07000d;
        public static final int relstamp=0x7f07000e;
        public static final int savedprofileutton2=0x7f070002;
        public static final int textView1=0x7f070018;
        public static final int textViewprof=0x7f070013;
    }
    public static final class layout {
        public static final int act1=0x7f030000;
        public static final int act2=0x7f030001;
        public static final int act3=0x7f030002;
        public static final int customadapter=0x7f030003;
        public static final int gallerychild=0x7f030004;
        public static final int profile=0x7f030005;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
