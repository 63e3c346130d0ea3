/*
 * Mutable pair of an adapter position and its pixel offset along the scroll axis.
 */
package com.callenia.android.guruuicomponent.recyclerview

data class OffsetBean(var position: Int, var offset: Int)
