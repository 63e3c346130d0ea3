/*
 * Holds one sample color role: its name, description, and light and dark hex strings.
 */
package com.callenia.android.guruuicomponent.compose.table

data class TableTestData(val name: String, val description: String, val light: String, val dark: String)
