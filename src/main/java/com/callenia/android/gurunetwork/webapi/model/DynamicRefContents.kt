/*
 * Holds optional stock and portfolio string lists and an int user list.
 */
package com.callenia.android.gurunetwork.webapi.model

data class DynamicRefContents(val stock: List<String>? = null, val portfolio: List<String>? = null, val user: List<Int>? = null)
