/*
 * Holds one subject's details as a kotlinx-serializable data holder, with every property mutable.
 */
package com.callenia.android.gurunetwork.webapi.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key missing from the input decodes to null, except
 * isFollow, which becomes false, and isHot, which becomes true.
 */
@Serializable
class SubjectDetailDataBean(

    var subjectId: Int? = null,
    var name: String? = null,
    var summary: String? = null,
    var coverImageUrl: String? = null,
    var link: String? = null,
    var isFollow: Boolean = false,
    var isHot: Boolean = true,
    var followCount: Int? = null,
    var followCountOrDescStr: String? = null,
    var isPushOpened: Boolean? = null,
    var updateTimestamp: Long? = null,
    var isLast: Boolean? = null,
    var isTheme: Boolean? = null,
    var source: String? = null,
    var refId: Int? = null,
    var avatar: String? = null,
    var intro: String? = null,
    var route: String? = null,
    var isVip: Boolean? = null,
    var showRoles: List<ShowRole>? = null,
)
