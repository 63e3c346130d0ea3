// Stand-in for BigImageViewPager (cc.shinichi.library, not served by any registry), not the real
// library: its R class, pointing at the preview's resources in the app's merged resources
// (src/main/res: layout/bigimage_activity_preview.xml, anim/fade_in.xml, anim/fade_out.xml).
package cc.shinichi.library;

public final class R {
    public static final class anim {
        public static final int fade_in = com.callenia.stockcheck.R.anim.fade_in;
        public static final int fade_out = com.callenia.stockcheck.R.anim.fade_out;
    }

    public static final class id {
        public static final int viewPager = com.callenia.stockcheck.R.id.viewPager;
        public static final int img_download = com.callenia.stockcheck.R.id.img_download;
        public static final int bigimage_indicator = com.callenia.stockcheck.R.id.bigimage_indicator;
        public static final int bigimage_close = com.callenia.stockcheck.R.id.bigimage_close;
    }

    public static final class layout {
        public static final int bigimage_activity_preview = com.callenia.stockcheck.R.layout.bigimage_activity_preview;
    }
}
