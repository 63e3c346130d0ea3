package com.callenia.android.gurunetwork.webapi.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 圈子角色
 */
@Keep
@Serializable
enum class ChiefCircleRoles {
    /**
     * 圈主
     */
    OWNER,

    /**
     * 管理员
     */
    ADMIN,

    /**
     * 荣誉嘉宾
     */
    HONORED_GUEST,

    /**
     * 会员
     */
    MEMBER,
}
