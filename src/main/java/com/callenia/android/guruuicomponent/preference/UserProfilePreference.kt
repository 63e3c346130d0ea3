/*
 * A preference row showing a circular avatar, a title, a summary and a right-hand icon, where the
 * summary mirrors a persisted string. The `avatarUrl` and `isRightIconVisible` setters update the
 * last bound row immediately, and `onBindViewHolder` applies both again on every bind, so values
 * set before the first bind still take effect. `setValue` writes the string to storage and copies
 * it into the summary, and `onSetInitialValue` loads the stored string into the summary.
 */
package com.callenia.android.guruuicomponent.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.imageload.loadCircleImageUrl
import com.callenia.android.guruuicomponent.library.R

class UserProfilePreference : Preference {
    var avatarUrl: String? = null
        set(value) {
            field = value
            itemViewHolder?.avatar?.let {
                it.loadCircleImageUrl(avatarUrl)
                it.visibility = (avatarUrl.isNullOrBlank() == false).visibility
            }
        }

    var isRightIconVisible = true
        set(value) {
            field = value
            itemViewHolder?.ivRight?.let {
                it.visibility = isRightIconVisible.visibility
            }
        }

    /**
     * Null until the first bind, so the property setters and `checkSummaryVisible` have no effect
     * before then.
     */
    private var itemViewHolder: ViewHolder? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.layout_guru_preference_item
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.layout_guru_preference_item
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        layoutResource = R.layout.layout_guru_preference_item
    }

    constructor(context: Context): super(context) {
        layoutResource = R.layout.layout_guru_preference_item
    }

    /**
     * `checkSummaryVisible` must run after `itemViewHolder` is assigned, and after the base
     * binding so its visibility choice is the one that remains.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        itemViewHolder = ViewHolder(holder.itemView).apply {
            avatar?.loadCircleImageUrl(avatarUrl)
            avatar?.visibility = avatarUrl.isNullOrBlank().not().visibility
            // The title is shown even when it is blank.
            title?.visibility = View.VISIBLE
            ivRight?.visibility = isRightIconVisible.visibility
        }
        checkSummaryVisible()
    }

    /**
     * Assignments to `summary`, including those in `onSetInitialValue` and `setValue`, also come
     * through here and refresh the view.
     */
    override fun setSummary(summary: CharSequence?) {
        super.setSummary(summary)

        checkSummaryVisible()
    }

    private fun checkSummaryVisible() {
        itemViewHolder?.summary?.let {
            // Here `summary` is the preference's text, not the holder's TextView. Blank text such
            // as "" or "  " makes the view INVISIBLE, which keeps its space in the row.
            it.visibility = if (summary.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // A default that is not a String is treated as null. If the stored value is null or blank,
        // the summary is left unchanged.
        val value = getPersistedString(defaultValue as? String).takeIf { it.isNullOrBlank().not() } ?: return
        summary = value
    }

    fun setValue(value: String?) {
        // The summary changes only when `persistString` reports true, and a null value is never
        // shown.
        if (persistString(value) && value != null) {
            summary = value
        }
    }

    private inner class ViewHolder(view: View) {
        val title: TextView? = view.findViewById(android.R.id.title)
        val summary: TextView? = view.findViewById(android.R.id.summary)
        val avatar: ImageView? = view.findViewById(R.id.ivAvatar)
        val ivRight: ImageView? = view.findViewById(R.id.ivRight)
    }
}
