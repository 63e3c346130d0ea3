// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect, not served by any registry), not the
// real SDK: the keys and types of a share request's parameters.
package com.tencent.connect.share;

public final class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "shareType";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    /**
     * The QQ SDK gives the image type the value 5, not 2.
     */
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 2;

    private QQShare() {
    }
}
