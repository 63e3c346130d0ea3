/*
 * Loads published IPO data for a market and stock code, turns it into a flat list of row entities,
 * and hands that list to a multi-item adapter. getData starts a coroutine, awaits the API request
 * and, on a non-null result, passes the model through convert. convert gets section values from
 * toPairArray in a fixed order. It then builds each section as an optional title row plus typed
 * content rows. Titles come from string resources through ContextProvider, so a null context
 * leaves out every title row.
 */
package com.callenia.android.gurukit.newstock.publisheddata

import android.util.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callenia.android.gurukit.R
import com.callenia.android.gurukit.newstock.publisheddata.models.BaseStoneHeaderEntity
import com.callenia.android.gurukit.newstock.publisheddata.models.BasicInfoEntity
import com.callenia.android.gurukit.newstock.publisheddata.models.CategoryItemEntity
import com.callenia.android.gurukit.newstock.publisheddata.models.CompanyOverviewEntity
import com.callenia.android.gurukit.newstock.publisheddata.models.ExecutivesEntity
import com.callenia.android.gurukit.newstock.publisheddata.models.ExecutivesHeaderEntity
import com.callenia.android.gurukit.newstock.publisheddata.models.LinkedNameEntity
import com.callenia.android.gurukit.utils.ContextProvider
import com.callenia.android.gurunetwork.hkipoapi.HKIPOAPI
import com.callenia.android.gurunetwork.hkipoapi.model.NewStockPublishedDataModel
import com.callenia.android.gurunetwork.networking.GuruRequest
import com.callenia.android.gurunetwork.result.getOrNull
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.GuruMultiItemAdapter
import com.callenia.android.guruuicomponent.recyclerview.adapter.multiitemadapter.MultiItemAdapterEntity
import kotlinx.coroutines.launch

class NewStockPublishDataViewModel : ViewModel() {
    /**
     * Every successful load replaces the adapter's whole contents through setNewData.
     */
    val dataAdapter = GuruMultiItemAdapter()

    fun getData(market: String?, code: String?) {
        // A null market or code makes the call do nothing, so the adapter keeps whatever it showed
        // before.
        if (market == null) {
            return
        }
        if (code == null) {
            return
        }
        viewModelScope.launch {
            val data = HKIPOAPI.GetPublishedData(market, code)
            // A failed request or a null body gives null here, so the previous rows stay in place.
            GuruRequest.await<NewStockPublishedDataModel>(data).getOrNull()
                ?.let {
                    dataAdapter.setNewData(convert(it)?.toMutableList())
                }
        }
    }

