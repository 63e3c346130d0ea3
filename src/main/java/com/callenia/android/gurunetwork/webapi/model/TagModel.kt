package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * A content tag; nothing in the app reads its fields, so it declares none.
 */
@Serializable
class TagModel
