/*
 * Shows a progress dialog that cannot be cancelled, with an optional message and either the
 * layout's stock loading view or an animation drawable supplied by the caller.
 */
package com.callenia.android.guruuicomponent.dialog

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.callenia.android.baseextensions.convenience.safeCast
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.library.databinding.LayoutBlockProgressDialogBinding
import androidx.fragment.app.FragmentActivity

class BlockingProgressDialog(
    context: FragmentActivity,
    val message: String? = null,
    val animRes: Int? = null
)
    : Dialog(context, R.style.GlhBasicDialog) {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        LayoutBlockProgressDialogBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Back presses and outside touches cannot dismiss it, so the caller must call dismiss.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.message = message
        // The loading view and the animation image get opposite flags, so which one is shown
        // depends on whether animRes was given.
        binding.loadingView.visibility = (animRes == null).visibility
        binding.ivAnimation.run {
            visibility = (animRes != null).visibility
            animRes?.let {
                setImageResource(it)
                // A frame animation only runs once start() is called; a drawable of any other type
                // is left static.
                drawable?.safeCast(AnimationDrawable::class)?.start()
            }
        }
    }

}
