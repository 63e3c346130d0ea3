/*
 * Lazily loads and caches one Typeface per bundled font resource, falling back to
 * Typeface.DEFAULT.
 */
package com.callenia.android.guruuicomponent.textview

import android.graphics.Typeface
import android.util.Log
import androidx.annotation.FontRes
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.utils.ContextProvider

object FontManager {

    enum class Font(@FontRes private val resID: Int) {
        NUMBER(R.font.dinpro_medium),
        CJK(R.font.noto_sans_cjk_sc_medium),
        CJK_SERIF(R.font.source_han_serif)
        ;

        private var preparedTypeface: Typeface? = null
        fun typeface(): Typeface {
            preparedTypeface?.also { return it }

            // Without a context the default is returned and nothing is cached, so a later call
            // tries again; a failed load is logged, not cached, and also retried next time.
            val context = ContextProvider.context ?: return Typeface.DEFAULT
            return try {
                context.resources.getFont(resID)
            } catch (e: Throwable) {
                Log.w("CatchAll", e)
                null
            }?.also { preparedTypeface = it } ?: Typeface.DEFAULT
        }
    }

}
