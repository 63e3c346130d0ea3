/*
 * Carries the data for one share action. Title, description and webUrl default to empty strings,
 * while the other fields default to null. Every field except isChiefCircleContent can be
 * reassigned after construction.
 */
package com.callenia.android.gurukit.utils.shareUtils.socialshare

import com.callenia.android.gurunetwork.webapi.model.DynamicSource
import com.callenia.android.gurunetwork.webapi.model.SharedThingsBean
import com.callenia.android.gurunetwork.webapi.model.ShortVideo

class ShareInfoBean(
    var title: String? = "",
    var description: String? = "",
    var webUrl: String? = "",
    var imageUrl: String? = null,
    var nickName: String? = null,
    var authorId: Int? = null,
    var shareType: DynamicSource? = null,
    var shortVideo: ShortVideo? = null,
    var miniProgramUrl: String? = null,
    var glhCommunityShareInfo: SharedThingsBean? = null,
    val isChiefCircleContent: Boolean? = null
)
