/*
 * A dialog with a title, an optional cover image, an optional extra view in a frame, and one or
 * two action buttons, drawn through a view binding. Values set on the dialog before onCreate are
 * stored and written into the views when onCreate runs. When a GlhBasicDialogConfigs is passed in,
 * it is applied last in onCreate, so its title, button texts, colors and click handlers take the
 * place of the dialog's own. The companion builds a config from a lambda and shows the dialog.
 * presentAwait suspends until a button or a cancel resumes it with true or false.
 */
package com.callenia.android.guruuicomponent.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.color.getColorCompat
import com.callenia.android.guruuicomponent.imageload.loadImageUrl
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.LayoutFrameDialogBinding
import com.callenia.android.guruuicomponent.utils.activity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 样式: 带标题带按钮
 */
open class GlhBasicDialog(
    context: FragmentActivity,
    val title: String? = null,
    onConfirm: (() -> Unit)? = null,
) : Dialog(context, R.style.GlhBasicDialog) {

    /**
     * Inflated on first access, which can come before onCreate when a setter such as singleButton
     * or positiveButtonText touches a view.
     */
    val binding: LayoutFrameDialogBinding by lazy {
        LayoutFrameDialogBinding.inflate(LayoutInflater.from(context))
    }

    open var onNegativeButtonClick: View.OnClickListener? = View.OnClickListener {
        dismiss()
    }

    /**
     * Dismisses first, then runs onConfirm, so the callback runs after the dialog is dismissed.
     */
    open var onPositiveButtonClick: View.OnClickListener? = View.OnClickListener {
        dismiss()
        onConfirm?.invoke()
    }

    open var additionalView: View? = null
        set(value) {
            field = value
            setAdditionalContent()
        }

    open var singleButton: Boolean = false
        set(value) {
            field = value
            // Only the negative button is hidden here; applyConfig also hides the divider line
            // when the config asks for a single button.
            binding.tvActionNegative.visibility = (!field).visibility
        }

    var positiveButtonText: String? = null
        set(value) {
            field = value
            // A null value keeps the text already in the view rather than clearing it.
            field?.let {
                binding.tvActionPositive.text = it
            }
        }

    var negativeButtonText: String? = null
        set(value) {
            field = value
            field?.let {
                binding.tvActionNegative.text = it
            }
        }

    internal var config: GlhBasicDialogConfigs? = null
    private var titleText: String? = null
        set(value) {
            field = value
            binding.tvTitle.text = field ?: ""
            // The title view shows only for text that is not blank, so null, "" and "  " all hide
            // it.
            binding.tvTitle.isVisible = field?.isNotBlank() == true
        }

    constructor(context: FragmentActivity, title: String?) : this(context, title, null)

    /**
     * Passes no title and no onConfirm; the config itself is applied only at the end of onCreate.
     */
    constructor(configs: GlhBasicDialogConfigs) : this(configs.activity) {
        this.config = configs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setAdditionalContent()
        this.titleText = title
        this.positiveButtonText?.let {
            binding.tvActionPositive.text = it
        }
        this.negativeButtonText?.let {
            binding.tvActionNegative.text = it
        }
        binding.tvActionNegative.setOnClickListener(onNegativeButtonClick)
        binding.tvActionPositive.setOnClickListener(onPositiveButtonClick)
        binding.tvActionNegative.visibility = (!singleButton).visibility
        // Runs after the listeners above are set, so with a config its actions replace
        // onNegativeButtonClick and onPositiveButtonClick.
        applyConfig(config)
    }

    /**
     * 此处主要是用于加载配置文件
     */
    open fun applyConfig(configs: GlhBasicDialogConfigs?) {
        if (configs == null) return

        // Replaces the title written earlier in onCreate; a null config title hides the title
        // view.
        this.titleText = configs.title
        binding.tvActionNegative.apply {
            configs.negativeActionName?.let {
                text = it
            }
            setTextColor(configs.negativeButtonColor)
            // Hands the dialog to the action, so the action decides whether to dismiss it.
            setOnClickListener { configs.negativeAction(this@GlhBasicDialog) }
        }
        binding.tvActionPositive.apply {
            configs.positiveActionName?.let { text = it }
            setTextColor(configs.positiveButtonColor)
            setOnClickListener { configs.positiveAction(this@GlhBasicDialog) }
        }
        binding.tvActionNegative.visibility = (!configs.singleButton).visibility
        binding.buttonDividerLine.visibility = (!configs.singleButton).visibility
        configs.coverImageRes?.let {
            binding.ivImage.setImageResource(it)
            binding.ivImage.visibility = true.visibility
        }
        configs.coverImageUrl?.let {
            binding.ivImage.loadImageUrl(it)
            binding.ivImage.visibility = true.visibility
        }
        // Added after setAdditionalContent, so it sits in the frame next to any additionalView set
        // on the dialog itself.
        configs.additionalView?.let {
            binding.flViewFrame.addView(it)
        }
        // Null leaves the Dialog's own cancelable setting as it is.
        configs.cancelable?.let {
            setCancelable(it)
        }
    }

    override fun setTitle(title: CharSequence?) {
        this.titleText = title.toString()
    }

    internal open fun setAdditionalContent() {
        binding.flViewFrame.removeAllViews()
        // Clearing first keeps at most one view from this property in the frame; a null value
        // returns after clearing, which leaves the frame empty.
        binding.flViewFrame.addView(additionalView ?: return)
    }

    override fun show() {
        // Shows only if the context resolves to a FragmentActivity that is not finishing and whose
        // lifecycle is at least INITIALIZED; isAtLeast(INITIALIZED) is false only in DESTROYED.
        // Otherwise it returns without showing anything.
        context.activity()?.safeCast(FragmentActivity::class)?.takeIf {
            !it.isFinishing
        }?.takeUnless {
            !it.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        } ?: return
        super.show()
    }

    companion object {

        /**
         * Display a dialog
         *
         * Usage:
         *   GlhBasicDialog.present(requireActivity()) {
         *       title = "Test title"
         *       cancelable = false
         *       additionalView = TextView(activity).apply {
         *           text = "Hello World Android"
         *           textSize = 12.sp2px().toFloat()
         *       }
         *   }
         */
        fun present(activity: FragmentActivity, config: GlhBasicDialogConfigs.() -> Unit) {
            val configs = GlhBasicDialogConfigs(activity)
            // The lambda runs on the config before the dialog exists, so it can set any config
            // field.
            configs.config()
            GlhBasicDialog(configs).show()
        }

        suspend fun presentAwait(
            activity: FragmentActivity,
            config: GlhBasicDialogConfigs.() -> Unit,
        ): Boolean = suspendCancellableCoroutine { continuation ->
            val configs = GlhBasicDialogConfigs(activity)
            configs.config()
            // Set after the caller's lambda, so any actions given in that lambda are replaced
            // here; each action dismisses the dialog, then resumes.
            configs.positiveAction = { dialog ->
                dialog.dismiss()
                continuation.resume(true)
            }
            configs.negativeAction = { dialog ->
                dialog.dismiss()
                continuation.resume(false)
            }
            val dialog = GlhBasicDialog(configs)
            // Back or outside taps, when the dialog is cancelable, end the wait with false.
            dialog.setOnCancelListener {
                continuation.resume(false)
            }
            dialog.show()
        }
    }

    /**
     * ubiquitous configuration calls
     */
    open class GlhBasicDialogConfigs(val activity: FragmentActivity) {
        var title: String? = null

        var coverImageRes: Int? = null

        var coverImageUrl: String? = null

        /**
         * Both default actions only dismiss.
         */
        var negativeAction: (GlhBasicDialog) -> Unit = { it.dismiss() }

        var positiveAction: (GlhBasicDialog) -> Unit = { it.dismiss() }

        var singleButton: Boolean = false

        var additionalView: View? = null

        var negativeActionName: String? = null

        var positiveActionName: String? = null

        var cancelable: Boolean? = null

        @ColorInt
        var negativeButtonColor: Int = activity.getColorCompat(R.color.text_title_color)

        @ColorInt
        var positiveButtonColor: Int =  activity.getColorCompat(R.color.theme_primary_color)
    }
}
