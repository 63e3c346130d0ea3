/*
 * Shows a dialog whose content comes from the layout_share_loading layout and which stays open
 * when the user touches outside it.
 */
package com.callenia.android.gurukit.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.callenia.android.gurukit.R;

public class ShareLoadingDialog extends Dialog {
    private final Context mContext;

    public ShareLoadingDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public ShareLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_loading);
        // Set after the content is in place; cancelling with the back key is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
    }
}
