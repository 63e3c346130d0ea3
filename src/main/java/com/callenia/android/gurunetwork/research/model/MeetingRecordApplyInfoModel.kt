package com.callenia.android.gurunetwork.research.model

import kotlinx.serialization.Serializable

/**
 * An application to watch a meeting record, as its auditor sees it; its fields are read by no
 * caller yet.
 */
@Serializable
class MeetingRecordApplyInfoModel
