/*
 * Three sort states; TableHead starts each column at DEFAULT.
 */
package com.callenia.android.guruuicomponent.sorttable.model

enum class SortType {
    ASC,
    DESC,
    DEFAULT
}
