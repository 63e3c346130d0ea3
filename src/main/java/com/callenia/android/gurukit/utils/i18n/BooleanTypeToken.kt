package com.callenia.android.gurukit.utils.i18n

import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the Boolean type for reading stored JSON values.
 */
class BooleanTypeToken : TypeToken<Boolean>()
