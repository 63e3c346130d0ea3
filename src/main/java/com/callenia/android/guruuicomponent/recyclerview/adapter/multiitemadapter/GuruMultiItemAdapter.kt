/*
 * Multi-type list adapter in which each entry describes how its own row is built. Every method
 * that adds or replaces data first records each entry's itemType together with its layout, view
 * class and holder class in a map. onCreateDefViewHolder then looks up that map to inflate or
 * reflectively construct the row view and its holder. Types with no recorded recipe fall back to
 * the base adapter's fallback layout.
 */
package com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.callenia.android.guruuicomponent.library.R
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruLoadMoreFooter
import com.callenia.android.guruuicomponent.recyclerview.adapter.GuruViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

open class GuruMultiItemAdapter(private val adapterScope: CoroutineScope? = null) :
    BaseQuickAdapter<MultiItemAdapterEntity<*>, GuruViewHolder>(R.layout.feedsflow_fallback) {

    init {
        // Rows shown while more data is loading use the shared footer view.
        setLoadMoreView(GuruLoadMoreFooter())
    }

    /**
     * Keyed by itemType. The value is (layout resource, view class, holder class). Entries are
     * added but never removed.
     */
    private val idLayoutViewHolderMap =
        ArrayMap<Int, Triple<Int?, KClass<out View>?, KClass<out GuruViewHolder>>>()

    override fun convert(helper: GuruViewHolder, item: MultiItemAdapterEntity<*>?) {
        helper.bind(item?.dataEntity)
    }

    override fun getItemViewType(position: Int): Int {
        // Adapter positions count header rows, so the header count is subtracted. Header, footer
        // and load-more positions fall outside the data, so getItem gives null there and super
        // supplies their view types.
        val item =
            getItem(position - headerLayoutCount)
        return item?.itemType ?: super.getItemViewType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): GuruViewHolder {
        // Unregistered types, such as header and footer types, go to the base adapter's own holder
        // creation.
        val triple = idLayoutViewHolderMap[viewType]
            ?: return super.onCreateDefViewHolder(parent, viewType)
        var itemView: View? = null
        // A layout resource takes priority. The view class is used only when no layout was
        // inflated. If parent is null, itemView stays null.
        parent?.context?.let { context ->
            triple.first?.let { layoutRes ->
                itemView =
                    LayoutInflater.from(context).inflate(layoutRes, parent, false)
            }
            if (itemView == null) {
                // Picks the first constructor whose first parameter receives the context and whose
                // other parameters all have defaults, for example View(Context) or a Kotlin
                // constructor with default arguments. If no constructor matches, first throws.
                triple.second?.let { viewClass ->
                    viewClass.constructors.first { ctor ->
                        ctor.parameters.isNotEmpty() && ctor.parameters.drop(1).all { it.isOptional }
                    }.let { ctor -> ctor.callBy(mapOf(ctor.parameters.first() to context)) }
                        .apply { itemView = this }
                }
            }
        }
        // The holder class's first constructor is called with the view alone, so it must take a
        // single View argument.
        return triple.third.constructors.first().call(itemView).also {
            // A scope given to the adapter replaces the one the holder took from its view's
            // context.
            adapterScope?.let { scope -> it.adapterScope = scope }
        }
    }

    /**
     * Types are registered before super runs, because super notifies the list, and that can create
     * holders right away.
     */
    override fun setNewData(data: MutableList<MultiItemAdapterEntity<*>>?) {
        updateMVMap(data)
        super.setNewData(data)
    }

    override fun setNewDiffData(
        diffResult: DiffUtil.DiffResult,
        newData: MutableList<MultiItemAdapterEntity<*>>
    ) {
        updateMVMap(newData)
        super.setNewDiffData(diffResult, newData)
    }

    override fun setNewDiffData(
        baseQuickDiffCallback: BaseQuickDiffCallback<MultiItemAdapterEntity<*>>,
        detectMoves: Boolean
    ) {
        updateMVMap(baseQuickDiffCallback.newList)
        super.setNewDiffData(baseQuickDiffCallback, detectMoves)
    }

    override fun addData(position: Int, data: MultiItemAdapterEntity<*>) {
        updateMVMap(listOf(data))
        super.addData(position, data)
    }

    override fun addData(data: MultiItemAdapterEntity<*>) {
        updateMVMap(listOf(data))
        super.addData(data)
    }

    override fun addData(position: Int, newData: Collection<MultiItemAdapterEntity<*>>) {
        updateMVMap(newData)
        super.addData(position, newData)
    }

    override fun addData(newData: Collection<MultiItemAdapterEntity<*>>) {
        updateMVMap(newData)
        super.addData(newData)
    }

    override fun setData(index: Int, data: MultiItemAdapterEntity<*>) {
        updateMVMap(listOf(data))
        super.setData(index, data)
    }

    override fun replaceData(data: Collection<MultiItemAdapterEntity<*>>) {
        updateMVMap(data)
        super.replaceData(data)
    }

    /**
     * Entries with neither a layout nor a view class are skipped, so their type keeps the fallback
     * layout. Equal itemTypes simply overwrite the same key.
     */
    private fun updateMVMap(data: Collection<MultiItemAdapterEntity<*>>?) {
        data?.apply {
            val tempData = mutableListOf<MultiItemAdapterEntity<*>>()
            forEach {
                if (it.layoutRes != null || it.viewClass != null) {
                    tempData.add(it)
                }
            }
            idLayoutViewHolderMap.putAll(tempData.map {
                it.itemType to Triple(it.layoutRes, it.viewClass, it.viewHolderClass)
            })
        }
    }
}
