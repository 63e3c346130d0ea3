/*
 * Shows upload progress in an alert dialog that embeds a loading view. Callers register a cancel
 * action, call show, then push progress updates from any thread, which are posted to the main
 * looper.
 */
package com.callenia.android.gurukit.widgets.loading

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import com.callenia.android.gurukit.R

class ProgressDialog(context: Context) : AlertDialog(context) {

    private var onCancelClick: (() -> Unit)? = null
    private val loadingView: LoadingViews

    init {
        loadingView = LoadingViews(context)
        setCancelable(false)
    }

    override fun show() {
        setTitle(context.getString(R.string.upload))
        setView(loadingView)
        // Replaces the non-cancelable setting made in the constructor once the dialog is shown.
        setCancelable(true)
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.label_cancel)) { _, _ ->
            onCancelClick?.let {
                it()
            }
            if (onCancelClick != null) dismiss()
        }
        super.show()
    }

    fun updateProgress(progress: Int) {
        // Posting keeps view changes on the UI thread even when an upload thread reports progress;
        // the message shows the raw number.
        Handler(Looper.getMainLooper()).post {
            setMessage(progress.toString())
            loadingView.setProgress(progress)
        }
    }

    fun setCancelAction(action: (() -> Unit)?) {
        onCancelClick = action
    }

}
