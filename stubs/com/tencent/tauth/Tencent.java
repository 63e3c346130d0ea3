// Stand-in for the QQ SDK (com.tencent.tauth / com.tencent.connect, not served by any registry), not the
// real SDK: QQ counts as not installed, and every share request reports an error to its listener on the
// main thread, so nothing is shared.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -1;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        UiError error = new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "QQ SDK stand-in: sharing to QQ is not available");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
