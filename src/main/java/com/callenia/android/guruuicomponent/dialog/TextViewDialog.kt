/*
 * Builds a confirm/cancel dialog on GlhBasicDialog whose body is an optional scrolling text block.
 * The init block turns the content into a TextView, wraps it in a height-capped scroll view as
 * additionalView, and wires both buttons to dismiss and report true or false through onConfirm.
 * The companion builds TextViewDialogConfigs, runs the caller's block, and goes through the
 * secondary constructor.
 */
package com.callenia.android.guruuicomponent.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.DisplayUtil
import com.callenia.android.guruuicomponent.view.MaxHeightScrollView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 带确认/取消按钮和可滚动文本内容的Dialog
 */
class TextViewDialog(
    context: FragmentActivity,
    title: String? = null,
    content: CharSequence? = null,
    contentGravity: Int? = null,
    onConfirm: ((Boolean) -> Unit)? = null,
) :
    GlhBasicDialog(context, title) {

    companion object {
        /**
         * Shows the dialog without waiting for a result.
         */
        fun present(
            activity: FragmentActivity,
            config: TextViewDialogConfigs.() -> Unit,
        ) {
            val dialogConfigs = TextViewDialogConfigs(activity).apply(config)
            TextViewDialog(dialogConfigs).show()
        }

        suspend fun presentAwait(
            activity: FragmentActivity,
            config: TextViewDialogConfigs.() -> Unit,
        ): Boolean {
            // Suspends until the dialog settles: positive gives true, negative or cancel gives
            // false.
            return suspendCancellableCoroutine { continuation ->
                val dialogConfigs = TextViewDialogConfigs(activity).apply(config)
                // Assigned after the caller's block runs, so these replace any actions the block
                // set.
                dialogConfigs.positiveAction = {
                    it.dismiss()
                    continuation.resume(true)
                }
                dialogConfigs.negativeAction = {
                    it.dismiss()
                    continuation.resume(false)
                }
                TextViewDialog(dialogConfigs).apply {
                    // Resumes with false when the dialog is cancelled rather than answered by a
                    // button.
                    setOnCancelListener {
                        continuation.resume(false)
                    }
                    show()
                }
            }
        }
    }

    class TextViewDialogConfigs(activity: FragmentActivity) :
        GlhBasicDialogConfigs(activity) {
        var message: String? = null
        var gravity: Int? = null
    }

    override var additionalView: View?
    val tvContent: TextView?
    override var onPositiveButtonClick: View.OnClickListener?
    override var onNegativeButtonClick: View.OnClickListener?

    constructor(configs: TextViewDialogConfigs) : this(
        configs.activity,
        configs.title,
        configs.message,
        configs.gravity,
    ) {
        // Runs after the init block, so config is unset while views and listeners are built, and
        // onConfirm stays null on this path.
        config = configs
    }

    init {
        // Built every time, then dropped by takeUnless when content is null or blank, leaving
        // tvContent and additionalView null.
        tvContent = TextView(context).apply {
            // Without a title the text takes the title role: 18sp in the title color, else 15sp in
            // the primary color; a blank but non-null title counts as present here.
            textSize = (if (null == title) 18f else 15f)
            setTextColor(
                context.getColorCompat(
                    if (null == title) R.color.text_title_color else R.color.text_primary_color
                )
            )
            text = content
            id = ViewCompat.generateViewId()
            if (contentGravity != null) {
                gravity = contentGravity
            }
            // Top padding is 20dp only when the title is null or blank.
            setPadding(
                DisplayUtil.dip2px(20),
                if (title.isNullOrBlank()) DisplayUtil.dip2px(20) else 0,
                DisplayUtil.dip2px(20),
                DisplayUtil.dip2px(20)
            )
        }.takeUnless { content.isNullOrBlank() }

        // When onConfirm is null the buttons only dismiss.
        onPositiveButtonClick = View.OnClickListener {
            dismiss()
            onConfirm?.invoke(true)
        }
        onNegativeButtonClick = View.OnClickListener {
            dismiss()
            onConfirm?.invoke(false)
        }
        // Limits the scroll view to 350dp of height with no overscroll effect.
        additionalView = if (tvContent != null) MaxHeightScrollView(context).apply {
            maxHeight = DisplayUtil.dip2px(350)
            overScrollMode = View.OVER_SCROLL_NEVER
            tvContent.let {
                addView(
                    it,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        } else null
    }
}
