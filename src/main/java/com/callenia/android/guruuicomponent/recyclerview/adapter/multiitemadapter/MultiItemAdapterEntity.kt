/*
 * Base for list entries that name their holder class and, optionally, a row layout or view class.
 * The adapter turns these into cached row recipes.
 */
package com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder
import java.util.Objects
import kotlin.reflect.KClass

abstract class MultiItemAdapterEntity<T>(val dataEntity: T? = null) : MultiItemEntity {
    abstract val viewHolderClass: KClass<out GuruViewHolder>
    /**
     * At least one of layoutRes or viewClass must be non-null, or the adapter renders this entry
     * with its fallback layout.
     */
    open val layoutRes: Int? = null
    open val viewClass: KClass<out View>? = null

    /// itemType 由 viewHolderClass、layoutRes、viewClass 共同决定
    override fun getItemType(): Int {
        // Entries with the same holder class, layout and view class hash to one item type, so they
        // share one recipe and recycle each other's holders.
        return Objects.hash(
            viewHolderClass.qualifiedName,
            layoutRes,
            viewClass?.qualifiedName
        )
    }
}
