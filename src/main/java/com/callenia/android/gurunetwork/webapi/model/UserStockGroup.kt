/*
 * Stock group model whose fields all default to null when missing.
 */
package com.callenia.android.gurunetwork.webapi.model

import com.callenia.android.gurunetwork.quoteapi.model.StockBaseData
import kotlinx.serialization.Serializable

/**
 * Implements java.io.Serializable too, beyond kotlinx serialization.
 */
@Serializable
data class UserStockGroup(
  val id: Int? = null,
  val name: String? = null,
  val sortable: Boolean? = null,
  val editable: Boolean? = null,
  val stocks: List<StockBaseData>? = null
): java.io.Serializable
