package com.callenia.android.guruuicomponent.compose.table

/**
 * Layout ids of the table's parts; the parent layouts look children up by name.
 */
enum class LayoutId {
    /**
     * The parent layouts match on these entry names, so renaming an entry breaks that lookup.
     */
    ColumnHeader,
    TableColumn,
    TouchEventDispatcher
}
