/*
 * Renders a preference group with its own item layout. Each bind hides the title and summary views
 * when the group's text is null or blank, and shows the two divider views according to whether the
 * bound holder allows a divider above or below. All three constructors set the same layout
 * resource.
 */
package com.callenia.android.guruuicomponent.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceViewHolder
import com.callenia.android.baseextensions.extensions.visibility
import com.callenia.android.guruuicomponent.library.R

class SettingPreferenceGroup : PreferenceGroup {
    /**
     * Replaced on every bind, so it always refers to the most recently bound row.
     */
    private var itemViewHolder: ViewHolder? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.layout_guru_preference_group_item
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        layoutResource = R.layout.layout_guru_preference_group_item
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        layoutResource = R.layout.layout_guru_preference_group_item
    }

    /**
     * The base binding runs first, so the visibility values set below are the ones that remain.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        itemViewHolder = ViewHolder(holder.itemView).apply {
            // The `this@SettingPreferenceGroup` qualifier is needed because, inside `apply`, a
            // bare `title` or `summary` would resolve to the holder's TextView.
            title?.visibility = (!this@SettingPreferenceGroup.title.isNullOrBlank()).visibility
            summary?.visibility = (!this@SettingPreferenceGroup.summary.isNullOrBlank()).visibility

            dividerAbove.visibility = holder.isDividerAllowedAbove.visibility
            dividerBlow.visibility = holder.isDividerAllowedBelow.visibility
        }
    }

    private inner class ViewHolder(view: View) {
        val title: TextView? = view.findViewById(android.R.id.title)
        val summary: TextView? = view.findViewById(android.R.id.summary)
        /**
         * Declared non-null, so the layout must contain `dividerAbove` and `dividerBlow`; if
         * either id is missing, building the holder fails.
         */
        val dividerAbove: View = view.findViewById(R.id.dividerAbove)
        val dividerBlow: View = view.findViewById(R.id.dividerBlow)
    }
}