    /**
     * Returns null only when rawData is null. Suppose info is present and executives has two
     * entries. The result is then title, BasicInfo, title, ExecutivesHeader, Executives,
     * Executives, followed by title rows for the other sections.
     */
    internal fun convert(rawData: NewStockPublishedDataModel?): List<MultiItemAdapterEntity<*>>? {
        val data =
            rawData?.toPairArray()?.map {
                val resultList = arrayListOf<MultiItemAdapterEntity<*>>()
                // Only the info section can pass a non-null prospectus link to its title row;
                // every other section's title gets null.
                val prospectusLink = (it.second as? NewStockPublishedDataModel.Info)?.prospectusLink
                // The title row is added even when the section's value is null or empty, so a
                // missing section can still show its title alone.
                getCategoryTitle(it.first)?.let { title ->
                    resultList.add(CategoryItemEntity(title, prospectusLink))
                }
                when (it.first) {
                    "info" -> {
                        (it.second as? NewStockPublishedDataModel.Info)?.let {
                            resultList.add(BasicInfoEntity(it))
                        }
                    }
                    "cornerstoneInvestors" -> {
                        (it.second as? List<*>)
                            ?.map { it as? NewStockPublishedDataModel.CornerstoneInvestor }
                            ?.map { LinkedNameEntity(it?.name, it?.link, it?.rate, it?.liberate) }
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                // The header is added only when the list has at least one element.
                                // An element that fails the cast still becomes a LinkedNameEntity,
                                // with all of its fields null.
                                resultList.add(BaseStoneHeaderEntity())
                                resultList.addAll(it)
                            }
                    }
                    "overview" -> {
                        (it.second as? List<*>)
                            ?.map { it as? NewStockPublishedDataModel.Overview }
                            ?.let {
                                // This section has no emptiness check, so an empty overview list
                                // adds no rows but leaves the title row in place.
                                resultList.addAll(it.map { CompanyOverviewEntity(it) })
                            }
                    }
                    "executives" -> {
                        (it.second as? List<*>)
                            ?.map { it as? NewStockPublishedDataModel.Executive }
                            ?.map { ExecutivesEntity(it) }
                            ?.takeIf { it.isNotEmpty() }
                            ?.let {
                                // The executives header follows the same rule as the cornerstone
                                // header: it appears only when there are rows under it.
                                resultList.add(ExecutivesHeaderEntity())
                                resultList.addAll(it)
                            }
                    }
                    "sponsors", "underwriter", "accountManager" -> {
                        (it.second as? List<*>)
                            ?.map { it as? NewStockPublishedDataModel.LinkedName }
                            ?.map { LinkedNameEntity(it?.name, it?.link) }
                            ?.let { resultList.addAll(it) }
                    }
                }
                // A section with neither a title nor content becomes null here and is dropped by
                // filterNotNull below.
                if (resultList.isNotEmpty()) {
                    return@map resultList
                }
                null
            }
        // Flattening joins the sections' rows in the key order that toPairArray returns.
        return data?.filterNotNull()?.flatten()
    }

    private fun getCategoryTitle(key: String): String? {
        return when (key) {
            "info" -> ContextProvider.context?.getString(R.string.text_basic_info)
            "cornerstoneInvestors" ->
                ContextProvider.context?.getString(R.string.text_cornerstone_investor)
            "sponsors" -> ContextProvider.context?.getString(R.string.text_sponsor)
            "accountManager" -> ContextProvider.context?.getString(R.string.text_bookkeeper)
            "underwriter" -> ContextProvider.context?.getString(R.string.text_underwriter)
            "overview" -> ContextProvider.context?.getString(R.string.text_company_overview)
            "executives" -> ContextProvider.context?.getString(R.string.text_executives)
            else -> null
        }
    }

    // Reads the non-null fields of the model and its superclass by reflection and
    // pairs them with the section keys in display order.
    private fun NewStockPublishedDataModel.toPairArray(): List<Pair<String, Any?>> {
        val clazz = this.javaClass
        val parentClazz = clazz.superclass
        val declaredFields = clazz.declaredFields
        val parentDeclaredFields = parentClazz?.declaredFields
        // Keyed by field name. Parent fields are stored after the subclass's own fields, so a
        // parent field with the same name overwrites the subclass value.
        val pairMap = ArrayMap<String, Any?>()
        val list =
            arrayListOf(
                "info",
                "cornerstoneInvestors",
                "sponsors",
                "accountManager",
                "underwriter",
                "overview",
                "executives"
            )
        declaredFields.forEach {
            // Setting isAccessible is needed to read private backing fields; without it, get
            // throws.
            it.isAccessible = true
            val value = it.get(this)
            // Null fields are skipped, so a null field and a field that does not exist look the
            // same in the map.
            if (value != null) {
                pairMap.put(it.name, value)
            }
        }
        parentDeclaredFields?.forEach {
            it.isAccessible = true
            val value = it.get(this)
            if (value != null) {
                pairMap.put(it.name, value)
            }
        }
        // This always returns exactly seven pairs in the list's order, whatever order the fields
        // are declared in. A key with no stored value is paired with null.
        return list.map { i -> i to pairMap[i] }
    }
}
