/*
 * Column header settings plus mutable sort state, which starts at DEFAULT.
 */
package com.callenia.android.guruuicomponent.sorttable.model

class TableHead<T>(val name: String?, val width: Int, val isDefault: Boolean = false, val hasSort: Boolean = true, val gravity: Int? = null) {
    var sortType: SortType = SortType.DEFAULT
    /**
     * Optional function from an item to a Double; it is unset by default.
     */
    var selector: ((T) -> Double)? = null
}
