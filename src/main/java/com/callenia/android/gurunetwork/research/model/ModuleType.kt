package com.callenia.android.gurunetwork.research.model

/**
 * Sent by name as the dictionary type whose entries are listed.
 */
enum class ModuleType
