package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Serializes as a bare JSON array of MembersDataModel, not an object.
 */
@Serializable
class MembersListModel : ArrayList<MembersDataModel>()
